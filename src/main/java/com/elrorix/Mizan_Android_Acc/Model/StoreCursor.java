/*
 * Maps Store to the store's native record format. put reads the nine string getters and sends them
 * four, four and one per collect call. The last call carries the key and returns the id, which is
 * written back to the entity. Factory creates a cursor for the transaction and native handle it
 * receives.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a Store to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class StoreCursor extends Cursor<Store> {
    private static final Store_.StoreIdGetter ID_GETTER = Store_.__ID_GETTER;

    /**
     * Property ids are cached at class load from the Store_ meta class and used in every put.
     */
    private static final int __ID_ID = Store_.ID.id;
    private static final int __ID_Code = Store_.Code.id;
    private static final int __ID_NameA = Store_.NameA.id;
    private static final int __ID_NameE = Store_.NameE.id;
    private static final int __ID_Branch_ID = Store_.Branch_ID.id;
    private static final int __ID_Store_ID = Store_.Store_ID.id;
    private static final int __ID_Acc_ID = Store_.Acc_ID.id;
    private static final int __ID_Remarks = Store_.Remarks.id;
    private static final int __ID_Images_ID = Store_.Images_ID.id;

    public StoreCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Store_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Store entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(Store entity) {
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __id3 = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __id4 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id5 = NameE != null ? __ID_NameE : 0;
        // Opens the record with the first four strings. A null among them goes with id 0 and is
        // left out; for example, a null NameE makes __id5 0 while ID, Code and NameA are still
        // written.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, ID,
                __id3, Code,
                __id4, NameA,
                __id5, NameE);

        String Branch_ID = entity.getBranch_ID();
        int __id6 = Branch_ID != null ? __ID_Branch_ID : 0;
        String Store_ID = entity.getStore_ID();
        int __id7 = Store_ID != null ? __ID_Store_ID : 0;
        String Acc_ID = entity.getAcc_ID();
        int __id8 = Acc_ID != null ? __ID_Acc_ID : 0;
        String Remarks = entity.getRemarks();
        int __id9 = Remarks != null ? __ID_Remarks : 0;
        // Flags 0 marks a middle call that only adds four more strings.
        collect400000(cursor, 0, 0,
                __id6, Branch_ID,
                __id7, Store_ID,
                __id8, Acc_ID,
                __id9, Remarks);

        String Images_ID = entity.getImages_ID();
        int __id10 = Images_ID != null ? __ID_Images_ID : 0;
        // Store has no numbers or booleans, so every slot but the first is 0. The call is still
        // needed to pass Mobile_ID and PUT_FLAG_COMPLETE and to get back the assigned id.
        long __assignedId = collect313311(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                __id10, Images_ID,
                0, null,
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

        // Without this, the entity keeps 0 and a second put would insert a duplicate record.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Store> {
        @Override
        public Cursor<Store> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StoreCursor(tx, cursor, boxStore);
        }
    }
}
