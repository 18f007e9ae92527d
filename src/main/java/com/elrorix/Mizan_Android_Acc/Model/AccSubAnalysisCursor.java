/*
 * Saves an AccSubAnalysis as a store record through ObjectBox's native collect calls. put reads
 * the five strings and pairs each with its property id from AccSubAnalysis_. The first call sends
 * four strings and opens the record. The second call sends Acc_ID with the key, completes the
 * record and returns the key, which goes back into the entity. AccSubAnalysis_ hands out the
 * Factory so the runtime can build one cursor per transaction.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes AccSubAnalysis objects to the store. A null string gets property id 0, so it is left out of
 * the record rather than written.
 */
public final class AccSubAnalysisCursor extends Cursor<AccSubAnalysis> {
    /**
     * The same getter AccSubAnalysis_ exposes; it reads Mobile_ID.
     */
    private static final AccSubAnalysis_.AccSubAnalysisIdGetter ID_GETTER = AccSubAnalysis_.__ID_GETTER;
    /**
     * Property ids are copied from AccSubAnalysis_ when the class loads; for example __ID_Code is
     * 3. They must match the ids the store was built with.
     */
    private static final int __ID_ID = AccSubAnalysis_.ID.id;
    private static final int __ID_Code = AccSubAnalysis_.Code.id;
    private static final int __ID_NameA = AccSubAnalysis_.NameA.id;
    private static final int __ID_NameE = AccSubAnalysis_.NameE.id;
    private static final int __ID_Acc_ID = AccSubAnalysis_.Acc_ID.id;

    public AccSubAnalysisCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AccSubAnalysis_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AccSubAnalysis entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AccSubAnalysis entity) {
        String ID = entity.getID();
        int __idID = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __idCode = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __idNameA = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __idNameE = NameE != null ? __ID_NameE : 0;
        String Acc_ID = entity.getAcc_ID();
        int __idAcc_ID = Acc_ID != null ? __ID_Acc_ID : 0;
        // collect400000 takes at most four strings, so Acc_ID, the fifth, goes into the next call.
        // This call passes key 0 and only PUT_FLAG_FIRST, so the record is not finished here.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __idID, ID, __idCode, Code, __idNameA, NameA, __idNameE, NameE);

        // Here the real key Mobile_ID goes in, where 0 means a new record whose key the store
        // assigns. Every other slot is id 0, which writes nothing. PUT_FLAG_COMPLETE closes the
        // record opened above.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __idAcc_ID, Acc_ID, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0.0f,
                0, 0);

        // Writing the key back makes a later put of the same object update this record instead of
        // adding another.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Created once, as AccSubAnalysis_.__CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<AccSubAnalysis> {
        @Override
        public Cursor<AccSubAnalysis> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AccSubAnalysisCursor(tx, cursor, boxStore);
        }
    }
}
