package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a BillItemSNo to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class BillItemSNoCursor extends Cursor<BillItemSNo> {
    private static final BillItemSNo_.BillItemSNoIdGetter ID_GETTER = BillItemSNo_.__ID_GETTER;

    private static final int __ID_ID = BillItemSNo_.ID.id;
    private static final int __ID_Sno = BillItemSNo_.Sno.id;
    private static final int __ID_BillItem_ID = BillItemSNo_.BillItem_ID.id;
    private static final int __ID_RowOrder = BillItemSNo_.RowOrder.id;

    public BillItemSNoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BillItemSNo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BillItemSNo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(BillItemSNo entity) {
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String Sno = entity.getSno();
        int __id3 = Sno != null ? __ID_Sno : 0;
        String BillItem_ID = entity.getBillItem_ID();
        int __id4 = BillItem_ID != null ? __ID_BillItem_ID : 0;
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, ID,
                __id3, Sno,
                __id4, BillItem_ID,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_RowOrder, entity.getRowOrder(),
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0);

        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<BillItemSNo> {
        @Override
        public Cursor<BillItemSNo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BillItemSNoCursor(tx, cursor, boxStore);
        }
    }
}
