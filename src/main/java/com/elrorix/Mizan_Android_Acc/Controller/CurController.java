package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Cur_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

/**
 * Reads currency records from the local store.
 */
public class CurController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static Cur findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(Cur.class)
                .query(Cur_.ID.equal(id)).build().findFirst();
    }

    /**
     * The master (default) currency, or null when none is marked as master.
     */
    public static Cur findMaster(Context context) {
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(Cur.class)
                .query(Cur_.Master.equal(true)).build().findFirst();
    }
}
