package com.elrorix.Mizan_Android_Acc.Model;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Controller.CurController;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.OptBillItemFinalCalcMethod;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * ObjectBox entity for a bill header. The lines live in BillItems, the resolved objects of the
 * *_ID columns in @Transient fields; the *ByCal totals are worked out from the lines.
 */
@Entity
public class Bill implements Serializable {
    @Id
    private long Mobile_ID;
    @Expose
    private String ID;
    @Expose
    private String BillType_ID;
    @Expose
    private Integer Code;
    @Expose
    private Date BDate;
    @Expose
    private String AgentAcc_ID;
    @Expose
    private String Mr;
    @Expose
    private String CashAcc_ID;
    @Expose
    private String BillAcc_ID;
    @Expose
    private String Store_ID;
    @Expose
    private String Code2;
    @Expose
    private String Cur_ID;
    @Expose
    private double CurRate;
    @Expose
    private int BillPayType;
    @Expose
    private double DiscRate;
    @Expose
    private double DiscValue;
    @Expose
    private int DiscUsed;
    @Expose
    private String CostCenter_ID;
    @Expose
    private String Salesman_ID;
    @Expose
    private String Remarks;
    @Expose
    private double PayValue;
    @Expose
    private double Profits;
    @Expose
    private boolean SPosted;
    @Expose
    private boolean APosted;
    @Expose
    private double VATValue;
    @Expose
    private double Total;
    @Expose
    private Double ItemsDisc;
    @Expose
    private double ExSum;
    @Expose
    private String DebitCostCenter_ID;
    @Expose
    private String CreditCostCenter_ID;
    @Expose
    private String Parent_ID;
    @Expose
    private byte ParentType;
    @Expose
    private int DailyOrder;
    @Expose
    private byte SeLevel;
    @Expose
    private double AddRate;
    @Expose
    private double AddValue;
    @Expose
    private int AddUsed;
    @Expose
    private double ItemsAdd;
    @Expose
    private Date BDeliverDate;
    @Expose
    private Long TimeStamp;
    @Expose
    private boolean NewBill;
    @Expose
    private String ErrorSave;
    @Expose
    @Convert(converter = Bill.SendStatusConverter.class, dbType = Integer.class)
    private DraftStages draftStages = DraftStages.NotDraft;
    @Expose
    private long AllowedAcions;
    @Expose
    private double TotalTTC;
    @Expose
    private String OrderFlowEx_ID;
    @Expose
    private String Step_ID;
    @Expose
    private double NetTotal;
    @Expose
    private String ParentTypeName;
    @Expose
    private String Parent_IDName;

    /**
     * Resolved objects of the *_ID columns; never persisted and not sent to the server.
     */
    @Transient
    private BillType billType;
    @Transient
    private Acc agentAcc;
    @Transient
    private Acc cashAcc;
    @Transient
    private Acc billAcc;
    @Transient
    private Store store;
    @Transient
    private Cur cur;
    @Transient
    private CostCenter debitCostCenter;
    @Transient
    private CostCenter creditCostCenter;
    @Transient
    private Salesman salesman;
    @Transient
    private SeLevels seLevels;

    @Transient
    @Expose
    private List<BillItem> BillItems = new ArrayList<>();
    /**
     * Index of the selected line in BillItems; negative when no line is selected.
     */
    @Transient
    private int Checked = -1;
    /**
     * Set until the header is accepted.
     */
    @Transient
    private boolean WithoutHead = true;

    /**
     * For ObjectBox and Gson, which fill the fields themselves.
     */
    public Bill() {
    }

    /**
     * A new bill of the type: a fresh ID, today's date, and the type's accounts, store, currency
     * (with that currency's rate), cost centers, salesman and pay type. A null type gives a bill
     * with only the ID and date.
     */
    public Bill(Context context, BillType pBillType) {
        billType = pBillType;
        ID = UUID.randomUUID().toString();
        BDate = new Date();
        NewBill = true;
        if (billType != null) {
            BillType_ID = billType.getID();
            AgentAcc_ID = billType.getAgentAcc_ID();
            CashAcc_ID = billType.getCashAcc_ID();
            BillAcc_ID = billType.getBillAcc_ID();
            Store_ID = billType.getStore_ID();
            Cur_ID = billType.getCur_ID();
            DebitCostCenter_ID = billType.getDebitCostCenter_ID();
            CreditCostCenter_ID = billType.getCreditCostCenter_ID();
            Salesman_ID = billType.getSalesman_ID();
            if (billType.getBillPayType() != null)
                BillPayType = billType.getBillPayType();
        }
        agentAcc = AccController.findByID(context, AgentAcc_ID);
        cur = CurController.findByID(context, Cur_ID);
        if (cur != null)
            CurRate = cur.getRate();
    }

