package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.MatMeasure;
import com.elrorix.Mizan_Android_Acc.Model.MatMeasure_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

/**
 * Reads material measure records from the local store.
 */
public class MatMeasureController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static MatMeasure findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(MatMeasure.class)
                .query(MatMeasure_.ID.equal(id)).build().findFirst();
    }
}
