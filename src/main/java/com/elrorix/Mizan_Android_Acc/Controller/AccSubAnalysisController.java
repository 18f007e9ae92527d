package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.AccSubAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.AccSubAnalysis_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

import java.util.List;

/**
 * Reads account sub-analysis records from the local store.
 */
public class AccSubAnalysisController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static AccSubAnalysis findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(AccSubAnalysis.class)
                .query(AccSubAnalysis_.ID.equal(id)).build().findFirst();
    }

    /**
     * The sub-analyses that belong to the account with server ID acc_ID.
     */
    public static List<AccSubAnalysis> findByAcc(Context context, String acc_ID) {
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(AccSubAnalysis.class)
                .query(AccSubAnalysis_.Acc_ID.equal(acc_ID)).build().find();
    }
}
