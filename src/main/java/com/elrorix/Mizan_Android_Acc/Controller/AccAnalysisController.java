package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.AccAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.AccAnalysis_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

/**
 * Reads account analysis records from the local store.
 */
public class AccAnalysisController {

    /**
     * The record whose server ID is id, or null when id is null or nothing matches.
     */
    public static AccAnalysis findByID(Context context, String id) {
        if (id == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(AccAnalysis.class)
                .query(AccAnalysis_.ID.equal(id)).build().findFirst();
    }
}
