package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a Salesman to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class SalesmanCursor extends Cursor<Salesman> {
    private static final Salesman_.SalesmanIdGetter ID_GETTER = Salesman_.__ID_GETTER;

    private static final int __ID_ID = Salesman_.ID.id;
    private static final int __ID_Code = Salesman_.Code.id;
    private static final int __ID_NameA = Salesman_.NameA.id;
    private static final int __ID_NameE = Salesman_.NameE.id;

    public SalesmanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Salesman_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Salesman entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(Salesman entity) {
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __id3 = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __id4 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id5 = NameE != null ? __ID_NameE : 0;
        long __assignedId = collect400000(cursor, entity.getMobile_ID(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, ID,
                __id3, Code,
                __id4, NameA,
                __id5, NameE);

        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Salesman> {
        @Override
        public Cursor<Salesman> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SalesmanCursor(tx, cursor, boxStore);
        }
    }
}
