package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.Model.MatAlternativeBarcode;
import com.elrorix.Mizan_Android_Acc.Model.MatAlternativeBarcode_;
import com.elrorix.Mizan_Android_Acc.Model.Mat_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

import java.util.List;

import io.objectbox.BoxStore;

/**
 * Reads material records from the local store.
 */
public class MatController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static Mat findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(Mat.class)
                .query(Mat_.ID.equal(id)).build().findFirst();
    }

    /**
     * The stored copy of the material (the given one when it is not stored), with its alternative
     * barcodes read again from the store. Never null.
     */
    public static Mat getMatDetails(Context context, Mat mat) {
        if (mat.getID() == null) return mat;
        BoxStore store = ((MyApplication) context.getApplicationContext()).getBoxStore();
        Mat stored = findByID(context, mat.getID());
        Mat details = stored != null ? stored : mat;
        List<MatAlternativeBarcode> barcodes = details.getMatAlternativeBarcodeList();
        barcodes.clear();
        barcodes.addAll(store.boxFor(MatAlternativeBarcode.class)
                .query(MatAlternativeBarcode_.Mat_ID.equal(mat.getID())).build().find());
        return details;
    }
}
