/*
 * Represents one accounting entry both as a stored ObjectBox record keyed by Mobile_ID and as a
 * JSON object. Gson maps its @Expose fields, including the EntryItems lines. Fields marked
 * @Transient live only in memory: the Branch, Cur and SeLevels objects resolved from the *_ID
 * fields by FillObjectToItemWithID, the lines themselves, and the screen state Checked and
 * WithoutHead. newEntry builds a fresh entry, and FillObjectToItemWithID needs a Context for the
 * controllers' lookups. The draft stage goes through SendStatusConverter, so it is stored as an
 * integer.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Controller.BranchController;
import com.elrorix.Mizan_Android_Acc.Controller.CurController;
import com.elrorix.Mizan_Android_Acc.Controller.SeLevelsController;
import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;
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
 * ObjectBox entity for an entry header with its lines in EntryItems.
 */
@Entity
public class Entry implements Serializable {
    /**
     * This is the local key only and is absent from JSON; it stays 0 until the entry is put.
     */
    @Id
    private long Mobile_ID;
    /**
     * A text id. newEntry fills it with a random UUID, so a new entry has an id before it is ever
     * stored or sent.
     */
    @Expose
    private String ID;
    /**
     * Boxed types such as Integer, Double and Byte can hold null. The primitive booleans below
     * fall back to false when no value is given.
     */
    @Expose
    private Integer Code;
    @Expose
    private Date EDate;
    @Expose
    private String EntryType_ID;
    @Expose
    private String Branch_ID;
    @Expose
    private String Cur_ID;
    @Expose
    private Double CurRate;
    @Expose
    private String Descr;
    @Expose
    private Double Debit;
    @Expose
    private Double Credit;
    @Expose
    private boolean Closed;
    @Expose
    private boolean Posted;
    @Expose
    private boolean Auto;
    @Expose
    private boolean Opening;
    @Expose
    private String Remarks;
    @Expose
    private String Parent_ID;
    @Expose
    private Byte ParentType;
    @Expose
    private String ParentTypeName;
    @Expose
    private String Parent_IDName;
    @Expose
    private Byte SeLevel;
    @Expose
    private String SubCode;
    @Expose
    private Long TimeStamp;
    @Expose
    private boolean NewEntry;
    @Expose
    private String ErrorSave;
    /**
     * The initialiser gives NotDraft to every entry built by the constructor. dbType Integer means
     * the stored column holds the stage as a number.
     */
    @Expose
    @Convert(converter = Entry.SendStatusConverter.class, dbType = Integer.class)
    private DraftStages draftStages = DraftStages.NotDraft;
    @Expose
    private long AllowedAcions;

    /**
     * Resolved objects of the *_ID columns; never persisted and not sent to the server.
     */
    @Transient
    private EntryType entryType;
    @Transient
    private Branch branch;
    @Transient
    private Cur cur;
    @Transient
    private SeLevels seLevels;

    /**
     * ObjectBox skips this list but Gson includes it. The lines travel inside the entry's JSON,
     * while EntryItem is its own stored entity.
     */
    @Transient
    @Expose
    private List<EntryItem> EntryItems = new ArrayList<>();
    /**
     * Index of the selected line in EntryItems; negative when no line is selected.
     */
    @Transient
    private int Checked = -1;
    /**
     * Set until the header is accepted.
     */
    @Transient
    private boolean WithoutHead = true;

    /**
     * A new entry: a fresh ID, today's date and the default branch option when one is set.
     */
    public static Entry newEntry() {
        Entry vEntry = new Entry();
        vEntry.ID = UUID.randomUUID().toString();
        vEntry.EDate = new Date();
        // Takes the value of the default branch option. A null or empty value leaves Branch_ID
        // null.
        String vBranch_ID = GlobalVriable.getOptDefaultValue_Branch().getValue();
        if (vBranch_ID != null && !vBranch_ID.equals(""))
            vEntry.Branch_ID = vBranch_ID;
        return vEntry;
    }

