/*
 * Runs the agent form under Robolectric against a stub server and a synced MainActivity. Each test
 * except the last opens "New agent" from the home list, fills the form and presses the Send menu
 * item, then checks the stub's stored JSON, the local ObjectBox Acc records and the form's fields.
 * The cases are a first send followed by a sync, a second send of the same form, a send with the
 * stub stopped, and AgentController.save applying a server reply to an account that is already
 * stored.
 */
package com.elrorix.Mizan_Android_Acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Controller.AgentController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpAcc;
import com.elrorix.Mizan_Android_Acc.Fragment.AgentFragment;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Acc_;
import com.elrorix.Mizan_Android_Acc.Model.Agent;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.objectbox.Box;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AgentTest {
    /**
     * Stopped after each test; the stopped-server test stops it earlier as well, so tearDown stops
     * it a second time.
     */
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startStub();
        main = TestSupport.syncedMain();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The Acc box of the app's ObjectBox store, used to count accounts before and after a send.
     */
    private Box<Acc> accs() {
        return ((MyApplication) main.getApplication()).getBoxStore().boxFor(Acc.class);
    }

    /** Opens "New agent" from the home list and fills the form. */
    private AgentFragment newAgentForm() {
        ListView home = main.findViewById(R.id.homeList);
        // The last row whose text equals the label wins; if no row matches, position stays -1.
        int position = -1;
        for (int i = 0; i < home.getCount(); i++) {
            if (main.getString(R.string.Agent_New).equals(home.getItemAtPosition(i))) position = i;
        }
        home.performItemClick(null, position, position);
        // Runs the queued fragment transaction so the form is in content1 before its fields are
        // set.
        shadowOf(Looper.getMainLooper()).idle();
        AgentFragment form = (AgentFragment) main.getSupportFragmentManager().findFragmentById(R.id.content1);
        text(form, R.id.NameAValue).setText("شركة الأفق");
        text(form, R.id.NameEValue).setText("Horizon Co.");
        text(form, R.id.MobileValue).setText("0501234567");
        text(form, R.id.CountryValue).setText("Saudi Arabia");
        text(form, R.id.AddressValue).setText("Jeddah");
        return form;
    }

    private static EditText text(AgentFragment form, int id) {
        return form.getView().findViewById(id);
    }

    private static LookUpAcc acc(AgentFragment form) {
        return form.getView().findViewById(R.id.AccValue);
    }

    private void send(AgentFragment form, String expectedToast) {
        // Clears earlier toasts so that an old one cannot satisfy the wait.
        ShadowToast.reset();
        shadowOf(main).clickMenuItem(R.id.action_Send);
        // With no expected toast, success means the form's account lookup has a value, which a
        // sent reply fills in; otherwise the wait is for exactly that toast text.
        assertTrue(TestSupport.waitUntil(() -> expectedToast == null ? acc(form).getValue() != null
                : expectedToast.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void newAgentIsSentShownAndUsableBeforeAndAfterTheNextSync() {
        AgentFragment form = newAgentForm();
        send(form, null);

        // The stub keeps sent agents in its "Agents" array, and this one's Acc_ID must match the
        // account the form now shows.
        JsonObject stored = server.getData().getAsJsonArray("Agents").get(0).getAsJsonObject();
        assertEquals("0501234567", stored.get("Mobile").getAsString());
        String accID = stored.get("Acc_ID").getAsString();
        assertEquals(accID, acc(form).getValue().getID());
        assertEquals("Horizon Co.", text(form, R.id.NameEValue).getText().toString());
        Acc local = AccController.findByID(main, accID);
        assertEquals("Horizon Co.", local.getNameE());
        // Before any sync, the new account is already stored locally and listed among the agents.
        assertTrue(AccController.findAgents(main).stream().anyMatch(a -> accID.equals(a.getID())));

        ShadowToast.reset();
        shadowOf(main).clickMenuItem(R.id.action_sync);
        assertTrue(TestSupport.waitUntil(() -> main.getString(R.string.Main_SyncDone).equals(ShadowToast.getTextOfLatestToast())));
        // After the sync the account exists exactly once, so syncing does not duplicate the
        // account that the send stored.
        assertEquals(1, accs().query(Acc_.ID.equal(accID)).build().count());
        assertTrue(AccController.findByID(main, accID).isAgent());
    }

    @Test
    public void sendingTheShownAgentAgainUpdatesItAndKeepsItsAccount() {
        AgentFragment form = newAgentForm();
        send(form, null);
        // The count is taken after the first send, so the second send can be shown to add no
        // account.
        long accounts = accs().count();
        String accID = acc(form).getValue().getID();

        text(form, R.id.MobileValue).setText("0509999999");
        // Emptying the lookup checks that a resend keeps the account already assigned, and the
        // same ID is expected back below.
        acc(form).setValue(null);
        send(form, null);

        // One stored agent that holds the new mobile shows that the second send updated the agent
        // instead of adding one.
        assertEquals(1, server.getData().getAsJsonArray("Agents").size());
        assertEquals("0509999999", server.getData().getAsJsonArray("Agents").get(0).getAsJsonObject().get("Mobile").getAsString());
        assertEquals(accID, acc(form).getValue().getID());
        assertEquals(accounts, accs().count());
    }

    @Test
    public void withTheServerStoppedSendTellsTheUserAndChangesNothing() {
        AgentFragment form = newAgentForm();
        long accounts = accs().count();
        // With the stub stopped, the request gets no response at all, the case that the
        // no-connection toast covers.
        server.stop();

        send(form, main.getString(R.string.Main_ErrorNoConnection));

        assertEquals(accounts, accs().count());
        // The failed send leaves no account in the lookup, keeps the typed name and adds no local
        // account.
        assertNull(acc(form).getValue());
        assertEquals("Horizon Co.", text(form, R.id.NameEValue).getText().toString());
    }

    @Test
    public void saveReplacesTheStoredAccountWithTheSameID() {
        long accounts = accs().count();
        // A reply shaped like the server's: agent a1 with an embedded account whose ID "acc-cust1"
        // already exists from the sync, now under a new name.
        Agent reply = MyGson.Get().fromJson("{\"ID\":\"a1\",\"Acc_ID\":\"acc-cust1\",\"acc\":{\"ID\":\"acc-cust1\",\"NameE\":\"Renamed\",\"Agent\":true}}", Agent.class);

        AgentController.save(main, reply);

        // The unchanged count together with the new name shows that save replaced the stored
        // account instead of adding one.
        assertEquals(accounts, accs().count());
        assertEquals("Renamed", AccController.findByID(main, "acc-cust1").getNameE());
    }
}
