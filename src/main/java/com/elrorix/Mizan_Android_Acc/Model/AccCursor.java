/*
 * Turns an Acc into one stored record in two collect calls. The first opens the record with the
 * four name and code strings. The second adds Cur_ID, the two booleans, CurRate and the key, then
 * completes the record and returns the assigned id. put writes that id back into the object.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes Acc objects to the store. A null string gets property id 0, so it is left out of
 * the record rather than written.
 */
public final class AccCursor extends Cursor<Acc> {
    private static final Acc_.AccIdGetter ID_GETTER = Acc_.__ID_GETTER;
    private static final int __ID_ID = Acc_.ID.id;
    private static final int __ID_Code = Acc_.Code.id;
    private static final int __ID_NameA = Acc_.NameA.id;
    private static final int __ID_NameE = Acc_.NameE.id;
    /**
     * Cur_ID is the only string in the second call. Its id is 0 when it is null, so that slot is
     * skipped like the others.
     */
    private static final int __ID_Cur_ID = Acc_.Cur_ID.id;
    /**
     * CurRate is a primitive double with no null check, so it is always written, even as 0.0.
     */
    private static final int __ID_CurRate = Acc_.CurRate.id;
    private static final int __ID_OptUseAccountCurRate = Acc_.OptUseAccountCurRate.id;
    private static final int __ID_Agent = Acc_.Agent.id;

    public AccCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Acc_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Acc entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Acc entity) {
        String ID = entity.getID();
        int __idID = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __idCode = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __idNameA = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __idNameE = NameE != null ? __ID_NameE : 0;
        String Cur_ID = entity.getCur_ID();
        int __idCur_ID = Cur_ID != null ? __ID_Cur_ID : 0;
        // PUT_FLAG_FIRST opens the record without completing it. The key is given with the
        // completing call below.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __idID, ID, __idCode, Code, __idNameA, NameA, __idNameE, NameE);

        // Booleans are written as 1 or 0.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __idCur_ID, Cur_ID, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                __ID_OptUseAccountCurRate, entity.isOptUseAccountCurRate() ? 1 : 0, __ID_Agent, entity.isAgent() ? 1 : 0, 0, 0,
                0, 0.0f,
                __ID_CurRate, entity.getCurRate());

        // Storing the assigned key lets a later put of the same Acc update this record instead of
        // adding another.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Acc> {
        @Override
        public Cursor<Acc> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AccCursor(tx, cursor, boxStore);
        }
    }
}
