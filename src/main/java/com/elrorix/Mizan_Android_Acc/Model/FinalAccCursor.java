/*
 * Turns a FinalAcc into a store record. The cursor looks up each property id once from FinalAcc_,
 * then put reads every getter and hands the values to the native cursor in three calls, opened
 * with PUT_FLAG_FIRST and closed with PUT_FLAG_COMPLETE. The id the store returns is written back
 * into the entity, so a later put of the same object updates its record. The Factory lets the
 * store build such a cursor for a transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a FinalAcc to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class FinalAccCursor extends Cursor<FinalAcc> {
    private static final FinalAcc_.FinalAccIdGetter ID_GETTER = FinalAcc_.__ID_GETTER;

    /**
     * Resolved once when the class loads; put passes these constants beside each value, so an id
     * change in FinalAcc_ reaches put without editing it.
     */
    private static final int __ID_ID = FinalAcc_.ID.id;
    private static final int __ID_NameA = FinalAcc_.NameA.id;
    private static final int __ID_NameE = FinalAcc_.NameE.id;
    private static final int __ID_Code = FinalAcc_.Code.id;
    private static final int __ID_FinalAcc_ID = FinalAcc_.FinalAcc_ID.id;
    private static final int __ID_Remarks = FinalAcc_.Remarks.id;
    private static final int __ID_DebitBalanceDescriptionA = FinalAcc_.DebitBalanceDescriptionA.id;
    private static final int __ID_DebitBalanceDescriptionE = FinalAcc_.DebitBalanceDescriptionE.id;
    private static final int __ID_CreditBalanceDescriptionA = FinalAcc_.CreditBalanceDescriptionA.id;
    private static final int __ID_CreditBalanceDescriptionE = FinalAcc_.CreditBalanceDescriptionE.id;

    public FinalAccCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FinalAcc_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FinalAcc entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(FinalAcc entity) {
        // Each string is paired with its property id, or with 0 when null. For example a null
        // NameE gives __id4 = 0, the record gets no NameE, and reading it back yields null.
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String NameA = entity.getNameA();
        int __id3 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id4 = NameE != null ? __ID_NameE : 0;
        String Code = entity.getCode();
        int __id5 = Code != null ? __ID_Code : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, ID,
                __id3, NameA,
                __id4, NameE,
                __id5, Code);

        // Middle call: flags 0 and key 0, because the key is sent only on the completing call.
        String FinalAcc_ID = entity.getFinalAcc_ID();
        int __id6 = FinalAcc_ID != null ? __ID_FinalAcc_ID : 0;
        String Remarks = entity.getRemarks();
        int __id7 = Remarks != null ? __ID_Remarks : 0;
        String DebitBalanceDescriptionA = entity.getDebitBalanceDescriptionA();
        int __id8 = DebitBalanceDescriptionA != null ? __ID_DebitBalanceDescriptionA : 0;
        String DebitBalanceDescriptionE = entity.getDebitBalanceDescriptionE();
        int __id9 = DebitBalanceDescriptionE != null ? __ID_DebitBalanceDescriptionE : 0;
        collect400000(cursor, 0, 0,
                __id6, FinalAcc_ID,
                __id7, Remarks,
                __id8, DebitBalanceDescriptionA,
                __id9, DebitBalanceDescriptionE);

        String CreditBalanceDescriptionA = entity.getCreditBalanceDescriptionA();
        int __id10 = CreditBalanceDescriptionA != null ? __ID_CreditBalanceDescriptionA : 0;
        String CreditBalanceDescriptionE = entity.getCreditBalanceDescriptionE();
        int __id11 = CreditBalanceDescriptionE != null ? __ID_CreditBalanceDescriptionE : 0;
        // Only two real strings remain here; every other slot passes id 0 and is left out of the
        // record.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __id10, CreditBalanceDescriptionA,
                __id11, CreditBalanceDescriptionE,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0);

        // Written back so that putting this same object again updates its record instead of
        // inserting another.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the store create a FinalAccCursor for a native cursor handle inside a transaction.
     */
    static final class Factory implements CursorFactory<FinalAcc> {
        @Override
        public Cursor<FinalAcc> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FinalAccCursor(tx, cursor, boxStore);
        }
    }
}
