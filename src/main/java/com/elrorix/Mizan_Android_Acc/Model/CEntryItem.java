/*
 * Each CEntry line names every related record twice: once as an exposed server key and once as an
 * unexposed local object. The two halves have separate setters that never update each other, so
 * callers keep them matching. The constructor gives each new line its own random UUID. ChangeAcc
 * is the only method with logic, and it fills the currency fields from the chosen account by way
 * of CurController.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Controller.CurController;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * One line of a CEntry (not an ObjectBox entity: it travels inside CEntry's item list). Each
 * *_ID is the server key of the line's account, branch, analysis, asset, cost centers and
 * salesman; the object next to it is only the local copy that the screen resolved, so it is not
 * part of the JSON. CDebit/CCredit are amounts in the line's currency, Debit/Credit the same
 * amounts at CurRate (100 at 3.75 gives 375). A line carries one side only.
 */
public class CEntryItem implements Serializable {
    /**
     * Set once by the constructor and never by a setter, so each new line has a distinct key
     * before the server sees it.
     */
    @Expose
    private String ID;

    /**
     * Only this key goes into the JSON. setAcc and ChangeAcc change the acc object but not this
     * value, so it must be set on its own.
     */
    @Expose
    private String Acc_ID;
    private Acc acc;

    @Expose
    private String ContraAcc_ID;
    private Acc contraAcc;

    @Expose
    private String Branch_ID;
    private Branch branch;

    @Expose
    private String AccSubAnalysis_ID;
    private AccSubAnalysis accSubAnalysis;

    @Expose
    private String AccAnalysis_ID;
    private AccAnalysis accAnalysis;

    @Expose
    private String Asset_ID;
    private Asset asset;

    @Expose
    private String DebitCostCenter_ID;
    private CostCenter debitCostCenter;

    @Expose
    private String CreditCostCenter_ID;
    private CostCenter creditCostCenter;

    @Expose
    private String Salesman_ID;
    private Salesman salesman;

    /**
     * Cur_ID, cur and CurRate are set together only by ChangeAcc. setCur_ID, setCur and setCurRate
     * each change just their own field.
     */
    @Expose
    private String Cur_ID;
    private Cur cur;
    /**
     * Boxed with no default, so it stays null until ChangeAcc or setCurRate provides a value.
     */
    @Expose
    private Double CurRate;

    @Expose
    private String Descr;

    /**
     * The four amounts are boxed but start at 0.0, so a fresh line reads zero on both sides
     * instead of null. The setters still accept null.
     */
    @Expose
    private Double CDebit = 0.0;
    @Expose
    private Double CCredit = 0.0;
    /**
     * Nothing in this class multiplies by CurRate, so whoever sets CDebit or CCredit must also set
     * Debit or Credit.
     */
    @Expose
    private Double Debit = 0.0;
    @Expose
    private Double Credit = 0.0;

    @Expose
    private String DocType;
    @Expose
    private String DocNo;
    /**
     * Both dates have no default and are null until set.
     */
    @Expose
    private Date DocDate;
    @Expose
    private Date SubDate;

    /**
     * Index into R.array.listAssetActionType; null when no action was chosen.
     */
    @Expose
    private Byte AssetActionType;

    /**
     * A random UUID makes the key without any lookup, so a line can be created offline.
     */
    public CEntryItem() {
        ID = UUID.randomUUID().toString();
    }

    public String getID() {
        return ID;
    }

    /**
     * Sets the account; its currency and rate then follow, as CEntry.ChangeAcc/FillCurFromAcc do:
     * the account's own rate when its option is set, otherwise the currency's rate. Nothing else
     * changes when the account or its Cur_ID is null.
     */
    public void ChangeAcc(Context context, Acc pAcc) {
        // The account is stored before any check, so passing null clears it while Cur_ID, cur and
        // CurRate keep their previous values.
        acc = pAcc;
        // Without a currency on the account there is nothing to look up, so the currency fields
        // stay as they were.
        if (pAcc == null || pAcc.getCur_ID() == null)
            return;
        // The lookup may give null, as the check below allows for. Cur_ID is still copied from the
        // account either way.
        cur = CurController.findByID(context, pAcc.getCur_ID());
        Cur_ID = pAcc.getCur_ID();
        // The account's rate wins whenever its option is set, even when cur was not found. For
        // example, an account rate of 3.75 against a currency rate of 3.70 gives 3.75, and 3.70 if
        // the option is off. With the option off and cur null, CurRate keeps its old value.
        if (pAcc.isOptUseAccountCurRate())
            CurRate = pAcc.getCurRate();
        else if (cur != null)
            CurRate = cur.getRate();
    }

    public Acc getAcc() {
        return acc;
    }

    /**
     * Unlike ChangeAcc, this replaces only the object and leaves Acc_ID, the currency and the rate
     * untouched.
     */
    public void setAcc(Acc acc) {
        this.acc = acc;
    }

    public String getAcc_ID() {
        return Acc_ID;
    }