    public long getMobile_ID() { return Mobile_ID; }

    public void setMobile_ID(long pMobile_ID) { this.Mobile_ID = pMobile_ID; }

    public String getID() { return ID; }

    public String getBillType_ID() { return BillType_ID; }

    public Integer getCode() { return Code; }

    public void setCode(Integer pCode) { this.Code = pCode; }

    public Date getBDate() { return BDate; }

    public void setBDate(Date pBDate) { this.BDate = pBDate; }

    public String getAgentAcc_ID() { return AgentAcc_ID; }

    public void setAgentAcc_ID(String pAgentAcc_ID) { this.AgentAcc_ID = pAgentAcc_ID; }

    public String getMr() { return Mr; }

    public void setMr(String pMr) { this.Mr = pMr; }

    public String getCashAcc_ID() { return CashAcc_ID; }

    public void setCashAcc_ID(String pCashAcc_ID) { this.CashAcc_ID = pCashAcc_ID; }

    public String getBillAcc_ID() { return BillAcc_ID; }

    public void setBillAcc_ID(String pBillAcc_ID) { this.BillAcc_ID = pBillAcc_ID; }

    public String getStore_ID() { return Store_ID; }

    public void setStore_ID(String pStore_ID) { this.Store_ID = pStore_ID; }

    public String getCode2() { return Code2; }

    public void setCode2(String pCode2) { this.Code2 = pCode2; }

    public String getCur_ID() { return Cur_ID; }

    public void setCur_ID(String pCur_ID) { this.Cur_ID = pCur_ID; }

    public double getCurRate() { return CurRate; }

    public void setCurRate(double pCurRate) { this.CurRate = pCurRate; }

    public int getBillPayType() { return BillPayType; }

    public void setBillPayType(int pBillPayType) { this.BillPayType = pBillPayType; }

    public double getDiscRate() { return DiscRate; }

    public void setDiscRate(double pDiscRate) { this.DiscRate = pDiscRate; }

    public double getDiscValue() { return DiscValue; }

    public void setDiscValue(double pDiscValue) { this.DiscValue = pDiscValue; }

    public int getDiscUsed() { return DiscUsed; }

    public String getCostCenter_ID() { return CostCenter_ID; }

    public String getSalesman_ID() { return Salesman_ID; }

    public void setSalesman_ID(String pSalesman_ID) { this.Salesman_ID = pSalesman_ID; }

    public String getRemarks() { return Remarks; }

    public void setRemarks(String pRemarks) { this.Remarks = pRemarks; }

    public double getPayValue() { return PayValue; }

    public void setPayValue(double pPayValue) { this.PayValue = pPayValue; }

    public double getProfits() { return Profits; }

    public boolean isSPosted() { return SPosted; }

    public void setSPosted(boolean pSPosted) { this.SPosted = pSPosted; }

    public boolean isAPosted() { return APosted; }

    public void setAPosted(boolean pAPosted) { this.APosted = pAPosted; }

    public double getVATValue() { return VATValue; }

    public double getTotal() { return Total; }

    public Double getItemsDisc() { return ItemsDisc; }

    public double getExSum() { return ExSum; }

    public String getDebitCostCenter_ID() { return DebitCostCenter_ID; }

    public void setDebitCostCenter_ID(String pDebitCostCenter_ID) { this.DebitCostCenter_ID = pDebitCostCenter_ID; }

    public String getCreditCostCenter_ID() { return CreditCostCenter_ID; }

    public void setCreditCostCenter_ID(String pCreditCostCenter_ID) { this.CreditCostCenter_ID = pCreditCostCenter_ID; }

    public String getParent_ID() { return Parent_ID; }

    public byte getParentType() { return ParentType; }

    public int getDailyOrder() { return DailyOrder; }

    public byte getSeLevel() { return SeLevel; }

    public void setSeLevel(byte pSeLevel) { this.SeLevel = pSeLevel; }

    public double getAddRate() { return AddRate; }

    public void setAddRate(double pAddRate) { this.AddRate = pAddRate; }

    public double getAddValue() { return AddValue; }

    public void setAddValue(double pAddValue) { this.AddValue = pAddValue; }

    public int getAddUsed() { return AddUsed; }

    public double getItemsAdd() { return ItemsAdd; }

    public Date getBDeliverDate() { return BDeliverDate; }

