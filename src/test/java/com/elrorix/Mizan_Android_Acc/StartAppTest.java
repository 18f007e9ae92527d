package com.elrorix.Mizan_Android_Acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stub.StubServer;

/**
 * Starts the program: the manifest's launcher activity, with the stub server on 127.0.0.1 and the
 * IP/port settings pointing at it. Follows the screens the app opens and prints what it showed
 * (toasts, dialogs) and which screen it ended on. Run: mvn -B test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    private StubServer stub;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        stub = new StubServer(0);
        stub.start();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("editip", "127.0.0.1")
                .putString("editport", String.valueOf(stub.getPort()))
                .commit();
    }

    @After
    public void tearDown() {
        stub.stop();
        ((MyApplication) app).getBoxStore().close();
    }

    @Test
    public void launcherShowsTheFinishDateMessageAndCloses() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> screens = new ArrayList<String>();
        Activity screen = null;
        // Each screen runs until it finishes or opens the next one (at most 5 screens).
        while (intent != null && screens.size() < 5) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            final Activity current = Robolectric.buildActivity(type, intent).setup().get();
            screens.add(type.getSimpleName());
            TestSupport.waitUntil(() -> current.isFinishing() || shadowOf(app).peekNextStartedActivity() != null);
            screen = current;
            intent = shadowOf(app).getNextStartedActivity();
        }

        System.out.println("[start] server: stub on 127.0.0.1:" + stub.getPort());
        for (Toast toast : shadowOf(app).getShownToasts()) {
            System.out.println("[start] toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("[start] dialog: " + (dialog instanceof AlertDialog
                    ? shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage()
                    : shadowOf(dialog).getTitle()));
        }
        System.out.println("[start] screens: " + screens + "; ended on " + screens.get(screens.size() - 1)
                + (screen.isFinishing() ? ", finished: the app closed" : ", open"));

        // Today is after the usage period's end date: the message, the app closes, nothing else opens.
        assertEquals(List.of("splash_activity"), screens);
        assertTrue(screen.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.Message_ErrorStopProgramFinishDate) + "(1025)", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
