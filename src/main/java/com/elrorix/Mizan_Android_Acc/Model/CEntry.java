/*
 * Holds one accounting entry: a header of stored scalar fields and IDs, resolved objects kept only
 * in memory, and a list of CEntryItem lines. The constructors set a fresh UUID, the current date
 * and default IDs. FillObjectToItemWithID turns those IDs into branch, account, currency and level
 * objects through the controllers, and ChangeAcc and FillCurFromAcc then take the currency and
 * rate from the account. The debit and credit totals add up the item lines and divide by CurRate.
 * compareTo orders a list that mixes plain entries with header rows, and Java serialization
 * supports deep copies and byte round trips.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Controller.BranchController;
import com.elrorix.Mizan_Android_Acc.Controller.CurController;
import com.elrorix.Mizan_Android_Acc.Controller.SeLevelsController;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.converter.PropertyConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

@Entity
public class CEntry implements Serializable, Comparable<CEntry> {
    /**
     * ObjectBox local key, separate from the UUID in ID; CEntryCursor.put writes the assigned
     * value back here.
     */
    @Id
    private long Mobile_ID;

    @Expose
    private String ID;
    @Expose
    private Date EDate;

    @Expose
    private String EntryType_ID;
    @Expose
    @Transient
    private EntryType entryType;

    @Expose
    private String Branch_ID;
    @Expose
    @Transient
    private Branch branch;

    @Expose
    private String Cur_ID;
    @Expose
    @Transient
    private Cur cur;

    /**
     * The default of 1.0 leaves the calculated totals unscaled until a currency rate is filled in.
     */
    @Expose
    private Double CurRate = 1.0;

    @Expose
    private String Descr;

    @Expose
    private int IsClosed;

    @Expose
    private int IsPosted;

    @Expose
    private String Remarks;



    /**
     * Level 1 by default; FillObjectToItemWithID uses this byte to look up the matching SeLevels
     * object.
     */
    @Expose
    private Byte SeLevel = 1;
    @Expose
    @Transient
    private SeLevels seLevels;


    @Expose
    private int Code;

    @Expose
    private String Acc_ID;

    @Expose
    @Transient
    private Acc acc;

    @Expose
    private Long TimeStamp;

    @Transient
    private int Checked = -1;
    @Transient
    private boolean WithHead = false;
    @Transient
    private boolean CEntryItemChecked = false;

    /**
     * Not stored by ObjectBox, but the annotation is not the Java transient modifier, so Copy and
     * WriteCEntry still carry the item list.
     */
    @Transient
    @Expose
    private List<CEntryItem> CEntryItems = new ArrayList<CEntryItem>();

    /**
     * Stored by the cursor as 1 or 0, and the first key compareTo uses for ordinary rows.
     */
    private boolean NewEntry=false;

    private String ErrorSave="";

    /**
     * Only ranks new entries against each other in compareTo, where the higher value sorts first.
     */
    @Transient
    private long Draft_ID=0;

    /**
     * Stored as an Integer column through the converter; NotDraft unless set otherwise.
     */
    @Convert(converter = Entry.SendStatusConverter.class, dbType = Integer.class)
    private DraftStages draftStages=DraftStages.NotDraft;

    /**
     * 0 marks an ordinary entry; 1, 2 and 3 mark header rows that compareTo places before
     * particular groups.
     */
    @Transient
        private int HeaderGroup = 0;
    @Expose
    private long AllowedAcions=0;

    public long getAllowedAcions() {
        return AllowedAcions;
    }

    public void setAllowedAcions(long allowedAcions) {
        AllowedAcions = allowedAcions;
    }

    public SeLevels getSeLevels() {
        return seLevels;
    }

    public void setSeLevels(SeLevels seLevels) {
        this.seLevels = seLevels;
    }

    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }

    /**
     * Adds every item's debit and divides by CurRate; items of 100 and 50 at rate 2 give 75. A
     * null list or a zero sum returns 0 without dividing.
     */
    public Double getDebitByCal() {
        double vDebit=0d;
        if(getCEntryItems()!=null) {
            for (CEntryItem entryItem : getCEntryItems()) {
                vDebit += entryItem.getDebit();
            }
            if(vDebit!=0d) {
                vDebit= vDebit/getCurRate();
            }
        }
        return vDebit;
    }

    /**
     * Same as getDebitByCal but over credits: items of 30 and 90 at rate 4 give 30.
     */
    public Double getCreditByCal() {
        double vCredit=0d;
        if(getCEntryItems()!=null) {
            for (CEntryItem entryItem : getCEntryItems()) {
                vCredit += entryItem.getCredit();
            }
            if(vCredit!=0d) {
                vCredit=vCredit/ getCurRate();
            }
        }
        return vCredit;
    }

    public boolean isNewEntry() {
        return NewEntry;
    }

    public void setNewEntry(boolean newEntry) {
        NewEntry = newEntry;
    }

    /**
     * Sets only IDs: a new UUID, the current date and the global default branch when it is
     * non-empty. Nothing is resolved to objects here.
     */
    public CEntry() {
        ID = UUID.randomUUID().toString();
        EDate = new Date();
        String vBranch_ID=GlobalVriable.getOptDefaultValue_Branch().getValue();
        if(vBranch_ID!=null && !vBranch_ID.equals("")){
            setBranch_ID(vBranch_ID);
        }
    }
    /**
     * Copies the entry type's default account, branch and level, resolves those IDs, and only then
     * calls ChangeAcc. It must run in this order because getAcc stays null until
     * FillObjectToItemWithID fills it. With a null type the account stays null and no currency is
     * set.
     */
    public CEntry(Context context, EntryType pEntryType) {
        this.entryType = pEntryType;
        ID = UUID.randomUUID().toString();
        EDate = new Date();
        if(entryType!=null) {
            setEntryType_ID(entryType.getID());
            setAcc_ID(entryType.getDefaultAcc_ID());
            setBranch_ID(entryType.getDefaultBranch_ID());
            setSeLevel(entryType.getDefaultSeLevel());
        }
        FillObjectToItemWithID(context);
        ChangeAcc(context,getAcc());
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Boxes the primitive Code, so the result is never null.
     */
    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public Date getEDate() {
        return EDate;
    }

    public void setEDate(Date EDate) {
        this.EDate = EDate;
    }

    public String getEntryType_ID() {
        return EntryType_ID;
    }

    public void setEntryType_ID(String entryType_ID) {
        EntryType_ID = entryType_ID;
    }

    public EntryType getEntryType() {
        return entryType;
    }

    public void setEntryType(EntryType entryType) {
        this.entryType = entryType;
    }

    public String getBranch_ID() {
        return Branch_ID;
    }

    public void setBranch_ID(String branch_ID) {
        Branch_ID = branch_ID;
    }

    public Branch getBranch() {
        return branch;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public String getCur_ID() {
        return Cur_ID;
    }

    public void setCur_ID(String cur_ID) {
        Cur_ID = cur_ID;
    }

    public Cur getCur() {
        return cur;
    }

    public void setCur(Cur cur) {
        this.cur = cur;
    }

    public Double getCurRate() {
        return CurRate;
    }

    public void setCurRate(Double curRate) {
        CurRate = curRate;
    }

    public String getDescr() {
        return Descr;
    }

    public void setDescr(String descr) {
        Descr = descr;
    }

    public int getIsClosed() {
        return IsClosed;
    }

    public void setIsClosed(int isClosed) {
        IsClosed = isClosed;
    }

    public int getIsPosted() {
        return IsPosted;
    }

    public void setIsPosted(int isPosted) {
        IsPosted = isPosted;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public Byte getSeLevel() {
        return SeLevel;
    }

    public void setSeLevel(Byte seLevel) {
        SeLevel = seLevel;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getAcc_ID() {
        return Acc_ID;
    }

    public void setAcc_ID(String acc_ID) {
        Acc_ID = acc_ID;
    }

    public Acc getAcc() {
        return acc;
    }

    public void setAcc(Acc acc) {
        this.acc = acc;
    }

    public List<CEntryItem> getCEntryItems() {
        return CEntryItems;
    }

    public void setCEntryItems(List<CEntryItem> CEntryItems) {
        this.CEntryItems = CEntryItems;
    }

    public int getChecked() {
        return Checked;
    }

    public void setChecked(int checked) {
        Checked = checked;
    }

    public boolean isWithHead() {
        return WithHead;
    }

    public void setWithHead(boolean withHead) {
        WithHead = withHead;
    }

    public boolean isCEntryItemChecked() {
        return CEntryItemChecked;
    }

    public void setCEntryItemChecked(boolean CEntryItemChecked) {
        this.CEntryItemChecked = CEntryItemChecked;
    }

    public Long getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        TimeStamp = timeStamp;
    }

    public String getErrorSave() {
        return ErrorSave;
    }

    public void setErrorSave(String errorSave) {
        ErrorSave = errorSave;
    }
    /**
     * Replaces a null stage with NotDraft and keeps it, so callers and compareTo never get null.
     */
    public DraftStages getDraftStages() {
        if(draftStages==null)
            draftStages=DraftStages.NotDraft;
        return draftStages;
    }

    public void setDraftStages(DraftStages draftStages) {
        this.draftStages = draftStages;
    }



    /**
     * Writes the object to a byte array and reads it back, which gives a separate object graph. On
     * any exception it prints the trace and returns null.
     */
    private static Object deepCopy(Object object) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();            ObjectOutputStream outputStrm = new ObjectOutputStream(outputStream);
            outputStrm.writeObject(object);
            byte[] byteArray = outputStream.toByteArray();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);
            ObjectInputStream objInputStream = new ObjectInputStream(inputStream);
            return objInputStream.readObject();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when serialization fails, so callers must check the result.
     */
    public CEntry Copy(){
        return (CEntry) deepCopy(this);
    }

    /**
     * Reverses WriteCEntry; returns null on a malformed array or any read failure.
     */
    public static CEntry ReadEntry(byte[] pEntry)
    {
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(pEntry);
            ObjectInputStream objInputStream = new ObjectInputStream(inputStream);
            return (CEntry) objInputStream.readObject();
        }
        catch (Exception ex)
        {return  null;}
    }

    /**
     * Returns null instead of throwing when any part of the graph cannot be serialized.
     */
    public static byte[] WriteCEntry(CEntry pEntry)
    {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream outputStrm = new ObjectOutputStream(outputStream);
            outputStrm.writeObject(pEntry);
            return outputStream.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    public long getDraft_ID() {
        return Draft_ID;
    }

    public void setDraft_ID(long draft_ID) {
        Draft_ID = draft_ID;
    }

    public int getHeaderGroup() {
        return HeaderGroup;
    }

    public void setHeaderGroup(int headerGroup) {
        HeaderGroup = headerGroup;
    }

    @Override
    public int compareTo(CEntry o) {

        // Two ordinary rows are ranked in this order: new entries first, and among new ones the
        // higher Draft_ID first. Next come drafts before NotDraft entries, then the later EDate,
        // then the higher Code. New Draft_IDs 5 and 3 give -compare(5,3) = -1, so 5 leads.
        if(HeaderGroup ==0 && o.HeaderGroup==0)
        {
            // New entries first, then drafts, then saved entries by date and code descending
            if(isNewEntry()!=o.isNewEntry()){
                if(isNewEntry())
                    return -1;
                else
                    return 1;
            }
            if (isNewEntry())
                return -Long.valueOf(getDraft_ID()).compareTo(o.getDraft_ID());
            // When exactly one side is NotDraft, the draft side wins. When both or neither are
            // NotDraft, the order falls through to the date.
            if(getDraftStages().equals(DraftStages.NotDraft) || o.getDraftStages().equals(DraftStages.NotDraft))
            {
                if(getDraftStages().equals(DraftStages.NotDraft) && o.getDraftStages().equals(DraftStages.NotDraft)){

                }
                else
                {
                    if(!getDraftStages().equals(DraftStages.NotDraft))
                        return -1;
                    else
                        return 1;
                }
            }

            // Negated so later dates come first.
            int vResult=getEDate().compareTo(o.getEDate());
            if(vResult!=0)
                return -vResult;
            // Always taken because getCode never returns null, so ordinary rows with equal codes
            // compare as 0 here.
            if(getCode()!=null)
                return -getCode().compareTo(o.getCode());
        }
        else
        {
            // Header rows sit before the group of entries they introduce
            if(HeaderGroup !=0 && o.HeaderGroup!=0)
                return HeaderGroup -o.HeaderGroup;
            // Header 1 precedes every entry. Header 2 precedes entries that are not new, so it
            // follows the new ones. Header 3 precedes only saved entries that are neither new nor
            // drafts. For example, header 2 against a new entry returns 1, so the new entry sorts
            // above it.
            if(HeaderGroup !=0)
            {
                if(HeaderGroup ==1)
                    return -1;
                else if(HeaderGroup ==2)
                {
                    if(!o.isNewEntry())
                        return -1;
                    return 1;
                }
                else if(HeaderGroup ==3)
                {
                    if(!o.isNewEntry() && o.getDraftStages().equals(DraftStages.NotDraft))
                        return -1;
                    return 1;
                }
            }
            else
            {
                // The mirror of the branch above, with the header on the other side, so the two
                // directions agree.
                if(o.HeaderGroup ==1)
                    return 1;
                else if(o.HeaderGroup ==2)
                {
                    if(!isNewEntry())
                        return 1;
                    return -1;
                }
                else if(o.HeaderGroup ==3)
                {
                    if(!isNewEntry() && getDraftStages().equals(DraftStages.NotDraft))
                        return 1;
                    return -1;
                }
            }
        }

        // Reached only when one side has a HeaderGroup other than 0 to 3.
        return 0;
    }


    /**
     * Sets the master currency and its rate; it leaves the fields unchanged when no master is
     * found.
     */
    public void FillNewCur(Context context) {
        // Set Cur to Default
        Cur vCur = CurController.findMaster(context);
        if (vCur != null) {
            setCur(vCur);
            setCur_ID(vCur.getID());
            setCurRate(vCur.getRate());
        }
    }

    /**
     * Looks up each object only when its ID is present and the object is still null. It never
     * overwrites an object already set, so after changing an ID the stale object must be cleared
     * or replaced.
     */
    public void FillObjectToItemWithID(Context context) {
        if (getBranch_ID() != null && getBranch() == null)
            setBranch(BranchController.findByID(context, getBranch_ID())); // Fill Branch
        if (getAcc_ID() != null && getAcc() == null)
            setAcc(AccController.findByID(context, this.getAcc_ID()));       // Fill Acc
        if (getCur_ID() != null && getCur() == null)
            setCur(CurController.findByID(context, getCur_ID()));  // Fill Cur
        if (getSeLevels() == null && getSeLevel() != null)
            setSeLevels(SeLevelsController.find(context, getSeLevel()));
    }

    /**
     * Replaces only the account object, leaving Acc_ID to the caller, then recomputes the currency
     * from the new account.
     */
    public void ChangeAcc(Context context, Acc pAcc) {
        this.acc = pAcc;
        FillCurFromAcc(context, this, pAcc);
    }

    /**
     * Does nothing when the account or its currency ID is null. Otherwise it copies the currency
     * and its ID, then takes the rate from the account when OptUseAccountCurRate is set. If not,
     * it takes the currency's rate, and keeps the previous rate when that currency is not found.
     */
    public static void FillCurFromAcc(Context context, CEntry pCEntry, Acc pAcc) {
        if (pAcc == null || pAcc.getCur_ID() == null)
            return;

        Cur vCur = CurController.findByID(context, pAcc.getCur_ID());
        pCEntry.setCur(vCur);
        pCEntry.setCur_ID(pAcc.getCur_ID());

        if (pAcc.isOptUseAccountCurRate()) {
            pCEntry.setCurRate(pAcc.getCurRate());

        } else {
            if (vCur != null)
                pCEntry.setCurRate(vCur.getRate());
        }
    }
    /**
     * Maps stage enums to and from their number. A null column or an unknown number reads back as
     * NotDraft, and a null stage is written as null.
     */
    public static class SendStatusConverter implements PropertyConverter<DraftStages, Integer> {
        @Override
        public DraftStages convertToEntityProperty(Integer databaseValue) {
            if (databaseValue == null) {
                return DraftStages.NotDraft;
            }
            for (DraftStages tableStatus : DraftStages.values()) {
                if (tableStatus.getNumber() == databaseValue) {
                    return tableStatus;
                }
            }
            return DraftStages.NotDraft;
        }

        @Override
        public Integer convertToDatabaseValue(DraftStages entityProperty) {
            return entityProperty == null ? null : entityProperty.getNumber();
        }
    }
}
