package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.Branch;
import com.elrorix.Mizan_Android_Acc.Model.Branch_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

/**
 * Reads branch records from the local store.
 */
public class BranchController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static Branch findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(Branch.class)
                .query(Branch_.ID.equal(id)).build().findFirst();
    }
}