    /**
     * Fills only the objects that are still null and whose ID is set, as CEntry does.
     */
    public void FillObjectToItemWithID(Context context) {
        // Each lookup runs only while its resolved object is still null. An object set earlier,
        // for example through setBranch, is therefore kept even if Branch_ID has changed since.
        if (Branch_ID != null && branch == null)
            branch = BranchController.findByID(context, Branch_ID);
        if (Cur_ID != null && cur == null)
            cur = CurController.findByID(context, Cur_ID);
        // SeLevel is a Byte, so this lookup uses the number itself rather than a text ID.
        if (SeLevel != null && seLevels == null)
            seLevels = SeLevelsController.find(context, SeLevel);
    }

    public long getMobile_ID() { return Mobile_ID; }

    public void setMobile_ID(long pMobile_ID) { this.Mobile_ID = pMobile_ID; }

    public String getID() { return ID; }

    public Integer getCode() { return Code; }

    public void setCode(Integer pCode) { this.Code = pCode; }

    public Date getEDate() { return EDate; }

    public void setEDate(Date pEDate) { this.EDate = pEDate; }

    public String getEntryType_ID() { return EntryType_ID; }

    public String getBranch_ID() { return Branch_ID; }

    public void setBranch_ID(String pBranch_ID) { this.Branch_ID = pBranch_ID; }

    public String getCur_ID() { return Cur_ID; }

    public void setCur_ID(String pCur_ID) { this.Cur_ID = pCur_ID; }

    public Double getCurRate() { return CurRate; }

    public void setCurRate(Double pCurRate) { this.CurRate = pCurRate; }

    public String getDescr() { return Descr; }

    public void setDescr(String pDescr) { this.Descr = pDescr; }

    public Double getDebit() { return Debit; }

    public void setDebit(Double pDebit) { this.Debit = pDebit; }

    public Double getCredit() { return Credit; }

    public void setCredit(Double pCredit) { this.Credit = pCredit; }

    public boolean isClosed() { return Closed; }

    public boolean isPosted() { return Posted; }

    public boolean isAuto() { return Auto; }

    public boolean isOpening() { return Opening; }

    public void setOpening(boolean pOpening) { this.Opening = pOpening; }

    public String getRemarks() { return Remarks; }

    public String getParent_ID() { return Parent_ID; }

    public Byte getParentType() { return ParentType; }

    public String getParentTypeName() { return ParentTypeName; }

    public String getParent_IDName() { return Parent_IDName; }

    public Byte getSeLevel() { return SeLevel; }

    public void setSeLevel(Byte pSeLevel) { this.SeLevel = pSeLevel; }

    public String getSubCode() { return SubCode; }

    public void setSubCode(String pSubCode) { this.SubCode = pSubCode; }

    public Long getTimeStamp() { return TimeStamp; }

    public boolean isNewEntry() { return NewEntry; }

    public String getErrorSave() { return ErrorSave; }

    public long getAllowedAcions() { return AllowedAcions; }

    /**
     * Never null: a missing stage reads as NotDraft.
     */
    public DraftStages getDraftStages() {
        // The default is also written back into the field, so later calls skip this check.
        if (draftStages == null)
            draftStages = DraftStages.NotDraft;
        return draftStages;
    }

    public EntryType getEntryType() { return entryType; }

    public Branch getBranch() { return branch; }

    /**
     * This replaces only the cached object; Branch_ID is left as it was.
     */
    public void setBranch(Branch branch) { this.branch = branch; }

    public Cur getCur() { return cur; }

    /**
     * This replaces only the cached object; Cur_ID and CurRate are left as they were.
     */
    public void setCur(Cur cur) { this.cur = cur; }

    public SeLevels getSeLevels() { return seLevels; }

    public void setSeLevels(SeLevels seLevels) { this.seLevels = seLevels; }

    /**
     * The live list of lines.
     */
    public List<EntryItem> getEntryItems() { return EntryItems; }

    /**
     * There is no range check: whatever was last passed to setChecked is returned, even if it lies
     * past the end of EntryItems.
     */
    public int getChecked() { return Checked; }

    public void setChecked(int checked) { Checked = checked; }

    public void setWithoutHead(boolean withoutHead) { WithoutHead = withoutHead; }

    /**
     * Stores DraftStages as its number, with the same mapping as CEntry.SendStatusConverter: null
     * and unknown numbers read back as NotDraft.
     */
    public static class SendStatusConverter extends CEntry.SendStatusConverter {
    }
}
