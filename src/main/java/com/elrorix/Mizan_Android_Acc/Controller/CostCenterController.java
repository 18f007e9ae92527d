package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

/**
 * Reads cost center records from the local store.
 */
public class CostCenterController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static CostCenter findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(CostCenter.class)
                .query(CostCenter_.ID.equal(id)).build().findFirst();
    }
}
