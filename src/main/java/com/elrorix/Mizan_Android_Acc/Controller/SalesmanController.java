package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.Salesman;
import com.elrorix.Mizan_Android_Acc.Model.Salesman_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

/**
 * Reads salesman records from the local store.
 */
public class SalesmanController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static Salesman findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(Salesman.class)
                .query(Salesman_.ID.equal(id)).build().findFirst();
    }
}
