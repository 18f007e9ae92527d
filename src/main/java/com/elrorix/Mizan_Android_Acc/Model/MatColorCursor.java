/*
 * Stores a MatColor with one native call. put pairs each string with its property id taken from
 * MatColor_, passes Mobile_ID as the key, and copies the id the store returns back into the
 * colour, so putting it again updates the same record.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes MatColor objects to the store. A null string gets property id 0, so it is left out of
 * the record rather than written.
 */
public final class MatColorCursor extends Cursor<MatColor> {
    private static final MatColor_.MatColorIdGetter ID_GETTER = MatColor_.__ID_GETTER;
    private static final int __ID_ID = MatColor_.ID.id;
    private static final int __ID_Code = MatColor_.Code.id;
    private static final int __ID_NameA = MatColor_.NameA.id;
    private static final int __ID_NameE = MatColor_.NameE.id;

    public MatColorCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MatColor_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MatColor entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MatColor entity) {
        // A colour with no Code, for instance, sends __idCode = 0; its record then has no Code and
        // reads back as null.
        String ID = entity.getID();
        int __idID = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __idCode = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __idNameA = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __idNameE = NameE != null ? __ID_NameE : 0;
        // One call both opens and completes the record under the key Mobile_ID (0 = new).
        long __assignedId = collect400000(cursor, entity.getMobile_ID(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __idID, ID, __idCode, Code, __idNameA, NameA, __idNameE, NameE);

        // Skipping this write-back would leave Mobile_ID at 0, and the next put would insert a
        // second colour record.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the store make a MatColorCursor for a native cursor handle within a transaction.
     */
    static final class Factory implements CursorFactory<MatColor> {
        @Override
        public Cursor<MatColor> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MatColorCursor(tx, cursor, boxStore);
        }
    }
}
