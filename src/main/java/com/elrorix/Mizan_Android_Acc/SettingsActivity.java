package com.elrorix.Mizan_Android_Acc;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Edits the default preferences that splash_activity applies at start: server IP and port,
 * language and paper (res/xml/preferences.xml). They take effect at the next start.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.Settings_Title);
        addPreferencesFromResource(R.xml.preferences);
    }

    /**
     * Opened by the start after the server could not be reached (nothing below it): start again,
     * so the new address and language are applied.
     */
    @Override
    public void finish() {
        if (isTaskRoot()) {
            startActivity(new Intent(this, splash_activity.class));
        }
        super.finish();
    }
}
