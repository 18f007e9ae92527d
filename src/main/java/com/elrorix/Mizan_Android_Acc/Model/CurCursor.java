/*
 * Writes a Cur to the store in two native calls that build one record. The first call opens the
 * record with the four string fields, pairing each with its property id or with 0 when the value
 * is null. The second call adds Master and Rate through its numeric slots, completes the record
 * under Mobile_ID and returns the key, which put stores back on the object. The first call passes
 * key 0 and no COMPLETE flag, so neither call can be dropped or reordered.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes Cur objects to the store. A null string gets property id 0, so it is left out of
 * the record rather than written.
 */
public final class CurCursor extends Cursor<Cur> {
    private static final Cur_.CurIdGetter ID_GETTER = Cur_.__ID_GETTER;
    private static final int __ID_ID = Cur_.ID.id;
    private static final int __ID_Code = Cur_.Code.id;
    private static final int __ID_NameA = Cur_.NameA.id;
    private static final int __ID_NameE = Cur_.NameE.id;
    /**
     * Rate and Master have no null check: as primitives they are always written, with 0 and false
     * as their defaults.
     */
    private static final int __ID_Rate = Cur_.Rate.id;
    private static final int __ID_Master = Cur_.Master.id;

    public CurCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Cur_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Cur entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Cur entity) {
        String ID = entity.getID();
        int __idID = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __idCode = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __idNameA = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __idNameE = NameE != null ? __ID_NameE : 0;
        // PUT_FLAG_FIRST starts a record that the next call must finish; the key is only given
        // when that record is completed.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __idID, ID, __idCode, Code, __idNameA, NameA, __idNameE, NameE);

        // Booleans are written as 1 or 0.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                __ID_Master, entity.isMaster() ? 1 : 0, 0, 0, 0, 0,
                0, 0.0f,
                __ID_Rate, entity.getRate());

        // With the assigned key written back, a later put of the same Cur updates this record.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Cur_.__CURSOR_FACTORY holds an instance of this, so the store can create a CurCursor for
     * each transaction.
     */
    static final class Factory implements CursorFactory<Cur> {
        @Override
        public Cursor<Cur> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CurCursor(tx, cursor, boxStore);
        }
    }
}
