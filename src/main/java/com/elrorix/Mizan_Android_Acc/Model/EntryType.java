/*
 * Holds one entry type as an ObjectBox entity that Gson can map and Java can serialize. Mobile_ID
 * is the local store key, and every other field is marked @Expose. All fields are read through
 * plain getters, and only the key can be reassigned, which EntryTypeCursor.put does after each
 * save. The boxed fields Color1, Color2 and Code can be null, which the cursor stores as an absent
 * property. Primitive fields always hold a value, 0 or false by default.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * ObjectBox entity for an entry type: its defaults, options and the position of each line field (Fld*).
 */
@Entity
public class EntryType implements Serializable {
    @Id
    private long Mobile_ID;
    /**
     * Saved as its own string property. put never uses it as the key, since the key is always
     * Mobile_ID.
     */
    @Expose
    private String ID;
    @Expose
    private String CodeA;
    @Expose
    private String NameA;
    @Expose
    private String CodeE;
    @Expose
    private String NameE;
    @Expose
    private String DefaultAcc_ID;
    @Expose
    private String DefaultBranch_ID;
    @Expose
    private String DebitCaptionA;
    @Expose
    private String CreditCaptionA;
    @Expose
    private String DebitCaptionE;
    @Expose
    private String CreditCaptionE;
    /**
     * Boxed so that a missing color (null) stays distinct from a color value of 0.
     */
    @Expose
    private Long Color1;
    @Expose
    private Long Color2;
    /**
     * Primitive Fld* values are written by the cursor without a null check. A value absent from
     * the JSON therefore stays 0 and is saved as 0.
     */
    @Expose
    private int FldDebit;
    @Expose
    private int FldCredit;
    @Expose
    private int FldAcc;
    @Expose
    private int FldDescr;
    @Expose
    private int FldCur;
    @Expose
    private int FldCurRate;
    @Expose
    private int FldBrn;
    @Expose
    private int FldDebitCostCenter;
    @Expose
    private int FldCreditCostCenter;
    @Expose
    private int FldDocNo;
    @Expose
    private int FldDocDate;
    @Expose
    private int FldDocType;
    @Expose
    private int FldDate;
    @Expose
    private int FldAsset;
    @Expose
    private int FldGenAnalyze;
    @Expose
    private int FldSubAnalyze;
    @Expose
    private int FldContraAcc;
    @Expose
    private int FldCDebit;
    @Expose
    private int FldCCredit;
    /**
     * The cursor stores each of these boolean options as 1 or 0.
     */
    @Expose
    private boolean OptPreventChangeAcc;
    @Expose
    private boolean OptPreventChangeBrn;
    @Expose
    private boolean OptManualNumbering;
    @Expose
    private boolean OptDetailedGen;
    @Expose
    private boolean OptAutoPost;
    @Expose
    private boolean OptOpenExtraInfo;
    /**
     * Options and the int-typed Opt* fields keep their raw numbers, and nothing in this class
     * interprets them.
     */
    @Expose
    private int Options;
    @Expose
    private int OptEntrySubCodeChain;
    /**
     * Byte range -128 to 127. The cursor widens it to a larger number type, so the sign is kept.
     */
    @Expose
    private byte DefaultSeLevel;
    @Expose
    private int FldAssetActionType;
    @Expose
    private boolean OptDenyCodeChanges;
    @Expose
    private boolean OptDenyDateChanges;
    @Expose
    private boolean OptShowDefaultAccField;
    @Expose
    private boolean OptDefaultAccMandatory;
    @Expose
    private String MenuNameA;
    @Expose
    private String MenuNameE;
    @Expose
    private int OptAccDuplication;
    @Expose
    private int OptBlankSubCode;
    @Expose
    private int OptSubCodeDuplication;
    @Expose
    private byte OptUseCustomeEntryCurInGenItem;
    @Expose
    private boolean OptDenyCurrencyChanges;
    /**
     * Boxed, unlike the Fld* and Opt* ints, so a null Code is left out of the record instead of
     * being saved as 0.
     */
    @Expose
    private Integer Code;
    @Expose
    private int FldSalesman;

