/*
 * Holds the settings a bill type supplies: two names, default accounts, store, currency, cost
 * centers and salesman, VAT and insert options, and one Integer for each line field under the Fld
 * prefix. Gson handles only the Expose-marked fields when it is configured to require that
 * annotation. BillTypeCursor stores an instance by reading every getter here and writes the
 * returned id back through setMobile_ID. Boxed fields can be null and are then left out of the
 * stored record, while primitive ones are always stored, booleans as 1 or 0.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * ObjectBox entity for a bill type: its default accounts and options, and the position of each
 * line field (Fld*, null or 0 when the field is hidden).
 */
@Entity
public class BillType implements Serializable {
    /**
     * Local store key. It carries no Expose mark, so JSON written under the annotation rule never
     * contains it, and BillTypeCursor sets it to the id each put returns.
     */
    @Id
    private long Mobile_ID;
    /**
     * String key of the bill type as the JSON supplies it, separate from the numeric Mobile_ID.
     */
    @Expose
    private String ID;
    @Expose
    private Integer Code;
    @Expose
    private String NameA;
    @Expose
    private String NameE;
    @Expose
    private int OptHandleVAT;
    @Expose
    private boolean OptHandleTTC;
    @Expose
    private int OptHandleVATBillItemsValueOnly;
    @Expose
    private boolean OptHandelBonusVAT;
    @Expose
    private String AgentAcc_ID;
    @Expose
    private String CashAcc_ID;
    @Expose
    private String Store_ID;
    @Expose
    private String Cur_ID;
    @Expose
    private String DebitCostCenter_ID;
    @Expose
    private String CreditCostCenter_ID;
    @Expose
    private String Salesman_ID;
    @Expose
    private String BillAcc_ID;
    @Expose
    private String DiscAcc_ID;
    @Expose
    private String AddAcc_ID;
    @Expose
    private String VATAcc_ID;
    @Expose
    private String CostAcc_ID;
    @Expose
    private String StockAcc_ID;
    /**
     * DefaultPrice and BillPayType are boxed, so null means no value was given, and the cursor
     * then writes nothing for them.
     */
    @Expose
    private Integer DefaultPrice;
    @Expose
    private Integer BillPayType;
    /**
     * Per the class comment, a hidden field's position is either null, with no column written, or
     * 0, stored as 0, so a check for a hidden field has to test for both.
     */
    @Expose
    private Integer FldBarcode;
    @Expose
    private Integer FldMat;
    @Expose
    private Integer FldQty;
    @Expose
    private Integer FldUnitPrice;
    @Expose
    private Integer FldUnit;
    @Expose
    private Integer FldBonus;
    @Expose
    private Integer FldTotal;
    @Expose
    private Integer FldDiscPercent;
    @Expose
    private Integer FldGrandTotal;
    @Expose
    private Integer FldFreeQty;
    @Expose
    private Integer FldFreeUnit;
    @Expose
    private Integer FldVATRate;
    @Expose
    private Integer FldVATValue;
    @Expose
    private Integer FldColor;
    @Expose
    private Integer FldMeasure_ID;
    @Expose
    private Integer FldBatch;
    @Expose
    private Integer FldProductionDate;
    @Expose
    private Integer FldExpireDate;
    @Expose
    private Integer FldLength;
    @Expose
    private Integer FldWidth;
    @Expose
    private Integer FldHeight;
    @Expose
    private Integer FldArea;
    @Expose
    private Integer FldSize;
    @Expose
    private Integer FldFactoryCode;
    @Expose
    private Integer FldCost;
    @Expose
    private Integer FldStore;
    @Expose
    private Integer FldMatCat;
    @Expose
    private Integer FldRemarks;
    @Expose
    private Integer FldProfit;
    @Expose
    private Integer FldDiscValue;
    @Expose
    private Integer FldDebitCostCenter;
    @Expose
    private Integer FldCreditCostCenter;
    @Expose
    private Integer FldAddPercent;
    @Expose
    private Integer FldAddValue;
    @Expose
    private Integer FldSerialNumbers;
    @Expose
    private Integer FldDiscRate2;
    @Expose
    private Integer FldDiscValue2;
    @Expose
    private Integer FldExpenseShare;
    @Expose
    private Integer FldUnitPriceTTC;
    @Expose
    private Integer FldTotalTTC;
    /**
     * OptInsertDiscount and OptInsertAdd are nullable Byte values. The cursor widens them into
     * long slots with the sign kept, so a byte of -1 is stored as -1.
     */
    @Expose
    private Byte OptInsertDiscount;
    /**
     * These four are spelled with a lowercase opt, unlike the other options. Gson without a naming
     * policy matches JSON keys to field names exactly, so the keys have to use the same casing.
     */
    @Expose
    private boolean optInsertCategory;
    @Expose
    private boolean optInsertFactoryCode;
    @Expose
    private boolean optInsertSize;
    @Expose
    private boolean optInsertArea;
    @Expose
    private Byte OptInsertAdd;
    /**
     * Boxed Boolean with three states: true, false, or null, in which case the cursor stores
     * nothing for it.
     */
    @Expose
    private Boolean OptSetDefaultQtyToOne;

