/*
 * Writes a Mat into the store. The cursor resolves every property id from Mat_ once, and put sends
 * the material's values to the native cursor across twelve calls, each with a fixed set of slots.
 * The first call carries the names, code and image, and three more calls of four strings each
 * carry the unit names, the barcodes and Cur_ID. Eight calls then pair the int fields with the
 * double fields. The stored id that comes back is written into the Mat.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes a Mat to the store through fixed-shape collect calls; a slot with property id 0 is
 * left out of the record.
 */
public final class MatCursor extends Cursor<Mat> {
    private static final Mat_.MatIdGetter ID_GETTER = Mat_.__ID_GETTER;

    /**
     * Resolved from Mat_ once at class load; put passes them beside each value.
     */
    private static final int __ID_ID = Mat_.ID.id;
    private static final int __ID_Code = Mat_.Code.id;
    private static final int __ID_NameA = Mat_.NameA.id;
    private static final int __ID_NameE = Mat_.NameE.id;
    private static final int __ID_DefaultUnit = Mat_.DefaultUnit.id;
    private static final int __ID_U1NameA = Mat_.U1NameA.id;
    private static final int __ID_U1NameE = Mat_.U1NameE.id;
    private static final int __ID_U1Price1 = Mat_.U1Price1.id;
    private static final int __ID_U1Price2 = Mat_.U1Price2.id;
    private static final int __ID_U1Price3 = Mat_.U1Price3.id;
    private static final int __ID_U1Price4 = Mat_.U1Price4.id;
    private static final int __ID_U1Price5 = Mat_.U1Price5.id;
    private static final int __ID_U1Price6 = Mat_.U1Price6.id;
    private static final int __ID_U2NameA = Mat_.U2NameA.id;
    private static final int __ID_U2NameE = Mat_.U2NameE.id;
    private static final int __ID_UF2 = Mat_.UF2.id;
    private static final int __ID_U2Price1 = Mat_.U2Price1.id;
    private static final int __ID_U2Price2 = Mat_.U2Price2.id;
    private static final int __ID_U2Price3 = Mat_.U2Price3.id;
    private static final int __ID_U2Price4 = Mat_.U2Price4.id;
    private static final int __ID_U2Price5 = Mat_.U2Price5.id;
    private static final int __ID_U2Price6 = Mat_.U2Price6.id;
    private static final int __ID_U3NameA = Mat_.U3NameA.id;
    private static final int __ID_U3NameE = Mat_.U3NameE.id;
    private static final int __ID_UF3 = Mat_.UF3.id;
    private static final int __ID_U3Price1 = Mat_.U3Price1.id;
    private static final int __ID_U3Price2 = Mat_.U3Price2.id;
    private static final int __ID_U3Price3 = Mat_.U3Price3.id;
    private static final int __ID_U3Price4 = Mat_.U3Price4.id;
    private static final int __ID_U3Price5 = Mat_.U3Price5.id;
    private static final int __ID_U3Price6 = Mat_.U3Price6.id;
    private static final int __ID_U4NameA = Mat_.U4NameA.id;
    private static final int __ID_U4NameE = Mat_.U4NameE.id;
    private static final int __ID_UF4 = Mat_.UF4.id;
    private static final int __ID_PriceType1 = Mat_.PriceType1.id;
    private static final int __ID_PriceType2 = Mat_.PriceType2.id;
    private static final int __ID_PriceType3 = Mat_.PriceType3.id;
    private static final int __ID_PriceType4 = Mat_.PriceType4.id;
    private static final int __ID_PriceType5 = Mat_.PriceType5.id;
    private static final int __ID_PriceType6 = Mat_.PriceType6.id;
    private static final int __ID_Barcode = Mat_.Barcode.id;
    private static final int __ID_Barcode2 = Mat_.Barcode2.id;
    private static final int __ID_Barcode3 = Mat_.Barcode3.id;
    private static final int __ID_image = Mat_.image.id;
    private static final int __ID_VAT = Mat_.VAT.id;
    private static final int __ID_Cur_ID = Mat_.Cur_ID.id;

