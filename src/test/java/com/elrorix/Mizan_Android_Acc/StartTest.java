/*
 * Drives the app past its start gate against a stub server: CheckController's version check,
 * LoginActivity after right, refused and unreachable logins, the main menu opening
 * SettingsActivity, and settings typed into that screen being applied by the next splash_activity
 * start. Each test gets a stub from TestSupport.startStub in setUp. tearDown stops the stub,
 * closes the application's BoxStore and puts back English and the default locale, because the
 * settings test switches the language. The helpers logIn, open, type and choose work through real
 * views and preference dialogs, and idle the main looper so saved values are in place before the
 * assertions read them.
 */
package com.elrorix.Mizan_Android_Acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceScreen;
import android.widget.EditText;

import com.elrorix.Mizan_Android_Acc.Controller.CheckController;
import com.elrorix.Mizan_Android_Acc.Model.CheckResult;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

/**
 * Behind the start's gate: the server check, the login screen, the settings screen and what the
 * next start makes of the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer stub;
    private MyApplication app;
    /**
     * Captured when the test object is built, before any test runs, so tearDown can put back the
     * default locale that the language setting changes.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        stub = TestSupport.startStub();
    }

    @After
    public void tearDown() {
        stub.stop();
        app.getBoxStore().close();
        // The settings test picks the second entry of list_lang, which leaves the language at
        // "ar". Resetting it here keeps that choice out of later tests.
        localization.setLanguage("en");
        Locale.setDefault(locale);
    }

    @Test
    public void checkReadsTheServersVersions() {
        AtomicReference<CheckResult> result = new AtomicReference<CheckResult>();
        // The answer arrives asynchronously. The callback parses the response JSON into a
        // CheckResult and stores it in the AtomicReference, which the test thread then polls.
        CheckController.GetFromServerAndResponse(app,
                response -> result.set(MyGson.Get().fromJson(response.toString(), CheckResult.class)), null);

        // waitUntil returns whether the condition came true. Asserting on it turns a timeout into
        // a plain failure instead of a NullPointerException on the next line.
        assertTrue(TestSupport.waitUntil(() -> result.get() != null));
        assertEquals("8.6", result.get().getHighMizanVersion());
        assertTrue(result.get().ISSuitable());
    }

    @Test
    public void rightLoginOpensMainAndIsKept() {
        // These credentials are what the stub accepts, as the saved preferences checked below
        // confirm.
        LoginActivity login = logIn("admin", "admin123", "AccServer.AlNoorDB");

        assertTrue(TestSupport.waitUntil(login::isFinishing));
        // getNextStartedActivity removes the intent from the queue as it reads it, so each started
        // activity can be checked only once.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences main = app.getSharedPreferences("Main", 0);
        assertEquals("admin", main.getString("Profile_ID", null));
        assertEquals("admin123", main.getString("Password", null));
        assertEquals("AccServer.AlNoorDB", main.getString("ServerAndDataBaseName", null));
        assertTrue(main.getBoolean("LogIn", false));
        assertTrue(main.getBoolean("Root", false));
    }

    @Test
    public void wrongLoginStaysWithAMessage() {
        LoginActivity login = logIn("admin", "wrong", "AccServer.AlNoorDB");

        // A refused login keeps the screen open, so the test waits for the toast rather than for
        // the activity to finish.
        assertTrue(TestSupport.waitUntil(() -> ShadowToast.shownToastCount() > 0));
        assertEquals(app.getString(R.string.Login_Refused), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(app.getSharedPreferences("Main", 0).getBoolean("LogIn", false));
    }

    @Test
    public void loginWithoutServerStaysAndCanBeSentAgain() {
        // Stopping the stub first makes the login request fail to connect. That should give the
        // no-connection toast and leave the send button usable.
        stub.stop();
        LoginActivity login = logIn("admin", "admin123", "AccServer.AlNoorDB");

        assertTrue(TestSupport.waitUntil(() -> ShadowToast.shownToastCount() > 0));
        assertEquals(app.getString(R.string.Main_ErrorNoConnection), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.loginSend).isEnabled());
    }

    @Test
    public void mainMenuOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Acts as if the settings entry were chosen from the options menu, with no menu shown.
        shadowOf(main).clickMenuItem(R.id.action_settings);

        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsTypedAreWhatTheNextStartAppliesAndTheSyncUses() {
        // Only the settings typed below may point the app at the stub.
        ServiceUrl.setIP(null);
        // With both values cleared, the address checked later can only come from the settings
        // typed here.
        ServiceUrl.setPort(null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        type(settings, "editip", "127.0.0.1");
        type(settings, "editport", String.valueOf(stub.getPort()));
        // Position 1 of the language list. The assertions below show that it selects "ar".
        choose(settings, "list_lang", 1);
        // Finishing the settings screen is what starts splash_activity, as the next started intent
        // shows.
        settings.finish(); // leaving the settings

        // Left as the start leaves it (nothing below it), it starts the app again.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(splash_activity.class.getName(), next.getComponent().getClassName());
        splash_activity splash = Robolectric.buildActivity(splash_activity.class, next).setup().get();
        assertEquals("http://127.0.0.1:" + stub.getPort() + "/api/", ServiceUrl.getBase_url());
        assertEquals("ar", localization.getLanguage());
        assertEquals("ar", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(splash.isFinishing());

        // Behind the gate: log in, then the sync reaches the server at that address.
        assertTrue(TestSupport.waitUntil(logIn("admin", "admin123", "AccServer.AlNoorDB")::isFinishing));
        TestSupport.syncedMain();
    }

    private LoginActivity logIn(String profile, String password, String serverAndDataBaseName) {
        // setup() runs the activity through create, start and resume, so its views exist before
        // text is put into them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginProfile)).setText(profile);
        ((EditText) login.findViewById(R.id.loginPassword)).setText(password);
        ((EditText) login.findViewById(R.id.loginServerAndDataBaseName)).setText(serverAndDataBaseName);
        // The click sends the login request. Its outcome arrives later, so callers wait on a
        // condition.
        login.findViewById(R.id.loginSend).performClick();
        return login;
    }

    /** Taps the preference with that key in the settings list; returns the dialog it opened. */
    private static Dialog open(SettingsActivity settings, String key) {
        // The adapter position is found by comparing each item, by identity, with
        // findPreference(key). Clicking that list position opens the preference's dialog. If no
        // item matches, nothing is clicked and whatever dialog was shown last is returned.
        PreferenceScreen screen = settings.getPreferenceScreen();
        for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
            if (screen.getRootAdapter().getItem(i) == settings.findPreference(key)) {
                settings.getListView().performItemClick(null, i, i);
            }
        }
        // Returns the dialog shown most recently, which is the one the click above opened.
        return ShadowDialog.getLatestDialog();
    }

    private static void type(SettingsActivity settings, String key, String text) {
        // The cast relies on an EditTextPreference opening an AlertDialog.
        AlertDialog dialog = (AlertDialog) open(settings, key);
        ((EditTextPreference) settings.findPreference(key)).getEditText().setText(text);
        // The positive button makes the preference save the text, which persists it to the default
        // SharedPreferences that the next start reads.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, so the saved change has taken effect before the
        // next preference is opened.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choose(SettingsActivity settings, String key, int item) {
        AlertDialog dialog = (AlertDialog) open(settings, key);
        // Clicking the entry sets the list preference's value.
        dialog.getListView().performItemClick(null, item, item);
        // The preference closes its dialog through a post to the dialog's window, which is not
        // attached under Robolectric: close it as that post would.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
