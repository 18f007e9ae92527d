package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.SeLevels;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

/**
 * Reads security levels from the local store.
 */
public class SeLevelsController {

    /**
     * The level record with this level number, or null when level is null or nothing matches.
     */
    public static SeLevels find(Context context, Byte level) {
        if (level == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(SeLevels.class)
                .query(SeLevels_.Level.equal(level)).build().findFirst();
    }
}
