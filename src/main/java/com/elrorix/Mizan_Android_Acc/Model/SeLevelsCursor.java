package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a SeLevels to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class SeLevelsCursor extends Cursor<SeLevels> {
    private static final SeLevels_.SeLevelsIdGetter ID_GETTER = SeLevels_.__ID_GETTER;

    private static final int __ID_ID = SeLevels_.ID.id;
    private static final int __ID_Level = SeLevels_.Level.id;
    private static final int __ID_NameA = SeLevels_.NameA.id;
    private static final int __ID_NameE = SeLevels_.NameE.id;

    public SeLevelsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SeLevels_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SeLevels entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(SeLevels entity) {
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String NameA = entity.getNameA();
        int __id4 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id5 = NameE != null ? __ID_NameE : 0;
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, ID,
                __id4, NameA,
                __id5, NameE,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_Level, entity.getLevel(),
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0);

        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SeLevels> {
        @Override
        public Cursor<SeLevels> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SeLevelsCursor(tx, cursor, boxStore);
        }
    }
}
