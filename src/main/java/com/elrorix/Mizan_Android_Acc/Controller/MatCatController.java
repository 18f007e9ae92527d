package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.MatCat;
import com.elrorix.Mizan_Android_Acc.Model.MatCat_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

/**
 * Reads material category records from the local store.
 */
public class MatCatController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static MatCat findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(MatCat.class)
                .query(MatCat_.ID.equal(id)).build().findFirst();
    }
}
