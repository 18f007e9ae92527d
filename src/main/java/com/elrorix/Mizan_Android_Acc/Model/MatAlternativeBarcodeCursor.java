/*
 * Stores a MatAlternativeBarcode in a single native call. put pairs each of the three strings with
 * its property id from MatAlternativeBarcode_, sends them with the key, and copies the id the
 * store returns back into the entity, so the next put of that object updates its record.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes MatAlternativeBarcode objects to the store. A null string gets property id 0, so it is left out of
 * the record rather than written.
 */
public final class MatAlternativeBarcodeCursor extends Cursor<MatAlternativeBarcode> {
    private static final MatAlternativeBarcode_.MatAlternativeBarcodeIdGetter ID_GETTER = MatAlternativeBarcode_.__ID_GETTER;
    private static final int __ID_ID = MatAlternativeBarcode_.ID.id;
    private static final int __ID_Mat_ID = MatAlternativeBarcode_.Mat_ID.id;
    private static final int __ID_Barcode = MatAlternativeBarcode_.Barcode.id;

    public MatAlternativeBarcodeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MatAlternativeBarcode_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MatAlternativeBarcode entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MatAlternativeBarcode entity) {
        // For example an entry with a Barcode but no Mat_ID sends __idMat_ID = 0, so the stored
        // record has no Mat_ID and loading it back gives null.
        String ID = entity.getID();
        int __idID = ID != null ? __ID_ID : 0;
        String Mat_ID = entity.getMat_ID();
        int __idMat_ID = Mat_ID != null ? __ID_Mat_ID : 0;
        String Barcode = entity.getBarcode();
        int __idBarcode = Barcode != null ? __ID_Barcode : 0;
        // One call both opens and completes the record under the key Mobile_ID (0 = new).
        long __assignedId = collect400000(cursor, entity.getMobile_ID(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __idID, ID, __idMat_ID, Mat_ID, __idBarcode, Barcode, 0, null);

        // Without this write-back a second put of the same object would insert a duplicate.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the store create this cursor for a native cursor handle inside a transaction.
     */
    static final class Factory implements CursorFactory<MatAlternativeBarcode> {
        @Override
        public Cursor<MatAlternativeBarcode> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MatAlternativeBarcodeCursor(tx, cursor, boxStore);
        }
    }
}
