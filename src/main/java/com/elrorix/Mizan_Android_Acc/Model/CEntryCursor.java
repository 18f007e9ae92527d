/*
 * Writes CEntry objects to ObjectBox. put reads each stored property and hands the values over in
 * four collect calls. The first call opens the record with PUT_FLAG_FIRST, and the last passes
 * Mobile_ID with PUT_FLAG_COMPLETE and returns the key, which is written back to the entity.
 * Property IDs are read once from CEntry_, and Factory creates a cursor for each transaction
 * handle.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.EnumForStatus.DraftStages;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * ObjectBox cursor that writes {@link CEntry} entities.
 */
public final class CEntryCursor extends Cursor<CEntry> {
    /**
     * Turns draftStages into the integer value stored in its column.
     */
    private final Entry.SendStatusConverter draftStagesConverter = new Entry.SendStatusConverter();

    public CEntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CEntry_.__INSTANCE, boxStore);
    }

    /**
     * Lets the store create a cursor for a given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<CEntry> {
        public Cursor<CEntry> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CEntryCursor(tx, cursor, boxStore);
        }
    }
    /**
     * Reads Mobile_ID from an entity as its key.
     */
    private static final CEntry_.CEntryIdGetter ID_GETTER = CEntry_.__ID_GETTER;

    /**
     * Property IDs cached once; passing 0 in their place makes a collect call skip that slot.
     */
    private final static int __ID_ID = CEntry_.ID.id;
    private final static int __ID_EntryType_ID = CEntry_.EntryType_ID.id;
    private final static int __ID_Acc_ID = CEntry_.Acc_ID.id;
    private final static int __ID_Branch_ID = CEntry_.Branch_ID.id;
    private final static int __ID_Cur_ID = CEntry_.Cur_ID.id;
    private final static int __ID_Descr = CEntry_.Descr.id;
    private final static int __ID_Remarks = CEntry_.Remarks.id;
    private final static int __ID_ErrorSave = CEntry_.ErrorSave.id;
    private final static int __ID_TimeStamp = CEntry_.TimeStamp.id;
    private final static int __ID_EDate = CEntry_.EDate.id;
    private final static int __ID_CurRate = CEntry_.CurRate.id;
    private final static int __ID_Code = CEntry_.Code.id;
    private final static int __ID_IsClosed = CEntry_.IsClosed.id;
    private final static int __ID_IsPosted = CEntry_.IsPosted.id;
    private final static int __ID_draftStages = CEntry_.draftStages.id;
    private final static int __ID_SeLevel = CEntry_.SeLevel.id;
    private final static int __ID_NewEntry = CEntry_.NewEntry.id;
    private final static int __ID_AllowedAcions = CEntry_.AllowedAcions.id;

    @Override
    public final long getId(CEntry entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the Entity (newly inserted if it did not have an ID before)
     */
    @SuppressWarnings("unused")
    @Override
    public final long put(CEntry entity) {
        // A null string gets property ID 0, so its value is left out of the record.
        String ID = entity.getID();
        int __id1 = ID != null ? __ID_ID : 0;
        String EntryType_ID = entity.getEntryType_ID();
        int __id4 = EntryType_ID != null ? __ID_EntryType_ID : 0;
        String Acc_ID = entity.getAcc_ID();
        int __id5 = Acc_ID != null ? __ID_Acc_ID : 0;
        String Branch_ID = entity.getBranch_ID();
        int __id6 = Branch_ID != null ? __ID_Branch_ID : 0;
        // Opens the put with PUT_FLAG_FIRST and the first four strings; the later calls add to the
        // same record.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, ID,
                __id4, EntryType_ID,
                __id5, Acc_ID,
                __id6, Branch_ID);

        String Cur_ID = entity.getCur_ID();
        int __id7 = Cur_ID != null ? __ID_Cur_ID : 0;
        String Descr = entity.getDescr();
        int __id9 = Descr != null ? __ID_Descr : 0;
        String Remarks = entity.getRemarks();
        int __id12 = Remarks != null ? __ID_Remarks : 0;
        String ErrorSave = entity.getErrorSave();
        int __id16 = ErrorSave != null ? __ID_ErrorSave : 0;
        // Second batch of four strings, with no flags because the record is already open.
        collect400000(cursor, 0, 0,
                __id7, Cur_ID,
                __id9, Descr,
                __id12, Remarks,
                __id16, ErrorSave);


        Long TimeStamp = entity.getTimeStamp();
        int __id20 = TimeStamp != null ? __ID_TimeStamp : 0;
        Date EDate = entity.getEDate();
        int __id3 = EDate != null ? __ID_EDate : 0;
        Double CurRate = entity.getCurRate();
        int __id11 = CurRate != null ? __ID_CurRate : 0;
        // The numeric batch: unused slots are passed as 0 or null, and EDate is stored as epoch
        // milliseconds. AllowedAcions, Code, IsClosed and IsPosted are primitives, so they are
        // written on every put.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __id20, __id20 != 0 ? TimeStamp : 0,
                __ID_AllowedAcions, entity.getAllowedAcions(),
                __id3, __id3 != 0 ? EDate.getTime() : 0,
                __ID_Code, entity.getCode(),
                __ID_IsClosed, entity.getIsClosed(),
                __ID_IsPosted, entity.getIsPosted(),
                0, 0,
                __id11, __id11 != 0 ? CurRate : 0);

        // getDraftStages never returns null, so the stage property ID is always set.
        DraftStages draftStages = entity.getDraftStages();
        int __id21 = draftStages != null ? __ID_draftStages : 0;
        Byte SeLevel = entity.getSeLevel();
        int __id10 = SeLevel != null ? __ID_SeLevel : 0;
        // Closes the put with PUT_FLAG_COMPLETE and the current key, which is 0 for an unsaved
        // entity. NewEntry is stored as 1 or 0.
        long __assignedId = collect004000(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __id21, __id21 != 0 ? draftStagesConverter.convertToDatabaseValue(draftStages) : 0,
                __id10, __id10 != 0 ? SeLevel : 0,
                __ID_NewEntry, entity.isNewEntry() ? 1 : 0,
                0, 0);
        // Storing the returned key makes a later put of the same object update it rather than
        // insert a copy.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

}
