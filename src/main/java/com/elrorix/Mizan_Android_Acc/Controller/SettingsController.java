package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.elrorix.Mizan_Android_Acc.Model.Settings;
import com.elrorix.Mizan_Android_Acc.Model.Settings_;
import com.elrorix.Mizan_Android_Acc.MyApplication;

/**
 * Reads settings from the local store.
 */
public class SettingsController {

    /**
     * The setting with this name, or null when name is null or no such setting is stored.
     */
    public static Settings findByName(Context context, String name) {
        if (name == null) return null;
        return ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(Settings.class)
                .query(Settings_.Name.equal(name)).build().findFirst();
    }
}
