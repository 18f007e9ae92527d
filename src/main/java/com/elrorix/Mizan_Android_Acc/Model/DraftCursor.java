package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes Draft objects to the store. A null string gets property id 0, so it is left out of
 * the record rather than written.
 */
public final class DraftCursor extends Cursor<Draft> {
    private static final Draft_.DraftIdGetter ID_GETTER = Draft_.__ID_GETTER;
    private static final int __ID_ID = Draft_.ID.id;

    public DraftCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Draft_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Draft entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Draft entity) {
        String ID = entity.getID();
        int __idID = ID != null ? __ID_ID : 0;
        // One call both opens and completes the record under the key Mobile_ID (0 = new).
        long __assignedId = collect400000(cursor, entity.getMobile_ID(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __idID, ID, 0, null, 0, null, 0, null);

        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Draft> {
        @Override
        public Cursor<Draft> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DraftCursor(tx, cursor, boxStore);
        }
    }
}
