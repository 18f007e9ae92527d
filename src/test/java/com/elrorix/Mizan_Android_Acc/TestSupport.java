package com.elrorix.Mizan_Android_Acc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/**
 * What the tests share: the stub server on 127.0.0.1, the app pointed at it as the start does,
 * and a MainActivity whose store was filled by its own "Sync data".
 */
public class TestSupport {
    /** Starts the stub on a free port and points the app's settings and login at it. */
    public static StubServer startStub() throws IOException {
        StubServer server = new StubServer(0);
        server.start();
        ServiceUrl.setIP("127.0.0.1");
        ServiceUrl.setPort(String.valueOf(server.getPort()));
        GlobalVriable.setProfile_ID("admin");
        GlobalVriable.setPassword("admin123");
        GlobalVriable.setServerAndDataBaseName("AccServer.AlNoorDB");
        return server;
    }

    /** Runs the main looper until done holds, for at most 20 seconds. */
    public static boolean waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** A started MainActivity after its "Sync data" menu filled the store from the stub. */
    public static MainActivity syncedMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_sync);
        if (!waitUntil(() -> ((MyApplication) activity.getApplication()).getBoxStore().boxFor(Mat.class).count() > 0)) {
            throw new AssertionError("sync did not fill the store");
        }
        return activity;
    }
}
