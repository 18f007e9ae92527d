package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.Asset;
import com.elrorix.Mizan_Android_Acc.Model.Asset_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

/**
 * Reads asset records from the local store.
 */
public class AssetController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static Asset findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(Asset.class)
                .query(Asset_.ID.equal(id)).build().findFirst();
    }
}
