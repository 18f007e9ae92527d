/*
 * Holds one line of an entry, both as a stored ObjectBox record and as a JSON object whose @Expose
 * fields Gson maps. The amounts come in two pairs, CDebit/CCredit beside Debit/Credit, with Cur_ID
 * and CurRate giving the line's currency. The @Transient fields cache objects resolved from the
 * *_ID strings; they are neither stored nor serialised. ChangeAcc is the only method here that
 * acts on more than one field: it sets the account object and, from it, Cur_ID, cur and CurRate.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Controller.CurController;
import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

import java.io.Serializable;
import java.util.Date;

/**
 * ObjectBox entity for one line of an Entry.
 */
@Entity
public class EntryItem implements Serializable {
    /**
     * This is the local key only and is absent from JSON.
     */
    @Id
    private long Mobile_ID;
    @Expose
    private String ID;
    /**
     * Stored as plain text; no ObjectBox relation ties this line to an Entry record.
     */
    @Expose
    private String Entry_ID;
    /**
     * CDebit and CCredit are kept apart from Debit and Credit. Nothing in this class derives one
     * pair from the other or from CurRate.
     */
    @Expose
    private Double CDebit;
    @Expose
    private Double CCredit;
    @Expose
    private String Descr;
    @Expose
    private String Acc_ID;
    @Expose
    private String Cur_ID;
    @Expose
    private Double CurRate;
    @Expose
    private Double Debit;
    @Expose
    private Double Credit;
    @Expose
    private String Remarks;
    /**
     * This is a short, so an order above 32767 cannot be held. There is no setter, so only the
     * store or JSON fills it.
     */
    @Expose
    private short RowOrder;
    @Expose
    private String ContraAcc_ID;
    @Expose
    private String Branch_ID;
    /**
     * CostCenter_ID has no transient CostCenter object of its own; only the debit and credit cost
     * center IDs below have one.
     */
    @Expose
    private String CostCenter_ID;
    @Expose
    private String AccSubAnalysis_ID;
    @Expose
    private String AccAnalysis_ID;
    @Expose
    private String DocType;
    @Expose
    private String DocNo;
    @Expose
    private Date DocDate;
    @Expose
    private Date SubDate;
    @Expose
    private String Asset_ID;
    /**
     * A primitive boolean, so a field absent from the JSON leaves it false, while the boxed fields
     * stay null.
     */
    @Expose
    private boolean ExtraItem;
    @Expose
    private String DebitCostCenter_ID;
    @Expose
    private String CreditCostCenter_ID;
    /**
     * As a Byte it may be null; otherwise its range is -128 to 127.
     */
    @Expose
    private Byte AssetActionType;
    @Expose
    private String Salesman_ID;

    /**
     * Resolved objects of the *_ID columns; never persisted and not sent to the server.
     */
    @Transient
    private Acc acc;
    @Transient
    private Acc contraAcc;
    @Transient
    private Branch branch;
    @Transient
    private AccSubAnalysis accSubAnalysis;
    @Transient
    private AccAnalysis accAnalysis;
    @Transient
    private Asset asset;
    @Transient
    private CostCenter debitCostCenter;
    @Transient
    private CostCenter creditCostCenter;
    @Transient
    private Salesman salesman;
    /**
     * ChangeAcc fills this from the account's Cur_ID, or it can be set directly.
     */
    @Transient
    private Cur cur;

    public long getMobile_ID() { return Mobile_ID; }

    public void setMobile_ID(long pMobile_ID) { this.Mobile_ID = pMobile_ID; }

    public String getID() { return ID; }

    public String getEntry_ID() { return Entry_ID; }

    public Double getCDebit() { return CDebit; }

    public void setCDebit(Double pCDebit) { this.CDebit = pCDebit; }

    public Double getCCredit() { return CCredit; }

    public void setCCredit(Double pCCredit) { this.CCredit = pCCredit; }

    public String getDescr() { return Descr; }

    public void setDescr(String pDescr) { this.Descr = pDescr; }

    public String getAcc_ID() { return Acc_ID; }

    public void setAcc_ID(String pAcc_ID) { this.Acc_ID = pAcc_ID; }

    public String getCur_ID() { return Cur_ID; }

    public void setCur_ID(String pCur_ID) { this.Cur_ID = pCur_ID; }

    public Double getCurRate() { return CurRate; }

    public void setCurRate(Double pCurRate) { this.CurRate = pCurRate; }

    public Double getDebit() { return Debit; }

    public void setDebit(Double pDebit) { this.Debit = pDebit; }

    public Double getCredit() { return Credit; }

    public void setCredit(Double pCredit) { this.Credit = pCredit; }

    public String getRemarks() { return Remarks; }

    public short getRowOrder() { return RowOrder; }

    public String getContraAcc_ID() { return ContraAcc_ID; }

    public void setContraAcc_ID(String pContraAcc_ID) { this.ContraAcc_ID = pContraAcc_ID; }

    public String getBranch_ID() { return Branch_ID; }

    public void setBranch_ID(String pBranch_ID) { this.Branch_ID = pBranch_ID; }

