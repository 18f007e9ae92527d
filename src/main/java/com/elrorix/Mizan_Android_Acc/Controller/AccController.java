package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Acc_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

import java.util.List;

/**
 * Reads account records from the local store.
 */
public class AccController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static Acc findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(Acc.class)
                .query(Acc_.ID.equal(id)).build().findFirst();
    }

    /**
     * The agent accounts, for lookups limited to agents.
     */
    public static List<Acc> findAgents(Context context) {
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(Acc.class)
                .query(Acc_.Agent.equal(true)).build().find();
    }
}