    public Long getTimeStamp() { return TimeStamp; }

    public boolean isNewBill() { return NewBill; }

    public String getErrorSave() { return ErrorSave; }

    public long getAllowedAcions() { return AllowedAcions; }

    public double getTotalTTC() { return TotalTTC; }

    public String getOrderFlowEx_ID() { return OrderFlowEx_ID; }

    public String getStep_ID() { return Step_ID; }

    public double getNetTotal() { return NetTotal; }

    public String getParentTypeName() { return ParentTypeName; }

    public String getParent_IDName() { return Parent_IDName; }

    /**
     * Never null: a missing stage reads as NotDraft.
     */
    public DraftStages getDraftStages() {
        if (draftStages == null)
            draftStages = DraftStages.NotDraft;
        return draftStages;
    }

    public BillType getBillType() { return billType; }

    public Acc getAgentAcc() { return agentAcc; }

    public void setAgentAcc(Acc agentAcc) { this.agentAcc = agentAcc; }

    public Acc getCashAcc() { return cashAcc; }

    public void setCashAcc(Acc cashAcc) { this.cashAcc = cashAcc; }

    public Acc getBillAcc() { return billAcc; }

    public void setBillAcc(Acc billAcc) { this.billAcc = billAcc; }

    public Store getStore() { return store; }

    public void setStore(Store store) { this.store = store; }

    public Cur getCur() { return cur; }

    public void setCur(Cur cur) { this.cur = cur; }

    public CostCenter getDebitCostCenter() { return debitCostCenter; }

    public void setDebitCostCenter(CostCenter debitCostCenter) { this.debitCostCenter = debitCostCenter; }

    public CostCenter getCreditCostCenter() { return creditCostCenter; }

    public void setCreditCostCenter(CostCenter creditCostCenter) { this.creditCostCenter = creditCostCenter; }

    public Salesman getSalesman() { return salesman; }

    public void setSalesman(Salesman salesman) { this.salesman = salesman; }

    public SeLevels getSeLevels() { return seLevels; }

    public void setSeLevels(SeLevels seLevels) { this.seLevels = seLevels; }

    /**
     * The live list of lines, so changes made through it change the bill.
     */
    public List<BillItem> getBillItems() { return BillItems; }

    public int getChecked() { return Checked; }

    public void setChecked(int checked) { Checked = checked; }

    public void setWithoutHead(boolean withoutHead) { WithoutHead = withoutHead; }

    /**
     * Appends the lines and ties each one to this bill (its bill and Bill_ID), so their VAT, TTC
     * and bill-share rules read this bill and its type.
     */
    public void Add(List<BillItem> pBillItems) {
        for (BillItem vBillItem : pBillItems) {
            vBillItem.setBill(this);
            vBillItem.setBill_ID(ID);
            BillItems.add(vBillItem);
        }
    }

    /**
     * Bill total: the sum of the lines' finals, after their own discounts and additions. The line
     * shares of the bill discount and addition are divided by this, so the shares add up to the
     * bill amounts. Example: lines of 600 and 400 give 1000.
     */
    public double getTotalByCal() {
        double vTotal = 0.0;
        if (BillItems != null) {
            for (BillItem vBillItem : BillItems) {
                vTotal += vBillItem.getFinalByCal();
            }
        }
        return vTotal;
    }

