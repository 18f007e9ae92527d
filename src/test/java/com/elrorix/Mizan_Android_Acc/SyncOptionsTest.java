/*
 * Tests that AndroidDataSync2Controller.save picks up the two options from a snapshot's Settings
 * in either order, and that they come back after a restart. Snapshots are built as JSON and parsed
 * by MyGson. Each check clears the global options first, so only save or the app's restart can
 * have set them.
 */
package com.elrorix.Mizan_Android_Acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elrorix.Mizan_Android_Acc.Controller.AndroidDataSync2Controller;
import com.elrorix.Mizan_Android_Acc.Model.AndroidDataSync2;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.Settings;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The two options of the snapshot: taken by save in either order, and back after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncOptionsTest {
    private static final String CALC = "OptBillItemFinalCalcMethod";
    private static final String BRANCH = "OptDefaultValue_Branch";
    private MyApplication app;
    private MainActivity activity;

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clearOptions();
    }

    @After
    public void tearDown() {
        app.getBoxStore().close();
    }

    @Test
    public void saveTakesTheTwoOptionsInEitherOrder() {
        // Both orders are tried, and the options are cleared on each pass so the second pass
        // cannot pass on values left by the first.
        for (String[] order : new String[][]{{CALC, BRANCH}, {BRANCH, CALC}}) {
            clearOptions();
            AndroidDataSync2Controller.save(activity, snapshot(order[0], order[1]));

            assertEquals("1", GlobalVriable.getOptBillItemFinalCalcMethod().getValue());
            assertEquals("br-2", GlobalVriable.getOptDefaultValue_Branch().getValue());
            // The count is still 2 on the second pass, so saving the same two options again does
            // not add rows.
            assertEquals(2, app.getBoxStore().boxFor(Settings.class).count());
        }
    }

    @Test
    public void restartedAppHasTheOptionsSaveKept() {
        AndroidDataSync2Controller.save(activity, snapshot(BRANCH, CALC));
        // The globals are cleared and the store is closed before onCreate runs again, so the
        // values checked below must come from what the restarted app reads back.
        clearOptions();
        app.getBoxStore().close();
        app.onCreate();

        assertEquals(CALC, GlobalVriable.getOptBillItemFinalCalcMethod().getName());
        assertEquals("br-2", GlobalVriable.getOptDefaultValue_Branch().getValue());
        // A new CEntry takes its Branch_ID from the kept branch option.
        assertEquals("br-2", new CEntry().getBranch_ID());
    }

    @Test
    public void withoutKeptOptionsANewEntryHasNoBranch() {
        app.getBoxStore().close();
        app.onCreate();

        assertNull(new CEntry().getBranch_ID());
    }

    private static void clearOptions() {
        GlobalVriable.setOptBillItemFinalCalcMethod(null);
        GlobalVriable.setOptDefaultValue_Branch(null);
    }

    private static AndroidDataSync2 snapshot(String first, String second) {
        // For example, snapshot(BRANCH, CALC) parses
        // {"Settings":[{"Name":"OptDefaultValue_Branch","Value":"br-2"},{"Name":"OptBillItemFinalCalcMethod","Value":"1"}]}.
        return MyGson.Get().fromJson("{\"Settings\":[" + setting(first) + "," + setting(second) + "]}", AndroidDataSync2.class);
    }

    private static String setting(String name) {
        return "{\"Name\":\"" + name + "\",\"Value\":\"" + (CALC.equals(name) ? "1" : "br-2") + "\"}";
    }
}
