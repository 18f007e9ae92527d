package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.Store;
import com.elrorix.Mizan_Android_Acc.Model.Store_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

/**
 * Reads store records from the local store.
 */
public class StoreController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static Store findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(Store.class)
                .query(Store_.ID.equal(id)).build().findFirst();
    }
}