    /**
     * Bill discount: DiscRate percent of the bill total. Under AddedFirst the bill addition is
     * added to that base first. Example: total 1000, DiscRate 5, AddRate 2 gives 51 under
     * AddedFirst and 50 under DiscountFirst.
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
        return (getDiscRate() * vTotal) / 100.0;
    }

    /**
     * Bill addition: AddRate percent of the bill total, taken after the bill discount under
     * DiscountFirst. Example: total 1000, DiscRate 5, AddRate 2 gives 19 under DiscountFirst and
     * 20 under AddedFirst. Each mode calls the discount only where the discount does not call
     * back here, so the calls never loop.
     */
    public double getAddValueByCal() {
        double vTotal = getTotalByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case DiscountFirst:
                vTotal -= getDiscValueByCal();
                break;
            case AddedFirst:

                break;
        }
        return (getAddRate() * vTotal) / 100.0;
    }

    /**
     * Bill total plus the bill addition; the lines' discount shares are divided by this under
     * AddedFirst.
     */
    public double getTotalWithAddForCal() {
        return getTotalByCal() + getAddValueByCal();
    }

    /**
     * Bill total minus the bill discount; the lines' addition shares are divided by this under
     * DiscountFirst.
     */
    public double getTotalWithDiscForCal() {
        return getTotalByCal() - getDiscValueByCal();
    }

    /**
     * This is the inverse of getDiscValueByCal and must use the same base. Example: 50 on a base
     * of 1000 gives DiscRate 5. Under AddedFirst the base includes the current bill addition. A
     * zero base makes the rate Infinity or NaN rather than throwing.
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
        setDiscRate((pDiscValue / vTotal) * 100.0);
    }

    /**
     * This is the inverse of getAddValueByCal and must use the same base. Example, DiscountFirst:
     * 19 on a base of 1000 - 50 gives AddRate 2.
     */
    public void ChangeAddValue(double pAddValue) {
        double vTotal = getTotalByCal();
        switch (getOptBillItemFinalCalcMethod()) {
            case DiscountFirst:
                vTotal -= getDiscValueByCal();
                break;
            case AddedFirst:

                break;
        }
        setAddRate((pAddValue / vTotal) * 100.0);
    }

    /**
     * Sum of the lines' quantities, bonus left out.
     */
    public double getQtyTotalByCal() {
        double vQty = 0.0;
        for (BillItem vBillItem : BillItems) vQty += vBillItem.getQty();
        return vQty;
    }

    public double getBonusQtyByCal() {
        double vBonusQty = 0.0;
        for (BillItem vBillItem : BillItems) vBonusQty += vBillItem.getBonusQty();
        return vBonusQty;
    }

    /**
     * Sum of the lines' totals with VAT (quantity times the unit price with VAT).
     */
    public double getTotalTTCByCal() {
        double vTotal = 0.0;
        for (BillItem vBillItem : BillItems) vTotal += vBillItem.getTotalTTCByCal();
        return vTotal;
    }

    /**
     * Sum of the lines' own discounts (discount 1 and 2), which getTotalByCal has already taken.
     */
    public double getItemsDiscByCal() {
        double vDisc = 0.0;
        for (BillItem vBillItem : BillItems) vDisc += vBillItem.getDiscValueByCal() + vBillItem.getDiscValue2ByCal();
        return vDisc;
    }

    /**
     * Sum of the lines' own additions, which getTotalByCal has already taken.
     */
    public double getItemsAddByCal() {
        double vAdd = 0.0;
        for (BillItem vBillItem : BillItems) vAdd += vBillItem.getAddValueByCal();
        return vAdd;
    }

    /**
     * Every discount of the bill: the lines' own and the bill discount.
     */
    public double getDiscTotalByCal() {
        return getItemsDiscByCal() + getDiscValueByCal();
    }

    /**
     * Every addition of the bill: the lines' own and the bill addition.
     */
    public double getAddTotalByCal() {
        return getItemsAddByCal() + getAddValueByCal();
    }

    /**
     * Sum of the lines' VAT, each on its own base (which takes the line's share of the bill
     * discount and addition unless the type's items-only option is on).
     */
    public double getVatValueByCal() {
        double vVat = 0.0;
        for (BillItem vBillItem : BillItems) vVat += vBillItem.getVatValueByCal();
        return vVat;
    }

    /**
     * Net total: bill total less the bill discount, plus the bill addition and the VAT. Example:
     * 1000 - 50 + 19 + 145.35 = 1114.35.
     */
    public double getFinalWithVatByCal() {
        return getTotalByCal() - getDiscValueByCal() + getAddValueByCal() + getVatValueByCal();
    }

    /**
     * The calculation order of the "OptBillItemFinalCalcMethod" setting, whose value is the
     * method's number ("0", "1") or name. No setting, or a value that names no method, gives
     * DiscountFirst, so the result is never null.
     */
    public static OptBillItemFinalCalcMethod getOptBillItemFinalCalcMethod() {
        Settings vSettings = GlobalVriable.getOptBillItemFinalCalcMethod();
        if (vSettings != null && vSettings.getValue() != null) {
            String vValue = vSettings.getValue().trim();
            for (OptBillItemFinalCalcMethod vMethod : OptBillItemFinalCalcMethod.values()) {
                if (vValue.equals(String.valueOf(vMethod.getNumber())) || vValue.equalsIgnoreCase(vMethod.name()))
                    return vMethod;
            }
        }
        return OptBillItemFinalCalcMethod.DiscountFirst;
    }

    /**
     * Stores DraftStages as its number, with the same mapping as CEntry.SendStatusConverter: null
     * and unknown numbers read back as NotDraft.
     */
    public static class SendStatusConverter extends CEntry.SendStatusConverter {
    }
}
