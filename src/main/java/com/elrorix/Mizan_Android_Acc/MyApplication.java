package com.elrorix.Mizan_Android_Acc;

import android.app.Application;
import android.content.SharedPreferences;

import com.elrorix.Mizan_Android_Acc.Model.MyObjectBox;
import com.elrorix.Mizan_Android_Acc.Model.Settings;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import io.objectbox.BoxStore;

/**
 * Holds the one ObjectBox store of the app and brings back the server options the last sync kept.
 */
public class MyApplication extends Application {
    private BoxStore boxStore;
    // Activities created and not yet destroyed.
    private int activityCount;

    @Override
    public void onCreate() {
        super.onCreate();
        boxStore = MyObjectBox.builder().androidContext(this).build();
        RestoreOptions();
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

    public void OnCreateActivity() {
        activityCount++;
    }

    public void OnDestroyActivity() {
        activityCount--;
    }

    /**
     * Reads back the two options that AndroidDataSync2Controller.save keeps as JSON in prefs "Main".
     */
    void RestoreOptions() {
        SharedPreferences mypref = getSharedPreferences("Main", MODE_PRIVATE);
        String vOptBillItemFinalCalcMethod = mypref.getString("OptBillItemFinalCalcMethod", null);
        if (vOptBillItemFinalCalcMethod != null) {
            GlobalVriable.setOptBillItemFinalCalcMethod(MyGson.Get().fromJson(vOptBillItemFinalCalcMethod, Settings.class));
        }
        String vOptDefaultValue_Branch = mypref.getString("OptDefaultValue_Branch", null);
        if (vOptDefaultValue_Branch != null) {
            GlobalVriable.setOptDefaultValue_Branch(MyGson.Get().fromJson(vOptDefaultValue_Branch, Settings.class));
        }
    }
}