    public void setAcc_ID(String Acc_ID) {
        this.Acc_ID = Acc_ID;
    }

    public Acc getContraAcc() {
        return contraAcc;
    }

    public void setContraAcc(Acc contraAcc) {
        this.contraAcc = contraAcc;
    }

    public String getContraAcc_ID() {
        return ContraAcc_ID;
    }

    public void setContraAcc_ID(String ContraAcc_ID) {
        this.ContraAcc_ID = ContraAcc_ID;
    }

    public Branch getBranch() {
        return branch;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public String getBranch_ID() {
        return Branch_ID;
    }

    public void setBranch_ID(String Branch_ID) {
        this.Branch_ID = Branch_ID;
    }

    public AccSubAnalysis getAccSubAnalysis() {
        return accSubAnalysis;
    }

    public void setAccSubAnalysis(AccSubAnalysis accSubAnalysis) {
        this.accSubAnalysis = accSubAnalysis;
    }

    public String getAccSubAnalysis_ID() {
        return AccSubAnalysis_ID;
    }

    public void setAccSubAnalysis_ID(String AccSubAnalysis_ID) {
        this.AccSubAnalysis_ID = AccSubAnalysis_ID;
    }

    public AccAnalysis getAccAnalysis() {
        return accAnalysis;
    }

    public void setAccAnalysis(AccAnalysis accAnalysis) {
        this.accAnalysis = accAnalysis;
    }

    public String getAccAnalysis_ID() {
        return AccAnalysis_ID;
    }

    public void setAccAnalysis_ID(String AccAnalysis_ID) {
        this.AccAnalysis_ID = AccAnalysis_ID;
    }

    public Asset getAsset() {
        return asset;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
    }

    public String getAsset_ID() {
        return Asset_ID;
    }

    public void setAsset_ID(String Asset_ID) {
        this.Asset_ID = Asset_ID;
    }

    public CostCenter getDebitCostCenter() {
        return debitCostCenter;
    }

    public void setDebitCostCenter(CostCenter debitCostCenter) {
        this.debitCostCenter = debitCostCenter;
    }

    public String getDebitCostCenter_ID() {
        return DebitCostCenter_ID;
    }

    public void setDebitCostCenter_ID(String DebitCostCenter_ID) {
        this.DebitCostCenter_ID = DebitCostCenter_ID;
    }

    public CostCenter getCreditCostCenter() {
        return creditCostCenter;
    }

    public void setCreditCostCenter(CostCenter creditCostCenter) {
        this.creditCostCenter = creditCostCenter;
    }

    public String getCreditCostCenter_ID() {
        return CreditCostCenter_ID;
    }

    public void setCreditCostCenter_ID(String CreditCostCenter_ID) {
        this.CreditCostCenter_ID = CreditCostCenter_ID;
    }

    public Salesman getSalesman() {
        return salesman;
    }

    public void setSalesman(Salesman salesman) {
        this.salesman = salesman;
    }

    public String getSalesman_ID() {
        return Salesman_ID;
    }

    public void setSalesman_ID(String Salesman_ID) {
        this.Salesman_ID = Salesman_ID;
    }

    public Cur getCur() {
        return cur;
    }

    public void setCur(Cur cur) {
        this.cur = cur;
    }

    public String getCur_ID() {
        return Cur_ID;
    }

    public void setCur_ID(String Cur_ID) {
        this.Cur_ID = Cur_ID;
    }

    public Double getCurRate() {
        return CurRate;
    }

    public void setCurRate(Double CurRate) {
        this.CurRate = CurRate;
    }

    public String getDescr() {
        return Descr;
    }

    public void setDescr(String Descr) {
        this.Descr = Descr;
    }

    public Double getCDebit() {
        return CDebit;
    }

    public void setCDebit(Double CDebit) {
        this.CDebit = CDebit;
    }

    public Double getCCredit() {
        return CCredit;
    }

    public void setCCredit(Double CCredit) {
        this.CCredit = CCredit;
    }

    public Double getDebit() {
        return Debit;
    }

    public void setDebit(Double Debit) {
        this.Debit = Debit;
    }

    public Double getCredit() {
        return Credit;
    }

    public void setCredit(Double Credit) {
        this.Credit = Credit;
    }

    public String getDocType() {
        return DocType;
    }

    public void setDocType(String DocType) {
        this.DocType = DocType;
    }

    public String getDocNo() {
        return DocNo;
    }

    public void setDocNo(String DocNo) {
        this.DocNo = DocNo;
    }

    public Date getDocDate() {
        return DocDate;
    }

    public void setDocDate(Date DocDate) {
        this.DocDate = DocDate;
    }

    public Date getSubDate() {
        return SubDate;
    }

    public void setSubDate(Date SubDate) {
        this.SubDate = SubDate;
    }

    public Byte getAssetActionType() {
        return AssetActionType;
    }

    public void setAssetActionType(Byte AssetActionType) {
        this.AssetActionType = AssetActionType;
    }
}
