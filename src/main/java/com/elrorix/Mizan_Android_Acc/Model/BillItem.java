/*
 * Holds one line of a bill: the product, its unit, quantities, prices, rates, dimensions, batch
 * data and cost centers, alongside stored totals. Most members only copy values in and out. The
 * ...ByCal methods recompute money amounts on demand from Qty, UnitPrice and the rate fields
 * rather than reading the stored Total, Final or value fields. They ask the owning Bill for its
 * totals, its bill-level discount and addition, and its BillType options. A static mode taken from
 * Bill decides whether discounts are applied before or after the addition, for the item and for
 * its share of the bill. The Change... methods run those formulas backwards, deriving and storing
 * the rate or unit price that yields a wanted amount.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.OptBillItemFinalCalcMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class BillItem implements Serializable
{
    @Expose
    private String ID;
    /**
     * Owning bill, consulted only for the bill-level shares and the BillType option checks; every
     * such method treats a null bill as no bill, and equals and hashCode ignore this field.
     */
    private Bill bill;
    private long Mobile_ID;
    @Expose
    private String Bill_ID;
    @Expose
    private String Mat_ID;
    @Expose
    private Mat Mat;
    @Expose
    private String MatCat_ID;
    @Expose
    private MatCat matCat;
    @Expose
    private String MatColor_ID;
    @Expose
    private MatColor matColor;
    @Expose
    private String MatMeasure_ID;
    @Expose
    private MatMeasure matMeasure;
    @Expose
    private double Qty;
    /**
     * Net price per unit; values stored through setUnitPrice are rounded to ten decimal places,
     * and every ...ByCal amount starts from this field.
     */
    @Expose
    private double UnitPrice = 0.0;
    /**
     * Unit number used to look up the unit name on Mat; normally assigned through setUnit or
     * setMat so that UnitText follows it.
     */
    @Expose
    private int Unit = 1;
    @Expose
    private double BonusQty;
    @Expose
    private double DiscRate = 0.0;
    @Expose
    private double FreeQty;
    @Expose
    private double VATRate;
    /**
     * Nullable stored VAT amount; getVatValueByCal never reads it and recomputes the VAT from
     * VATRate instead.
     */
    @Expose
    private Double VATValue;
    @Expose
    private String Store_ID;
    @Expose
    private Store store;
    @Expose
    private String CostCenter_ID;
    @Expose
    private String Batch;
    @Expose
    private Date ProductionDate;
    @Expose
    private Date ExpireDate;
    @Expose
    private double Length;
    @Expose
    private double Width;
    @Expose
    private double Height;
    @Expose
    private double Area;
    @Expose
    private double TheSize;
    @Expose
    private String FactoryCode;
    @Expose
    private String Profit;
    @Expose
    private Double Cost;
    @Expose
    private String Remarks = "";
    @Expose
    private int RowOrder;
    @Expose
    private String DebitCostCenter_ID;
    @Expose
    private CostCenter DebitCostCenter;
    @Expose
    private String CreditCostCenter_ID;
    @Expose
    private CostCenter CreditCostCenter;
    @Expose
    private double AddRate;
    @Expose
    private double ExpenseShare;
    @Expose
    private double DiscRate2;
    /**
     * Starts as an empty list, so a fresh item never returns null here; setBillItemSNos swaps in
     * the caller's list reference, which may be null.
     */
    @Expose
    private List<BillItemSNo> BillItemSNos = new ArrayList<>();
    @Expose
    private double UnitPriceTTC;
    /**
     * Stored amount, like TotalTTC, Final and the three value fields below; setting a rate or
     * price does not refresh it, and only ChangeTotal and ChangeTotalTTC write it besides its own
     * setter.
     */
    @Expose
    private double Total;
    @Expose
    private double TotalTTC;
    @Expose
    private double Final;
    @Expose
    private String Barcode;
    @Expose
    private String SerialNumbers;
    String UnitText;


    /**
     * Stored discount amount; getDiscValueByCal computes its value from DiscRate independently,
     * and the same holds for DiscValue2 and AddValue.
     */
    @Expose
    private double DiscValue;
    @Expose
    private double DiscValue2;
    @Expose
    private double AddValue;

    /**
     * Each new item gets a random UUID as ID, and since equals compares ID, two items built this
     * way differ until one ID is overwritten.
     */
    public BillItem()
    {
        ID = UUID.randomUUID().toString();
    }

    /**
     * pBill must be non-null because its ID is read at once; Bill_ID is copied only here, so a
     * later setBill leaves Bill_ID unchanged.
     */
    public BillItem(Bill pBill)
    {
        bill = pBill;
        ID = UUID.randomUUID().toString();
        Bill_ID = bill.getID();
    }

    public Bill getBill()
    {
        return bill;
    }

    /**
     * Changes only the reference used for bill-level calculations and options; Bill_ID is not
     * updated.
     */
    public void setBill(Bill bill)
    {
        this.bill = bill;
    }
    public double getUnitPriceTTC()
    {
        return UnitPriceTTC;
    }

    public void setUnitPriceTTC(double unitPriceTTC)
    {
        UnitPriceTTC = unitPriceTTC;
    }

    public double getTotal()
    {
        return Total;
    }

    public void setTotal(double total)
    {
        Total = total;
    }

    public double getTotalTTC()
    {
        return TotalTTC;
    }

    public void setTotalTTC(double totalTTC)
    {
        TotalTTC = totalTTC;
    }

    public double getFinal()
    {
        return Final;
    }

    public void setFinal(double aFinal) {
        Final = aFinal;
    }
    public Mat getMat()
    {
        return Mat;
    }


    public Store getStore() { return store; }

    public void setStore(Store store) { this.store = store; }

    public double getDiscValue() { return DiscValue; }

    public void setDiscValue(double discValue) { DiscValue = discValue; }

    public double getDiscValue2() { return DiscValue2; }

    public void setDiscValue2(double discValue2) { DiscValue2 = discValue2; }

    public double getAddValue() { return AddValue; }

    public void setAddValue(double addValue) { AddValue = addValue; }

    public void setDebitCostCenter(CostCenter debitCostCenter) {
        DebitCostCenter = debitCostCenter;
    }

    public void setCreditCostCenter(CostCenter creditCostCenter) {
        CreditCostCenter = creditCostCenter;
    }

    /**
     * Replacing the material resets Unit, and through setUnit also UnitText, to the material's
     * default unit; a null material leaves Unit and UnitText as they were, and Mat_ID is not
     * touched either way.
     */
    public void setMat(Mat mat)
    {
        this.Mat = mat;

        //By default we set UnitText from Default unit
        if (mat!=null)
            {
            setUnit(mat.getDefaultUnit());
            }
    }

    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID)
    {
        Mobile_ID = mobile_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getBill_ID() {
        return Bill_ID;
    }

    public void setBill_ID(String bill_ID) {
        Bill_ID = bill_ID;
    }

    public String getMat_ID() {
        return Mat_ID;
    }

    public void setMat_ID(String mat_ID) {
        this.Mat_ID = mat_ID;
    }

    public double getQty() {
        return Qty;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    /**
     * Chooses the price that matches the bill type: the stored UnitPriceTTC when that type handles
     * TTC, otherwise the net UnitPrice; a null type also yields the net price.
     */
    public double getUnitPrice(BillType pBillType) {

        if(pBillType != null){
            if (pBillType.isOptHandleTTC()) {
                return getUnitPriceTTC();
            } else {
                return getUnitPrice();
            }
        }
        else
           { return UnitPrice;}

    }


    /**
     * Multiplies by 10^10, rounds to a whole number and divides back, keeping ten decimals; for
     * example 100 / 1.15 = 86.95652173913044 is stored as 86.9565217391.
     */
    public void setUnitPrice(double unitPrice) {
        double temp = Math.pow(10.0, 10.0);
        unitPrice = Math.round(unitPrice * temp) / temp;

        UnitPrice = unitPrice;
    }

    public int getUnit() {
        return Unit;
    }

    /**
     * Reads both unit names from Mat, so Mat must be set before this call; the name from
     * getNameAUnit is used, falling back to getNameEUnit when that is null.
     */
    public void setUnit(int unit)
    {
        UnitText = Mat.getNameAUnit(unit);
        if(UnitText == null) UnitText = Mat.getNameEUnit(unit);
        this.Unit = unit;
    }


    public String getUnitText() {
        return UnitText;
    }

    public void setUnitText(String unitText) {
        UnitText = unitText;
    }

    public double getBonusQty() {
        return BonusQty;
    }

    public void setBonusQty(double bonusQty) {
        BonusQty = bonusQty;
    }

    public double getDiscRate() {
        return DiscRate;
    }

    public void setDiscRate(double discRate) {
        DiscRate = discRate;
    }

    public String getStore_ID() {
        return Store_ID;
    }

    public void setStore_ID(String store_ID) {
        Store_ID = store_ID;
    }

    public double getFreeQty() {
        return FreeQty;
    }

    public void setFreeQty(double freeQty) {
        FreeQty = freeQty;
    }

    public double getVATRate() {
        return VATRate;
    }

    public void setVATRate(double VATRate) {
        this.VATRate = VATRate;
    }

    public Double getVATValue() {
        return VATValue;
    }

    public void setVATValue(Double VATValue) {
        this.VATValue = VATValue;
    }

    public String getCostCenter_ID() {
        return CostCenter_ID;
    }

    public void setCostCenter_ID(String costCenter_ID) {
        CostCenter_ID = costCenter_ID;
    }

    public String getBatch() {
        return Batch;
    }

    public void setBatch(String batch) {
        Batch = batch;
    }

    public Date getProductionDate() {
        return ProductionDate;
    }

    public void setProductionDate(Date productionDate) {
        ProductionDate = productionDate;
    }

    public Date getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(Date expireDate) {
        ExpireDate = expireDate;
    }

    public double getLength() {
        return Length;
    }

    public void setLength(double length) {
        Length = length;
    }

    public double getWidth() {
        return Width;
    }

    public void setWidth(double width) {
        Width = width;
    }

    public double getHeight() {
        return Height;
    }

    public void setHeight(double height) {
        Height = height;
    }

    public double getArea() {
        return Area;
    }

    public void setArea(double area) {
        Area = area;
    }

    public double getTheSize() {
        return TheSize;
    }

    public void setTheSize(double theSize) {
        TheSize = theSize;
    }

    public String getMatCat_ID() {
        return MatCat_ID;
    }

    public void setMatCat_ID(String matCat_ID) {
        MatCat_ID = matCat_ID;
        // Clearing the ID also clears the cached MatCat object so the two stay in step; a non-null
        // ID leaves the object as it was, and the colour and measure setters below follow the same
        // rule.
        if (matCat_ID == null) setMatCat(null);
    }

    public String getMatColor_ID() {
        return MatColor_ID;
    }

    public void setMatColor_ID(String matColor_ID) {
        MatColor_ID = matColor_ID;
        if(matColor_ID == null) setMatColor(null);
    }

    public String getMatMeasure_ID() {
        return MatMeasure_ID;
    }

    public void setMatMeasure_ID(String matMeasure_ID) {
        MatMeasure_ID = matMeasure_ID;
        if(matMeasure_ID == null) setMatMeasure(null);
    }

    public String getFactoryCode() {
        return FactoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        FactoryCode = factoryCode;
    }

    public String getProfit() {
        return Profit;
    }

    public void setProfit(String profit) {
        Profit = profit;
    }

    public Double getCost() {
        return Cost;
    }

    public void setCost(Double cost) {
        Cost = cost;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public int getRowOrder() {
        return RowOrder;
    }

    public void setRowOrder(int rowOrder) {
        RowOrder = rowOrder;
    }

    public String getDebitCostCenter_ID() {
        return DebitCostCenter_ID;
    }

    public void setDebitCostCenter_ID(String debitCostCenter_ID) {
        DebitCostCenter_ID = debitCostCenter_ID;
    }

    public String getCreditCostCenter_ID() {
        return CreditCostCenter_ID;
    }

    public void setCreditCostCenter_ID(String creditCostCenter_ID) {
        CreditCostCenter_ID = creditCostCenter_ID;
    }

    public double getAddRate() {
        return AddRate;
    }

    public void setAddRate(double addRate) {
        AddRate = addRate;
    }

    public double getExpenseShare() {
        return ExpenseShare;
    }

    public void setExpenseShare(double expenseShare) {
        ExpenseShare = expenseShare;
    }

    public double getDiscRate2() {
        return DiscRate2;
    }

    public void setDiscRate2(double discRate2) {
        DiscRate2 = discRate2;
    }

    public List<BillItemSNo> getBillItemSNos() {
        return BillItemSNos;
    }

    public void setBillItemSNos(List<BillItemSNo> billItemSNos) {
        BillItemSNos = billItemSNos;
    }

    /**
     * Compares every field except bill and UnitText, ID included, so two items are equal only when
     * they match in all stored data, not just in identity.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof BillItem)) return false;

        BillItem billItem = (BillItem) o;

        if (Mobile_ID != billItem.Mobile_ID) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits folding in hashCode.
        if (Double.compare(billItem.Qty, Qty) != 0) return false;
        if (Double.compare(billItem.UnitPrice, UnitPrice) != 0) return false;
        if (Unit != billItem.Unit) return false;
        if (Double.compare(billItem.BonusQty, BonusQty) != 0) return false;
        if (Double.compare(billItem.DiscRate, DiscRate) != 0) return false;
        if (Double.compare(billItem.FreeQty, FreeQty) != 0) return false;
        if (Double.compare(billItem.VATRate, VATRate) != 0) return false;
        if (Double.compare(billItem.Length, Length) != 0) return false;
        if (Double.compare(billItem.Width, Width) != 0) return false;
        if (Double.compare(billItem.Height, Height) != 0) return false;
        if (Double.compare(billItem.Area, Area) != 0) return false;
        if (Double.compare(billItem.TheSize, TheSize) != 0) return false;
        if (RowOrder != billItem.RowOrder) return false;
        if (Double.compare(billItem.AddRate, AddRate) != 0) return false;
        if (Double.compare(billItem.ExpenseShare, ExpenseShare) != 0) return false;
        if (Double.compare(billItem.DiscRate2, DiscRate2) != 0) return false;
        if (Double.compare(billItem.UnitPriceTTC, UnitPriceTTC) != 0) return false;
        if (Double.compare(billItem.Total, Total) != 0) return false;
        if (Double.compare(billItem.TotalTTC, TotalTTC) != 0) return false;
        if (Double.compare(billItem.Final, Final) != 0) return false;
        if (Double.compare(billItem.DiscValue, DiscValue) != 0) return false;
        if (Double.compare(billItem.DiscValue2, DiscValue2) != 0) return false;
        if (Double.compare(billItem.AddValue, AddValue) != 0) return false;
        // Reference-typed fields are compared null-safely: two nulls count as equal, and one null
        // against a value counts as different.
        if (ID != null ? !ID.equals(billItem.ID) : billItem.ID != null) return false;
        if (Bill_ID != null ? !Bill_ID.equals(billItem.Bill_ID) : billItem.Bill_ID != null)
            return false;
        if (Mat_ID != null ? !Mat_ID.equals(billItem.Mat_ID) : billItem.Mat_ID != null)
            return false;
        if (Mat != null ? !Mat.equals(billItem.Mat) : billItem.Mat != null) return false;
        if (Store_ID != null ? !Store_ID.equals(billItem.Store_ID) : billItem.Store_ID != null)
            return false;
        if (store != null ? !store.equals(billItem.store) : billItem.store != null) return false;
        if (VATValue != null ? !VATValue.equals(billItem.VATValue) : billItem.VATValue != null)
            return false;
        if (CostCenter_ID != null ? !CostCenter_ID.equals(billItem.CostCenter_ID) : billItem.CostCenter_ID != null)
            return false;
        if (Batch != null ? !Batch.equals(billItem.Batch) : billItem.Batch != null) return false;
        if (ProductionDate != null ? !ProductionDate.equals(billItem.ProductionDate) : billItem.ProductionDate != null)
            return false;
        if (ExpireDate != null ? !ExpireDate.equals(billItem.ExpireDate) : billItem.ExpireDate != null)
            return false;
        if (MatCat_ID != null ? !MatCat_ID.equals(billItem.MatCat_ID) : billItem.MatCat_ID != null)
            return false;
        if (matCat != null ? !matCat.equals(billItem.matCat) : billItem.matCat != null)
            return false;
        if (MatColor_ID != null ? !MatColor_ID.equals(billItem.MatColor_ID) : billItem.MatColor_ID != null)
            return false;
        if (matColor != null ? !matColor.equals(billItem.matColor) : billItem.matColor != null)
            return false;
        if (MatMeasure_ID != null ? !MatMeasure_ID.equals(billItem.MatMeasure_ID) : billItem.MatMeasure_ID != null)
            return false;
        if (matMeasure != null ? !matMeasure.equals(billItem.matMeasure) : billItem.matMeasure != null)
            return false;
        if (FactoryCode != null ? !FactoryCode.equals(billItem.FactoryCode) : billItem.FactoryCode != null)
            return false;
        if (Profit != null ? !Profit.equals(billItem.Profit) : billItem.Profit != null)
            return false;
        if (Cost != null ? !Cost.equals(billItem.Cost) : billItem.Cost != null) return false;
        if (Remarks != null ? !Remarks.equals(billItem.Remarks) : billItem.Remarks != null)
            return false;
        if (DebitCostCenter_ID != null ? !DebitCostCenter_ID.equals(billItem.DebitCostCenter_ID) : billItem.DebitCostCenter_ID != null)
            return false;
        if (DebitCostCenter != null ? !DebitCostCenter.equals(billItem.DebitCostCenter) : billItem.DebitCostCenter != null)
            return false;
        if (CreditCostCenter_ID != null ? !CreditCostCenter_ID.equals(billItem.CreditCostCenter_ID) : billItem.CreditCostCenter_ID != null)
            return false;
        if (CreditCostCenter != null ? !CreditCostCenter.equals(billItem.CreditCostCenter) : billItem.CreditCostCenter != null)
            return false;
        if (BillItemSNos != null ? !BillItemSNos.equals(billItem.BillItemSNos) : billItem.BillItemSNos != null)
            return false;
        if (!Objects.equals(Barcode, billItem.Barcode)) return false;
        return SerialNumbers != null ? SerialNumbers.equals(billItem.SerialNumbers) : billItem.SerialNumbers == null;
    }

    /**
     * Folds the same fields that equals compares, each step multiplying by 31, so equal items hash
     * alike; because the hash covers mutable fields, changing any of them after the item is placed
     * in a hash-based collection makes it unfindable there.
     */
    @Override
    public int hashCode()
    {
        // Folds the 64-bit Mobile_ID into an int by XORing its high half onto its low half, the
        // same trick used for each double after doubleToLongBits.
        int result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Bill_ID != null ? Bill_ID.hashCode() : 0);
        result = 31 * result + (Mat_ID != null ? Mat_ID.hashCode() : 0);
        result = 31 * result + (Mat != null ? Mat.hashCode() : 0);
        long temp;
        temp = Double.doubleToLongBits(Qty);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(UnitPrice);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + Unit;
        temp = Double.doubleToLongBits(BonusQty);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(DiscRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (Store_ID != null ? Store_ID.hashCode() : 0);
        result = 31 * result + (store != null ? store.hashCode() : 0);
        temp = Double.doubleToLongBits(FreeQty);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(VATRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (VATValue != null ? VATValue.hashCode() : 0);
        result = 31 * result + (CostCenter_ID != null ? CostCenter_ID.hashCode() : 0);
        result = 31 * result + (Batch != null ? Batch.hashCode() : 0);
        result = 31 * result + (ProductionDate != null ? ProductionDate.hashCode() : 0);
        result = 31 * result + (ExpireDate != null ? ExpireDate.hashCode() : 0);
        temp = Double.doubleToLongBits(Length);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(Width);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(Height);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(Area);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(TheSize);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (MatCat_ID != null ? MatCat_ID.hashCode() : 0);
        result = 31 * result + (matCat != null ? matCat.hashCode() : 0);
        result = 31 * result + (MatColor_ID != null ? MatColor_ID.hashCode() : 0);
        result = 31 * result + (matColor != null ? matColor.hashCode() : 0);
        result = 31 * result + (MatMeasure_ID != null ? MatMeasure_ID.hashCode() : 0);
        result = 31 * result + (matMeasure != null ? matMeasure.hashCode() : 0);
        result = 31 * result + (FactoryCode != null ? FactoryCode.hashCode() : 0);
        result = 31 * result + (Profit != null ? Profit.hashCode() : 0);
        result = 31 * result + (Cost != null ? Cost.hashCode() : 0);
        result = 31 * result + (Remarks != null ? Remarks.hashCode() : 0);
        result = 31 * result + RowOrder;
        result = 31 * result + (DebitCostCenter_ID != null ? DebitCostCenter_ID.hashCode() : 0);
        result = 31 * result + (DebitCostCenter != null ? DebitCostCenter.hashCode() : 0);
        result = 31 * result + (CreditCostCenter_ID != null ? CreditCostCenter_ID.hashCode() : 0);
        result = 31 * result + (CreditCostCenter != null ? CreditCostCenter.hashCode() : 0);
        temp = Double.doubleToLongBits(AddRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(ExpenseShare);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(DiscRate2);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (BillItemSNos != null ? BillItemSNos.hashCode() : 0);
        temp = Double.doubleToLongBits(UnitPriceTTC);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(Total);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(TotalTTC);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(Final);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (Barcode != null ? Barcode.hashCode() : 0);
        result = 31 * result + (SerialNumbers != null ? SerialNumbers.hashCode() : 0);
        temp = Double.doubleToLongBits(DiscValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(DiscValue2);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(AddValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public MatCat getMatCat() {
        return matCat;
    }

    public void setMatCat(MatCat matCat) {
        this.matCat = matCat;
    }

    public MatColor getMatColor() {
        return matColor;
    }

    public void setMatColor(MatColor matColor) {
        this.matColor = matColor;
    }

    public MatMeasure getMatMeasure() {
        return matMeasure;
    }

    public void setMatMeasure(MatMeasure matMeasure) {
        this.matMeasure = matMeasure;
    }

    public CostCenter getDebitCostCenter() {
        return DebitCostCenter;
    }

    public CostCenter getCreditCostCenter() {
        return CreditCostCenter;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getSerialNumbers() {
        return SerialNumbers;
    }

    public void setSerialNumbers(String serialNumbers) {
        SerialNumbers = serialNumbers;
    }


    /**
     * Returns the net unit price as stored; the whole ...ByCal chain starts here, never from
     * UnitPriceTTC.
     */
    public double getUnitPriceByCal() {
        return UnitPrice;
    }

    /**
     * Adds VAT to the net price: with UnitPrice 100 and VATRate 15 the result is 100 + 100 * 0.15
     * = 115.
     */
    public double getUnitPriceTTCByCal() {

        Double Price = getUnitPrice();
        return Price + (Price*(VATRate/100.0));
    }

    /**
     * Gross line amount before any discount or addition, from Qty alone with BonusQty left out;
     * for example Qty 2 at 100 gives 200.
     */
    public double getTotalByCal(){
        return Qty * getUnitPriceByCal();
    }

    public double getTotalTTCByCal(){
        return Qty * getUnitPriceTTCByCal();
    }

    /**
     * Base used only for VAT: when the bill type's bonus-VAT option is on, bonus units are left
     * out, otherwise they are priced too; for example Qty 2, BonusQty 1 and price 100 give 200
     * with the option on and 300 with it off.
     */
    public double getTotalForCalVat() {
        if (IsOptHandleBonusVat()) return Qty * getUnitPriceByCal();
        else return (Qty + BonusQty) * getUnitPriceByCal();
    }

    /**
     * First discount as a percentage of the line total, plus the addition when AddedFirst applies;
     * with total 200, AddRate 20 and DiscRate 10, DiscountFirst gives 20 while AddedFirst gives
     * 10% of 240 = 24.
     */
    public double getDiscValueByCal() {
        double vTotal = getTotalByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case DiscountFirst:

                break;
            case AddedFirst:
                vTotal += getAddValueByCal();
                break;
        }
        double vDiscValue = (getDiscRate() * vTotal) / 100.0;
        return vDiscValue;
    }

    /**
     * Second discount applies to what is left after the first, so the two discounts compound; with
     * total 200, DiscRate 10 and DiscRate2 5 under DiscountFirst it is 5% of 180 = 9.
     */
    public double getDiscValue2ByCal() {
        double vTotal = getTotalByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case DiscountFirst:

                break;
            case AddedFirst:
                vTotal += getAddValueByCal();
                break;
        }
        vTotal -= getDiscValueByCal();
        double vDiscValue2 = (getDiscRate2() * vTotal) / 100.0;
        return vDiscValue2;
    }

    /**
     * In DiscountFirst the addition is charged on the total after both discounts, for example 20%
     * of (200 - 20 - 9) = 34.2; in AddedFirst it is charged on the raw total, 20% of 200 = 40, and
     * the discounts then read it instead, so the three methods never call each other in a loop.
     */
    public double getAddValueByCal() {
        double vTotal = getTotalByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case DiscountFirst:
                vTotal -= getDiscValueByCal();
                vTotal -= getDiscValue2ByCal();
            break;
            case AddedFirst:

            break;
        }
        double vAddValue = (getAddRate() * vTotal) / 100.0;
        return vAddValue;
    }

    /**
     * Uses the VAT base from getTotalForCalVat, while the discount and addition amounts still come
     * from Qty alone; with BonusQty 1 counted, 300 + 34.2 - 20 - 9 = 305.2.
     */
    public double getTotalWithDiscAndAddForCalVat() {
        double total = getTotalForCalVat();
        double vDiscValue = getDiscValueByCal();
        double vDiscValue2 = getDiscValue2ByCal();
        double vAddValue = getAddValueByCal();
        return total + vAddValue - vDiscValue - vDiscValue2;
    }


    /**
     * Net line amount after item-level discounts and addition; both modes give the same result for
     * the same rates, since the percentages multiply: 200 * 1.2 * 0.9 * 0.95 = 205.2.
     */
    public double getFinalByCal() {
        double vTotal =  getTotalByCal();
        double vDiscValue = getDiscValueByCal();
        double vDiscValue2 = getDiscValue2ByCal();
        double vAddValue = getAddValueByCal();
        return vTotal + vAddValue
                - vDiscValue
                - vDiscValue2;
    }

    /**
     * VAT base is the item alone when the bill type's items-only option is nonzero; otherwise the
     * item's share of the bill discount and addition is included too; the result is then rounded
     * to ten decimals.
     */
    public double getVatValueByCal() {

        double vVatValue;
        if(IsOptHandleVATBillItemsValueOnly()){
            vVatValue = (getVATRate() * getTotalWithDiscAndAddForCalVat()) / 100.0;
        }else{
            vVatValue = (getVATRate() * getTotalWithDiscAndAddAndDiscAddBillForCalVat()) / 100.0;
        }
        double temp = Math.pow(10.0, 10.0);
        vVatValue = Math.round(vVatValue * temp) / temp;

        return vVatValue;
    }

    /**
     * Splits the bill-level discount across items in proportion to each item's final amount; with
     * no bill the share is 0.
     */
    public double getDiscValueBillByCal(){
        double vDiscValueBill = 0.0;
        if(bill != null){
            double vTotalBill = bill.getTotalByCal();
            double vTotal =  getFinalByCal();

            switch (getOptBillItemFinalCalcMethod()) {
                case DiscountFirst:

                    break;
                case AddedFirst:
                    // In AddedFirst the item's share of the bill addition is added on both sides
                    // before the discount is split, matching how the bill orders its own addition
                    // and discount.
                    vTotalBill = bill.getTotalWithAddForCal();
                    vTotal += getAddValueBillByCal();

                    break;
            }

            // For example a bill total of 1000 with a bill discount of 50 gives an item whose
            // final is 200 a share of 50 * 200 / 1000 = 10.
            vDiscValueBill = (bill.getDiscValueByCal() * vTotal) / vTotalBill;

            double temp = Math.pow(10.0, 10.0);
            vDiscValueBill = Math.round(vDiscValueBill * temp) / temp;

        }
        return vDiscValueBill;
    }

    /**
     * This scales the bill addition by the item's share of the bill total. Only DiscountFirst calls
     * getDiscValueBillByCal, and that method does not call back in this mode, so there is no
     * cycle.
     */
    public double getAddValueBillByCal(){
        // Stays 0 when the item has no bill, so the bill-level terms drop out of every total that
        // uses them.
        double vAddValueBill = 0.0;
        if(bill != null){
            double vTotalBill = bill.getTotalByCal();
            double vTotal =  getFinalByCal();

            switch (getOptBillItemFinalCalcMethod()) {
                case DiscountFirst:
                    // Under DiscountFirst, both the item amount and the bill total are taken after
                    // the bill discount, so the addition is split over discounted amounts.
                    vTotalBill = bill.getTotalWithDiscForCal();
                    vTotal -= getDiscValueBillByCal();
                    break;
                case AddedFirst:

                    break;
            }

            // For example a bill addition of 30 over a bill total of 1000 gives an item whose
            // amount is 200 a share of 30 * 200 / 1000 = 6, then rounded to ten decimals.
            vAddValueBill = (bill.getAddValueByCal() * vTotal) / vTotalBill;

            double temp = Math.pow(10.0, 10.0);
            vAddValueBill = Math.round(vAddValueBill * temp) / temp;

        }
        return vAddValueBill;
    }

    /**
     * Item final plus its share of the bill addition minus its share of the bill discount; for
     * example 205.2 + 6 - 10 = 201.2.
     */
    public double getTotalWithDiscAndAddAndDiscAddBillByCal(){
        double vTotal = getFinalByCal();
        double vDiscValueBill = getDiscValueBillByCal();
        double vAddValueBill = getAddValueBillByCal();
        return vTotal + vAddValueBill - vDiscValueBill;
    }

    /**
     * Same as the method above but starting from the bonus-aware VAT base, and used as the VAT
     * base when the items-only option is off.
     */
    public double getTotalWithDiscAndAddAndDiscAddBillForCalVat() {
        double vTotal = getTotalWithDiscAndAddForCalVat();
        double vDiscValueBill = getDiscValueBillByCal();
        double vAddValueBill = getAddValueBillByCal();
        return vTotal + vAddValueBill - vDiscValueBill;
    }

    /**
     * This check and the two that follow return false when the item has no bill or the bill has no
     * type, so options count as off for a detached item.
     */
    public boolean IsTTC() {
        if(bill != null) {
            if(bill.getBillType()!= null){
                if (bill.getBillType().isOptHandleTTC()) return true;
            }
        }
        return false;
    }

    public boolean IsOptHandleBonusVat() {
        if(bill != null) {
            if(bill.getBillType()!= null){
                if (bill.getBillType().isOptHandelBonusVAT()) return true;
            }
        }
        return false;
    }

    public boolean IsOptHandleVATBillItemsValueOnly() {
        if(bill != null) {
            if(bill.getBillType()!= null){
                if (bill.getBillType().getOptHandleVATBillItemsValueOnly() != 0) return true;
            }
        }
        return false;
    }

    /**
     * Static, so one calculation mode taken from Bill governs every item at once; it cannot differ
     * between items.
     */
    public static OptBillItemFinalCalcMethod getOptBillItemFinalCalcMethod() {
        return Bill.getOptBillItemFinalCalcMethod();
    }

    /**
     * Treats the input as gross and strips VAT to get the net price: 115 with VATRate 15 gives 115
     * / 1.15 = 100 (stored rounded to ten decimals); VATRate -100 would make the divisor zero.
     */
    public void ChangeUnitPriceTTC(double unitPriceTTC) {
        UnitPriceTTC = unitPriceTTC;
        double vrate = (VATRate / 100.0) + 1;
        setUnitPrice(unitPriceTTC / vrate);
    }

    /**
     * Stores the wanted total and derives UnitPrice as total / Qty, for example 300 / 2 = 150;
     * TotalTTC and UnitPriceTTC are left as they were, and a zero Qty gives an infinite or NaN
     * price.
     */
    public void ChangeTotal(double total) {
        Total = total;
        setUnitPrice(total / getQty());
    }

    /**
     * Divides the gross total by Qty, then goes through ChangeUnitPriceTTC, so UnitPriceTTC and
     * the net UnitPrice are both updated; for example 230 over Qty 2 gives 115, and with VATRate
     * 15 a net price of 100.
     */
    public void ChangeTotalTTC(double totalTTC) {
        TotalTTC = totalTTC;
        ChangeUnitPriceTTC(totalTTC / getQty());
    }

    /**
     * Inverse of getAddValueByCal: it rebuilds the same base, which depends on the mode, and
     * solves for the rate.
     */
    public void ChangeAddValue(double pAddValue) {
        double vTotal = getTotalByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case DiscountFirst:
                vTotal -= getDiscValueByCal();
                vTotal -= getDiscValue2ByCal();
                break;
            case AddedFirst:

                break;
        }
        // For example a wanted addition of 34.2 on a DiscountFirst base of 171 gives 34.2 / 171 *
        // 100 = 20%; a zero base gives an infinite or NaN rate.
        double vAddRate = (pAddValue / vTotal) * 100.0;
        setAddRate(vAddRate);

    }

    /**
     * Inverse of getDiscValueByCal using the same mode-dependent base; for example 20 off a
     * DiscountFirst total of 200 gives DiscRate 10.
     */
    public void ChangeDiscValue(double pDiscValue) {
        double vTotal = getTotalByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case DiscountFirst:

                break;
            case AddedFirst:
                vTotal += getAddValueByCal();
                break;
        }
        double vDiscRate = (pDiscValue / vTotal) * 100.0;
        setDiscRate(vDiscRate);
    }

    /**
     * Inverse of getDiscValue2ByCal: the base is reduced by the current first discount, so
     * DiscRate must already be set; for example 9 off 200 - 20 gives DiscRate2 5.
     */
    public void ChangeDiscValue2(double pDiscValue2) {
        double vTotal = getTotalByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case DiscountFirst:

                break;
            case AddedFirst:
                vTotal += getAddValueByCal();
                break;
        }
        vTotal -= getDiscValueByCal();
        double vDiscRate2 = (pDiscValue2 / vTotal) * 100.0;
        setDiscRate2(vDiscRate2);
    }

    /**
     * Inverse of getVatValueByCal: it picks the same base by the items-only option and stores the
     * rate, for example a VAT of 30.78 on a base of 205.2 gives 15%; unlike the forward method,
     * nothing is rounded here.
     */
    public void ChangeVatValue(double pVatValue) {
        double vTotal;
        if(IsOptHandleVATBillItemsValueOnly()){
             vTotal = getTotalWithDiscAndAddForCalVat();
        }else{
             vTotal = getTotalWithDiscAndAddAndDiscAddBillForCalVat();
        }
        double vVatRate = (pVatValue / vTotal) * 100.0;
        setVATRate(vVatRate);
    }

}