    public String getCostCenter_ID() { return CostCenter_ID; }

    public String getAccSubAnalysis_ID() { return AccSubAnalysis_ID; }

    public void setAccSubAnalysis_ID(String pAccSubAnalysis_ID) { this.AccSubAnalysis_ID = pAccSubAnalysis_ID; }

    public String getAccAnalysis_ID() { return AccAnalysis_ID; }

    public void setAccAnalysis_ID(String pAccAnalysis_ID) { this.AccAnalysis_ID = pAccAnalysis_ID; }

    public String getDocType() { return DocType; }

    public void setDocType(String pDocType) { this.DocType = pDocType; }

    public String getDocNo() { return DocNo; }

    public void setDocNo(String pDocNo) { this.DocNo = pDocNo; }

    public Date getDocDate() { return DocDate; }

    public void setDocDate(Date pDocDate) { this.DocDate = pDocDate; }

    public Date getSubDate() { return SubDate; }

    public void setSubDate(Date pSubDate) { this.SubDate = pSubDate; }

    public String getAsset_ID() { return Asset_ID; }

    public void setAsset_ID(String pAsset_ID) { this.Asset_ID = pAsset_ID; }

    public boolean isExtraItem() { return ExtraItem; }

    public String getDebitCostCenter_ID() { return DebitCostCenter_ID; }

    public void setDebitCostCenter_ID(String pDebitCostCenter_ID) { this.DebitCostCenter_ID = pDebitCostCenter_ID; }

    public String getCreditCostCenter_ID() { return CreditCostCenter_ID; }

    public void setCreditCostCenter_ID(String pCreditCostCenter_ID) { this.CreditCostCenter_ID = pCreditCostCenter_ID; }

    public Byte getAssetActionType() { return AssetActionType; }

    public void setAssetActionType(Byte pAssetActionType) { this.AssetActionType = pAssetActionType; }

    public String getSalesman_ID() { return Salesman_ID; }

    public void setSalesman_ID(String pSalesman_ID) { this.Salesman_ID = pSalesman_ID; }

    /**
     * Sets the account; its currency and rate then follow, as CEntry.ChangeAcc/FillCurFromAcc do:
     * the account's own rate when its option is set, otherwise the currency's rate. Nothing else
     * changes when the account or its Cur_ID is null.
     */
    public void ChangeAcc(Context context, Acc pAcc) {
        // The account object is stored first, even when the method returns early just after.
        // Acc_ID is not changed here.
        acc = pAcc;
        // When the account has no currency, cur, Cur_ID and CurRate keep their old values.
        if (pAcc == null || pAcc.getCur_ID() == null)
            return;
        // The lookup goes by text ID. If it finds nothing, cur becomes null, yet Cur_ID is still
        // set on the next line.
        cur = CurController.findByID(context, pAcc.getCur_ID());
        Cur_ID = pAcc.getCur_ID();
        // Example: with the option on and an account rate of 3.75, CurRate becomes 3.75 whatever
        // the currency's rate is. With the option off and a currency rate of 1, CurRate becomes 1.
        // With the option off and no currency found, CurRate keeps its earlier value.
        if (pAcc.isOptUseAccountCurRate())
            CurRate = pAcc.getCurRate();
        else if (cur != null)
            CurRate = cur.getRate();
    }

    public Acc getAcc() { return acc; }

    /**
     * Unlike ChangeAcc, this only swaps the account object; the currency and rate are left alone.
     */
    public void setAcc(Acc acc) { this.acc = acc; }

    public Acc getContraAcc() { return contraAcc; }

    public void setContraAcc(Acc contraAcc) { this.contraAcc = contraAcc; }

    public Branch getBranch() { return branch; }

    public void setBranch(Branch branch) { this.branch = branch; }

    public AccSubAnalysis getAccSubAnalysis() { return accSubAnalysis; }

    public void setAccSubAnalysis(AccSubAnalysis accSubAnalysis) { this.accSubAnalysis = accSubAnalysis; }

    public AccAnalysis getAccAnalysis() { return accAnalysis; }

    public void setAccAnalysis(AccAnalysis accAnalysis) { this.accAnalysis = accAnalysis; }

    public Asset getAsset() { return asset; }

    public void setAsset(Asset asset) { this.asset = asset; }

    public CostCenter getDebitCostCenter() { return debitCostCenter; }

    /**
     * This replaces only the cached object; DebitCostCenter_ID is left unchanged.
     */
    public void setDebitCostCenter(CostCenter debitCostCenter) { this.debitCostCenter = debitCostCenter; }

    public CostCenter getCreditCostCenter() { return creditCostCenter; }

    public void setCreditCostCenter(CostCenter creditCostCenter) { this.creditCostCenter = creditCostCenter; }

    public Salesman getSalesman() { return salesman; }

    public void setSalesman(Salesman salesman) { this.salesman = salesman; }

    public Cur getCur() { return cur; }

    /**
     * This changes only the cached object; Cur_ID and CurRate stay as they are.
     */
    public void setCur(Cur cur) { this.cur = cur; }
}
