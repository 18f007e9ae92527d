/*
 * Writes Entry objects into an ObjectBox store through a native cursor, sending the entity's
 * properties in several batched collect calls. The first call carries PUT_FLAG_FIRST and the last
 * carries PUT_FLAG_COMPLETE together with the entity's Mobile_ID, and the id the store returns is
 * written back into the entity. Each property goes with its numeric property id from Entry_, and a
 * null value is sent with id 0 so that slot is skipped. Factory lets the store build a cursor of
 * this type when it opens one for Entry.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for "Entry".
 */
public final class EntryCursor extends Cursor<Entry> {
    /**
     * Shared id reader from Entry_; getId delegates to it so the store reads the key from the same
     * field that put later sets.
     */
    private static final Entry_.EntryIdGetter ID_GETTER = Entry_.__ID_GETTER;

    private final Entry.SendStatusConverter draftStagesConverter = new Entry.SendStatusConverter();

    /**
     * These cache the property ids declared in Entry_; put passes one beside each value to say
     * which property the value fills, and passes 0 instead to mark the slot as unused.
     */
    private final static int __ID_ID = Entry_.ID.id;
    private final static int __ID_Code = Entry_.Code.id;
    private final static int __ID_EDate = Entry_.EDate.id;
    private final static int __ID_EntryType_ID = Entry_.EntryType_ID.id;
    private final static int __ID_Branch_ID = Entry_.Branch_ID.id;
    private final static int __ID_Cur_ID = Entry_.Cur_ID.id;
    private final static int __ID_CurRate = Entry_.CurRate.id;
    private final static int __ID_Descr = Entry_.Descr.id;
    private final static int __ID_Debit = Entry_.Debit.id;
    private final static int __ID_Credit = Entry_.Credit.id;
    private final static int __ID_Closed = Entry_.Closed.id;
    private final static int __ID_Posted = Entry_.Posted.id;
    private final static int __ID_Auto = Entry_.Auto.id;
    private final static int __ID_Opening = Entry_.Opening.id;
    private final static int __ID_Remarks = Entry_.Remarks.id;
    private final static int __ID_Parent_ID = Entry_.Parent_ID.id;
    private final static int __ID_ParentType = Entry_.ParentType.id;
    private final static int __ID_ParentTypeName = Entry_.ParentTypeName.id;
    private final static int __ID_Parent_IDName = Entry_.Parent_IDName.id;
    private final static int __ID_SeLevel = Entry_.SeLevel.id;
    private final static int __ID_SubCode = Entry_.SubCode.id;
    private final static int __ID_TimeStamp = Entry_.TimeStamp.id;

    private final static int __ID_NewEntry = Entry_.NewEntry.id;
    private final static int __ID_ErrorSave = Entry_.ErrorSave.id;
    private final static int __ID_draftStages = Entry_.draftStages.id;
    private final static int __ID_AllowedAcions = Entry_.AllowedAcions.id;

    @Override
    public final long getId(Entry entity) {
        return ID_GETTER.getId(entity);
    }