    /**
     * Called through Factory with a native cursor handle owned by the transaction.
     */
    public MatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Mat_.__INSTANCE, boxStore);
    }

    /**
     * Gives the store the material's Mobile_ID through Mat_'s id reader.
     */
    @Override
    public final long getId(Mat entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE and the key
     * Mobile_ID (0 makes the store assign a new id) and returns the stored id. Null strings, dates
     * and boxed values are left unset; primitives and booleans (as 1 or 0) are always written.
     */
    @Override
    public final long put(Mat entity) {
        // First group: the name and code strings plus the image bytes, each sent with id 0 when
        // null, while the last two pairs pass id 0 and are ignored. For example a Mat with no
        // picture sends __id15 = 0, and its record holds no image.
        String ID = entity.getID();
        int __id2 = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __id16 = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __id3 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id4 = NameE != null ? __ID_NameE : 0;
        byte[] image = entity.getImage();
        int __id15 = image != null ? __ID_image : 0;
        collect430000(cursor, 0, PUT_FLAG_FIRST,
                __id2, ID,
                __id16, Code,
                __id3, NameA,
                __id4, NameE,
                __id15, image,
                0, null,
                0, null);

        // Unit 1 and unit 2 names, Arabic and English, go in one four-string call with flags 0;
        // the key is not sent until the completing call.
        String U1NameA = entity.getU1NameA();
        int __id48 = U1NameA != null ? __ID_U1NameA : 0;
        String U1NameE = entity.getU1NameE();
        int __id7 = U1NameE != null ? __ID_U1NameE : 0;
        String U2NameA = entity.getU2NameA();
        int __id49 = U2NameA != null ? __ID_U2NameA : 0;
        String U2NameE = entity.getU2NameE();
        int __id10 = U2NameE != null ? __ID_U2NameE : 0;
        collect400000(cursor, 0, 0,
                __id48, U1NameA,
                __id7, U1NameE,
                __id49, U2NameA,
                __id10, U2NameE);

        // Unit 3 and unit 4 names, written the same way.
        String U3NameA = entity.getU3NameA();
        int __id50 = U3NameA != null ? __ID_U3NameA : 0;
        String U3NameE = entity.getU3NameE();
        int __id13 = U3NameE != null ? __ID_U3NameE : 0;
        String U4NameA = entity.getU4NameA();
        int __id37 = U4NameA != null ? __ID_U4NameA : 0;
        String U4NameE = entity.getU4NameE();
        int __id38 = U4NameE != null ? __ID_U4NameE : 0;
        collect400000(cursor, 0, 0,
                __id50, U3NameA,
                __id13, U3NameE,
                __id37, U4NameA,
                __id38, U4NameE);

        // The three barcodes and Cur_ID. A null one is left out, so a material may have, say, only
        // Barcode stored.
        String Barcode = entity.getBarcode();
        int __id17 = Barcode != null ? __ID_Barcode : 0;
        String Barcode2 = entity.getBarcode2();
        int __id18 = Barcode2 != null ? __ID_Barcode2 : 0;
        String Barcode3 = entity.getBarcode3();
        int __id19 = Barcode3 != null ? __ID_Barcode3 : 0;
        String Cur_ID = entity.getCur_ID();
        int __id46 = Cur_ID != null ? __ID_Cur_ID : 0;
        collect400000(cursor, 0, 0,
                __id17, Barcode,
                __id18, Barcode2,
                __id19, Barcode3,
                __id46, Cur_ID);

        // Numeric calls start here. The first two pairs take int values and the last three take
        // doubles, while the three 0, 0.0f pairs stay unused because Mat has no float fields.
        collect002033(cursor, 0, 0,
                __ID_DefaultUnit, entity.getDefaultUnit(),
                __ID_PriceType1, entity.getPriceType1(),
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_U1Price1, entity.getU1Price1(),
                __ID_U1Price2, entity.getU1Price2(),
                __ID_U1Price3, entity.getU1Price3());

        collect002033(cursor, 0, 0,
                __ID_PriceType2, entity.getPriceType2(),
                __ID_PriceType3, entity.getPriceType3(),
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_U1Price4, entity.getU1Price4(),
                __ID_U1Price5, entity.getU1Price5(),
                __ID_U1Price6, entity.getU1Price6());

        // Unit 2 begins in the double slots with UF2, so its six prices spill over into the next
        // two calls.
        collect002033(cursor, 0, 0,
                __ID_PriceType4, entity.getPriceType4(),
                __ID_PriceType5, entity.getPriceType5(),
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_UF2, entity.getUF2(),
                __ID_U2Price1, entity.getU2Price1(),
                __ID_U2Price2, entity.getU2Price2());

        // PriceType6 is the last int field, which leaves the second int pair unused here and in
        // every call after it.
        collect002033(cursor, 0, 0,
                __ID_PriceType6, entity.getPriceType6(),
                0, 0,
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_U2Price3, entity.getU2Price3(),
                __ID_U2Price4, entity.getU2Price4(),
                __ID_U2Price5, entity.getU2Price5());

        // From here on only double slots carry data: U2Price6 finishes unit 2, and UF3 with
        // U3Price1 starts unit 3.
        collect002033(cursor, 0, 0,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_U2Price6, entity.getU2Price6(),
                __ID_UF3, entity.getUF3(),
                __ID_U3Price1, entity.getU3Price1());

        collect002033(cursor, 0, 0,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_U3Price2, entity.getU3Price2(),
                __ID_U3Price3, entity.getU3Price3(),
                __ID_U3Price4, entity.getU3Price4());

        // UF4 is the only numeric field of unit 4; unit 4 has no prices.
        collect002033(cursor, 0, 0,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_U3Price5, entity.getU3Price5(),
                __ID_U3Price6, entity.getU3Price6(),
                __ID_UF4, entity.getUF4());

        // Last call: VAT fills the one remaining field. The counts check out as seven ints
        // (DefaultUnit and six PriceTypes) and twenty-two doubles, each sent exactly once. Any new
        // numeric property needs a free slot in one of these calls, or it never reaches the store.
        long __assignedId = collect002033(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0f,
                0, 0.0f,
                __ID_VAT, entity.getVAT(),
                0, 0.0,
                0, 0.0);

        // Copied back so the next put of this same Mat updates its record; without it Mobile_ID
        // stays 0 and each put adds another material.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the store create a MatCursor for a native cursor handle inside a transaction.
     */
    static final class Factory implements CursorFactory<Mat> {
        @Override
        public Cursor<Mat> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MatCursor(tx, cursor, boxStore);
        }
    }
}
