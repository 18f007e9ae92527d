package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.MatColor;
import com.elrorix.Mizan_Android_Acc.Model.MatColor_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

/**
 * Reads material color records from the local store.
 */
public class MatColorController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static MatColor findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(MatColor.class)
                .query(MatColor_.ID.equal(id)).build().findFirst();
    }
}