    public EntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Binds the cursor to Entry_.__INSTANCE, which supplies the entity's metadata.
        super(tx, cursor, Entry_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(Entry entity) {
        String ID = entity.getID();
        // A null reference property is sent with id 0 and is not stored, e.g. if getID() returns
        // null then __id1 is 0 and ID is left out of the write.
        int __id1 = ID != null ? __ID_ID : 0;
        String EntryType_ID = entity.getEntryType_ID();
        int __id17 = EntryType_ID != null ? __ID_EntryType_ID : 0;
        String Branch_ID = entity.getBranch_ID();
        int __id18 = Branch_ID != null ? __ID_Branch_ID : 0;
        String Cur_ID = entity.getCur_ID();
        int __id23 = Cur_ID != null ? __ID_Cur_ID : 0;

        // PUT_FLAG_FIRST opens the multi-call write; the key here is 0 because the real id is
        // passed only in the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, ID, __id17, EntryType_ID, __id18, Branch_ID, __id23, Cur_ID);

        String Descr = entity.getDescr();
        int __id9 = Descr != null ? __ID_Descr : 0;
        String Remarks = entity.getRemarks();
        int __id37 = Remarks != null ? __ID_Remarks : 0;
        String Parent_ID = entity.getParent_ID();
        int __id13 = Parent_ID != null ? __ID_Parent_ID : 0;
        String ParentTypeName = entity.getParentTypeName();
        int __id15 = ParentTypeName != null ? __ID_ParentTypeName : 0;

        collect400000(cursor, 0, 0, __id9, Descr, __id37, Remarks, __id13, Parent_ID, __id15, ParentTypeName);

        String Parent_IDName = entity.getParent_IDName();
        int __id16 = Parent_IDName != null ? __ID_Parent_IDName : 0;
        String SubCode = entity.getSubCode();
        int __id19 = SubCode != null ? __ID_SubCode : 0;
        String ErrorSave = entity.getErrorSave();
        int __id41 = ErrorSave != null ? __ID_ErrorSave : 0;
        // Wrapper types are unboxed only when their id is non-zero, so a null TimeStamp, EDate,
        // Code or CurRate is skipped instead of throwing on unboxing.
        Long TimeStamp = entity.getTimeStamp();
        int __id12 = TimeStamp != null ? __ID_TimeStamp : 0;
        Date EDate = entity.getEDate();
        int __id3 = EDate != null ? __ID_EDate : 0;
        Integer Code = entity.getCode();
        int __id2 = Code != null ? __ID_Code : 0;
        DraftStages draftStages = entity.getDraftStages();
        int __id38 = draftStages != null ? __ID_draftStages : 0;
        Byte ParentType = entity.getParentType();
        int __id14 = ParentType != null ? __ID_ParentType : 0;
        Double CurRate = entity.getCurRate();
        int __id10 = CurRate != null ? __ID_CurRate : 0;

        // EDate is stored as milliseconds from getTime(), and draftStages is turned into an
        // integer by the converter. AllowedAcions is written with its fixed property id and no
        // null check.
        collect313311(
                cursor, 0, 0,
                __id16, Parent_IDName,
                __id19, SubCode,
                __id41, ErrorSave,
                0, null,
                __id12, __id12 != 0 ? TimeStamp.longValue() : 0,
                __ID_AllowedAcions, entity.getAllowedAcions(),
                __id3, __id3 != 0 ? EDate.getTime() : 0,
                __id2, __id2 != 0 ? Code.intValue() : 0,
                __id38, __id38 != 0 ? draftStagesConverter.convertToDatabaseValue(draftStages) : 0,
                __id14, __id14 != 0 ? ParentType.byteValue() : 0,
                0, 0,
                __id10, __id10 != 0 ? CurRate.doubleValue() : 0);

        Byte SeLevel = entity.getSeLevel();
        int __id25 = SeLevel != null ? __ID_SeLevel : 0;
        Double Debit = entity.getDebit();
        int __id6 = Debit != null ? __ID_Debit : 0;

        // The boolean flags are always written, as 1 for true and 0 for false, so a false flag is
        // stored rather than skipped.
        collect313311(
                cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id25, __id25 != 0 ? SeLevel.byteValue() : 0,
                __ID_Closed, entity.isClosed() ? 1 : 0,
                __ID_Posted, entity.isPosted() ? 1 : 0,
                __ID_Auto, entity.isAuto() ? 1 : 0,
                __ID_Opening, entity.isOpening() ? 1 : 0,
                __ID_NewEntry, entity.isNewEntry() ? 1 : 0,
                0, 0,
                __id6, __id6 != 0 ? Debit.doubleValue() : 0);

        Double Credit = entity.getCredit();
        int __id7 = Credit != null ? __ID_Credit : 0;

        // Only this call passes the entity's Mobile_ID and PUT_FLAG_COMPLETE, finishing the write
        // and returning the id the store uses for the record.
        long __assignedId = collect313311(
                cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id7, __id7 != 0 ? Credit.doubleValue() : 0);

        // The returned id goes back into the entity, so a later put of the same object uses this
        // id as its key.
        entity.setMobile_ID(__assignedId);

        return __assignedId;
    }

    /**
     * Returned through Entry_ so the store can create an EntryCursor for each transaction that
     * needs one.
     */
    static final class Factory implements CursorFactory<Entry> {
        @Override
        public Cursor<Entry> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EntryCursor(tx, cursor, boxStore);
        }
    }
}