    public long getMobile_ID() { return Mobile_ID; }

    /**
     * EntryTypeCursor.put calls this with the id the store returned. Changing it by hand changes
     * which record the next put replaces.
     */
    public void setMobile_ID(long pMobile_ID) { this.Mobile_ID = pMobile_ID; }

    public String getID() { return ID; }

    public String getCodeA() { return CodeA; }

    public String getNameA() { return NameA; }

    public String getCodeE() { return CodeE; }

    public String getNameE() { return NameE; }

    public String getDefaultAcc_ID() { return DefaultAcc_ID; }

    public String getDefaultBranch_ID() { return DefaultBranch_ID; }

    public String getDebitCaptionA() { return DebitCaptionA; }

    public String getCreditCaptionA() { return CreditCaptionA; }

    public String getDebitCaptionE() { return DebitCaptionE; }

    public String getCreditCaptionE() { return CreditCaptionE; }

    /**
     * Can return null, so unboxing the result without a check throws NullPointerException.
     */
    public Long getColor1() { return Color1; }

    public Long getColor2() { return Color2; }

    public int getFldDebit() { return FldDebit; }

    public int getFldCredit() { return FldCredit; }

    public int getFldAcc() { return FldAcc; }

    public int getFldDescr() { return FldDescr; }

    public int getFldCur() { return FldCur; }

    public int getFldCurRate() { return FldCurRate; }

    public int getFldBrn() { return FldBrn; }

    public int getFldDebitCostCenter() { return FldDebitCostCenter; }

    public int getFldCreditCostCenter() { return FldCreditCostCenter; }

    public int getFldDocNo() { return FldDocNo; }

    public int getFldDocDate() { return FldDocDate; }

    public int getFldDocType() { return FldDocType; }

    public int getFldDate() { return FldDate; }

    public int getFldAsset() { return FldAsset; }

    public int getFldGenAnalyze() { return FldGenAnalyze; }

    public int getFldSubAnalyze() { return FldSubAnalyze; }

    public int getFldContraAcc() { return FldContraAcc; }

    public int getFldCDebit() { return FldCDebit; }

    public int getFldCCredit() { return FldCCredit; }

    public boolean isOptPreventChangeAcc() { return OptPreventChangeAcc; }

    public boolean isOptPreventChangeBrn() { return OptPreventChangeBrn; }

    public boolean isOptManualNumbering() { return OptManualNumbering; }

    public boolean isOptDetailedGen() { return OptDetailedGen; }

    public boolean isOptAutoPost() { return OptAutoPost; }

    public boolean isOptOpenExtraInfo() { return OptOpenExtraInfo; }

    public int getOptions() { return Options; }

    public int getOptEntrySubCodeChain() { return OptEntrySubCodeChain; }

    public byte getDefaultSeLevel() { return DefaultSeLevel; }

    public int getFldAssetActionType() { return FldAssetActionType; }

    public boolean isOptDenyCodeChanges() { return OptDenyCodeChanges; }

    public boolean isOptDenyDateChanges() { return OptDenyDateChanges; }

    public boolean isOptShowDefaultAccField() { return OptShowDefaultAccField; }

    public boolean isOptDefaultAccMandatory() { return OptDefaultAccMandatory; }

    public String getMenuNameA() { return MenuNameA; }

    public String getMenuNameE() { return MenuNameE; }

    public int getOptAccDuplication() { return OptAccDuplication; }

    public int getOptBlankSubCode() { return OptBlankSubCode; }

    public int getOptSubCodeDuplication() { return OptSubCodeDuplication; }

    public byte getOptUseCustomeEntryCurInGenItem() { return OptUseCustomeEntryCurInGenItem; }

    public boolean isOptDenyCurrencyChanges() { return OptDenyCurrencyChanges; }

    /**
     * Returns null when no Code was given, and the record then has no Code property.
     */
    public Integer getCode() { return Code; }

    public int getFldSalesman() { return FldSalesman; }
}
