/*
 * Runs MainActivity's "Sync data" menu action against a stub server and checks what ends up in the
 * BoxStore and in the "Main" preferences. The four cases are a successful sync, refused
 * credentials, a stopped server and a snapshot that cannot be stored. setUp points ServiceUrl at
 * the stub and sets the profile and server/database globals. sync() then returns the text of the
 * toast that reports the outcome. The successful case compares the stub's lists with the stored
 * entities through dataIds and boxIds. The failure cases first store a Mat with ID "kept", so an
 * unchanged store shows up as exactly that one ID.
 */
package com.elrorix.Mizan_Android_Acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.Model.Settings;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

/**
 * "Sync data" in MainActivity's menu against the stub server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncDataTest {
    private StubServer stub;
    private MyApplication app;

    @Before
    public void setUp() throws Exception {
        // Built with port 0; the port actually used is read back through getPort and given to
        // ServiceUrl.
        stub = new StubServer(0);
        stub.start();
        // What the start does from the settings and prefs "Main".
        ServiceUrl.setIP("127.0.0.1");
        ServiceUrl.setPort(String.valueOf(stub.getPort()));
        GlobalVriable.setProfile_ID("admin");
        // The stub accepts this profile and server/database pair. The refused-credentials test
        // replaces the name to get a refusal.
        GlobalVriable.setServerAndDataBaseName("AccServer.AlNoorDB");
        app = (MyApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        stub.stop();
        app.getBoxStore().close();
    }

    @Test
    public void syncFillsTheBoxesAndKeepsTheOptions() throws Exception {
        // The final toast is the only signal of success or failure, and Main_SyncDone marks
        // success.
        assertEquals(app.getString(R.string.Main_SyncDone), sync());

        // Both sides are TreeSets, so order and duplicates do not count. Each box must hold
        // exactly the IDs of the matching stub list.
        assertEquals(dataIds("Mats"), boxIds(Mat.class, Mat::getID));
        assertEquals(dataIds("BillTypes"), boxIds(BillType.class, BillType::getID));
        assertEquals(dataIds("Accs"), boxIds(Acc.class, Acc::getID));
        SharedPreferences main = app.getSharedPreferences("Main", 0);
        // Each option is stored as the JSON of a Settings object; OptBillItemFinalCalcMethod, for
        // example, comes back with value "0".
        assertEquals("0", MyGson.Get().fromJson(main.getString("OptBillItemFinalCalcMethod", null), Settings.class).getValue());
        assertEquals("br-main", MyGson.Get().fromJson(main.getString("OptDefaultValue_Branch", null), Settings.class).getValue());
    }

    @Test
    public void refusedCredentialsLeaveTheStoreAsItWas() throws Exception {
        putMat("kept");
        GlobalVriable.setServerAndDataBaseName("OtherServer.OtherDB");

        // A failure toast is Main_SyncFailed formatted with the reason string, here
        // Main_ErrorRefused.
        assertEquals(app.getString(R.string.Main_SyncFailed, app.getString(R.string.Main_ErrorRefused)), sync());
        assertEquals(Set.of("kept"), boxIds(Mat.class, Mat::getID));
    }

    @Test
    public void stoppedServerLeavesTheStoreAsItWas() throws Exception {
        putMat("kept");
        stub.stop();

        assertEquals(app.getString(R.string.Main_SyncFailed, app.getString(R.string.Main_ErrorNoConnection)), sync());
        assertEquals(Set.of("kept"), boxIds(Mat.class, Mat::getID));
        // The options are not written either, so a failed sync leaves the preferences untouched as
        // well as the boxes.
        assertFalse(app.getSharedPreferences("Main", 0).contains("OptDefaultValue_Branch"));
    }

    @Test
    public void aSnapshotThatCannotBeStoredIsReportedAndLeavesTheStoreAsItWas() throws Exception {
        putMat("kept");
        // The last list stored holds an empty entry, so storing fails after the materials.
        stub.getData().getAsJsonArray("Salesmans").add(JsonNull.INSTANCE);

        assertEquals(app.getString(R.string.Main_SyncFailed, app.getString(R.string.Main_ErrorAnswer)), sync());
        assertEquals(Set.of("kept"), boxIds(Mat.class, Mat::getID));
    }

    /**
     * Picks "Sync data" and idles the main looper until the answer's toast replaced the first one.
     */
    private String sync() throws InterruptedException {
        // A fresh activity for each call, so the result toast belongs to this sync alone.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_sync);
        String started = app.getString(R.string.Main_SyncStarted);
        // 20-second limit. If it runs out, the last toast is still the start message, and that
        // text is returned so the caller's assertion fails.
        long end = System.currentTimeMillis() + 20000;
        while (started.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            // Idling runs the callbacks that the background work posts to the main thread. The
            // sleep gives that work time between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private void putMat(String id) {
        // A Mat built from JSON holding only its ID, which is all the store checks compare.
        app.getBoxStore().boxFor(Mat.class).put(MyGson.Get().fromJson("{\"ID\":\"" + id + "\"}", Mat.class));
    }

    private Set<String> dataIds(String list) {
        Set<String> ids = new TreeSet<String>();
        // Each element of the named stub list has to be a JSON object with a string ID. Otherwise
        // Gson throws and the test fails.
        for (JsonElement element : stub.getData().getAsJsonArray(list)) {
            ids.add(element.getAsJsonObject().get("ID").getAsString());
        }
        return ids;
    }

    private <T> Set<String> boxIds(Class<T> type, Function<T, String> id) {
        Set<String> ids = new TreeSet<String>();
        for (T entity : app.getBoxStore().boxFor(type).getAll()) {
            ids.add(id.apply(entity));
        }
        return ids;
    }
}