    public long getMobile_ID() { return Mobile_ID; }

    /**
     * The only setter in the class; BillTypeCursor.put calls it with the id the store returned.
     */
    public void setMobile_ID(long pMobile_ID) { this.Mobile_ID = pMobile_ID; }

    public String getID() { return ID; }

    /**
     * Returns null when no Code was given, so callers that unbox it need a null check first.
     */
    public Integer getCode() { return Code; }

    public String getNameA() { return NameA; }

    public String getNameE() { return NameE; }

    public int getOptHandleVAT() { return OptHandleVAT; }

    public boolean isOptHandleTTC() { return OptHandleTTC; }

    public int getOptHandleVATBillItemsValueOnly() { return OptHandleVATBillItemsValueOnly; }

    public boolean isOptHandelBonusVAT() { return OptHandelBonusVAT; }

    public String getAgentAcc_ID() { return AgentAcc_ID; }

    public String getCashAcc_ID() { return CashAcc_ID; }

    public String getStore_ID() { return Store_ID; }

    public String getCur_ID() { return Cur_ID; }

    public String getDebitCostCenter_ID() { return DebitCostCenter_ID; }

    public String getCreditCostCenter_ID() { return CreditCostCenter_ID; }

    public String getSalesman_ID() { return Salesman_ID; }

    public String getBillAcc_ID() { return BillAcc_ID; }

    public String getDiscAcc_ID() { return DiscAcc_ID; }

    public String getAddAcc_ID() { return AddAcc_ID; }

    public String getVATAcc_ID() { return VATAcc_ID; }

    public String getCostAcc_ID() { return CostAcc_ID; }

    public String getStockAcc_ID() { return StockAcc_ID; }

    public Integer getDefaultPrice() { return DefaultPrice; }

    public Integer getBillPayType() { return BillPayType; }

    /**
     * Returns the boxed position; unboxing a null one throws, so callers test for null before
     * comparing the value with 0.
     */
    public Integer getFldBarcode() { return FldBarcode; }

    public Integer getFldMat() { return FldMat; }

    public Integer getFldQty() { return FldQty; }

    public Integer getFldUnitPrice() { return FldUnitPrice; }

    public Integer getFldUnit() { return FldUnit; }

    public Integer getFldBonus() { return FldBonus; }

    public Integer getFldTotal() { return FldTotal; }

    public Integer getFldDiscPercent() { return FldDiscPercent; }

    public Integer getFldGrandTotal() { return FldGrandTotal; }

    public Integer getFldFreeQty() { return FldFreeQty; }

    public Integer getFldFreeUnit() { return FldFreeUnit; }

    public Integer getFldVATRate() { return FldVATRate; }

    public Integer getFldVATValue() { return FldVATValue; }

    public Integer getFldColor() { return FldColor; }

    public Integer getFldMeasure_ID() { return FldMeasure_ID; }

    public Integer getFldBatch() { return FldBatch; }

    public Integer getFldProductionDate() { return FldProductionDate; }

    public Integer getFldExpireDate() { return FldExpireDate; }

    public Integer getFldLength() { return FldLength; }

    public Integer getFldWidth() { return FldWidth; }

    public Integer getFldHeight() { return FldHeight; }

    public Integer getFldArea() { return FldArea; }

    public Integer getFldSize() { return FldSize; }

    public Integer getFldFactoryCode() { return FldFactoryCode; }

    public Integer getFldCost() { return FldCost; }

    public Integer getFldStore() { return FldStore; }

    public Integer getFldMatCat() { return FldMatCat; }

    public Integer getFldRemarks() { return FldRemarks; }

    public Integer getFldProfit() { return FldProfit; }

    public Integer getFldDiscValue() { return FldDiscValue; }

    public Integer getFldDebitCostCenter() { return FldDebitCostCenter; }

    public Integer getFldCreditCostCenter() { return FldCreditCostCenter; }

    public Integer getFldAddPercent() { return FldAddPercent; }

    public Integer getFldAddValue() { return FldAddValue; }

    public Integer getFldSerialNumbers() { return FldSerialNumbers; }

    public Integer getFldDiscRate2() { return FldDiscRate2; }

    public Integer getFldDiscValue2() { return FldDiscValue2; }

    public Integer getFldExpenseShare() { return FldExpenseShare; }

    public Integer getFldUnitPriceTTC() { return FldUnitPriceTTC; }

    public Integer getFldTotalTTC() { return FldTotalTTC; }

    /**
     * Returns a Byte, not a byte, so null has to be handled before calling byteValue.
     */
    public Byte getOptInsertDiscount() { return OptInsertDiscount; }

    public boolean isOptInsertCategory() { return optInsertCategory; }

    public boolean isOptInsertFactoryCode() { return optInsertFactoryCode; }

    public boolean isOptInsertSize() { return optInsertSize; }

    public boolean isOptInsertArea() { return optInsertArea; }

    public Byte getOptInsertAdd() { return OptInsertAdd; }

    /**
     * Returns the boxed flag. An if on it unboxes and throws NullPointerException when it is null,
     * so test for null or compare with Boolean.TRUE.
     */
    public Boolean getOptSetDefaultQtyToOne() { return OptSetDefaultQtyToOne; }
}
