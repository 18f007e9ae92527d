/*
 * Robolectric tests of the journal entry and of entries made from an entry type, run against a
 * stub server and a main activity synced in setUp for every test. Each test reaches a screen
 * through home(), which empties the back stack and taps a home entry, then works the header and
 * line editors with click, pick and type, and reads the results back as the line list's strings,
 * the totals text or the ids of the editor's rows. Some tests change stored Settings or EntryType
 * records in the ObjectBox store before opening a screen, so the screens read them when they open.
 * tearDown stops the stub and closes that store.
 */
package com.elrorix.Mizan_Android_Acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrorix.Mizan_Android_Acc.Controller.SettingsController;
import com.elrorix.Mizan_Android_Acc.Fragment.CEntryHeaderFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.EntryHeaderFragment;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.Model.Settings;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.objectbox.Box;
import stub.StubServer;

/**
 * The journal entry and the entry of an entry type, from the home list after a sync, and the
 * rules of their line editors.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private StubServer stub;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        stub = TestSupport.startStub();
        // Every test starts on a synced main activity, so home entries and lookups already hold
        // the stub's data.
        main = TestSupport.syncedMain();
    }

    @After
    public void tearDown() {
        stub.stop();
        ((MyApplication) RuntimeEnvironment.getApplication()).getBoxStore().close();
    }

    private Fragment current() {
        main.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // Runs queued fragment commits and posted looper work first, so the fragment read is the
        // one the last action opened.
        return main.getSupportFragmentManager().findFragmentById(R.id.content1);
    }

    /** Goes back to the home list and chooses the entry shown as label. */
    private View home(String label) {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back-stack entry, so
        // each call starts from the home list whatever was open before.
        main.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        current();
        ListView home = main.findViewById(R.id.homeList);
        for (int i = 0; i < home.getAdapter().getCount(); i++) {
            if (home.getAdapter().getItem(i).equals(label))
                home.performItemClick(null, i, i);
        }
        return current().getView();
    }

    private View click(View root, int id) {
        root.findViewById(id).performClick();
        return current().getView();
    }

    /** Clicks a lookup and picks the entry shown as name from its list. */
    private static void pick(View root, int id, String name) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup shows its choices as an AlertDialog list; only the latest dialog is read, and
        // every item equal to the name is clicked.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).equals(name))
                list.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into a field and takes the focus away, as the user leaving it does. */
    private static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        field.setText(text);
        // Calls the focus listener with hasFocus false, which is when the line editor recomputes
        // the linked amounts.
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the adapter items themselves, which the tests compare with strings such as "Cash:
     * debit 100, credit 0".
     */
    private static List<Object> lines(View screen) {
        ListView list = screen.findViewById(R.id.entryLines);
        List<Object> lines = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            lines.add(list.getAdapter().getItem(i));
        return lines;
    }

    private View openLine(View screen, int position) {
        ((ListView) screen.findViewById(R.id.entryLines)).performItemClick(null, position, position);
        return current().getView();
    }

    /**
     * The children of linearAllView are read in order, so the assertions check both which field
     * rows are shown and their order.
     */
    private static List<Integer> rows(View lineEditor) {
        LinearLayout all = lineEditor.findViewById(R.id.linearAllView);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < all.getChildCount(); i++)
            ids.add(all.getChildAt(i).getId());
        return ids;
    }

    @Test
    public void journalEntryTakesAHeaderAndTwoLinesWithEqualTotals() {
        View screen = home("New journal entry");
        View header = click(screen, R.id.entryHeader);
        // The header opens on the default branch, and picking the US Dollar fills its 3.75 rate.
        assertEquals("Main Branch", text(header, R.id.BranchValue));
        pick(header, R.id.BranchValue, "Jeddah Branch");
        pick(header, R.id.CurValue, "US Dollar");
        assertEquals("3.75", text(header, R.id.CurRateValue));
        screen = click(header, R.id.Aceept);
        // The entry screen keeps the Entry it edits in its arguments under "Entry".
        Entry entry = (Entry) current().getArguments().getSerializable("Entry");
        assertEquals("br-jed", entry.getBranch_ID());
        assertEquals("cur-usd", entry.getCur_ID());
        assertEquals(3.75, entry.getCurRate(), 0);

        View line = click(screen, R.id.entryAddLine);
        pick(line, R.id.AccValue, "Gulf Supplies Co.");
        // Picking the account brings in its own currency and that currency's rate.
        assertEquals("US Dollar", text(line, R.id.CurValue));
        assertEquals("3.75", text(line, R.id.CurRateValue));
        type(line, R.id.CValueValue, "100");
        // Value = currency amount × rate: 100 × 3.75 = 375, and typing 375 back into the value
        // gives 375 / 3.75 = 100.
        assertEquals("375", text(line, R.id.ValueValue));
        type(line, R.id.CValueValue, "");
        assertEquals("an empty currency amount leaves the value", "375", text(line, R.id.ValueValue));
        type(line, R.id.ValueValue, "375");
        assertEquals("100", text(line, R.id.CValueValue));
        screen = click(line, R.id.Aceept);

        line = click(screen, R.id.entryAddLine);
        pick(line, R.id.AccValue, "Cash");
        ((Spinner) line.findViewById(R.id.KindEntryItemValue)).setSelection(1);
        type(line, R.id.CValueValue, "375");
        screen = click(line, R.id.Aceept);

        assertEquals(Arrays.asList("Gulf Supplies Co.: debit 375, credit 0", "Cash: debit 0, credit 375"), lines(screen));
        // The two lines balance, 375 on each side.
        assertEquals("Total debit 375, total credit 375", text(screen, R.id.entryTotals));
    }

    @Test
    public void entryOfATypeTakesTheTypeDefaultsAndOnlyItsLineFields() {
        View screen = home("New Receipt Voucher");
        View header = click(screen, R.id.entryHeader);
        // A receipt voucher's header opens with the type's account, currency and rate already
        // filled.
        assertEquals("Cash", text(header, R.id.lookup_Acc));
        assertEquals("Saudi Riyal", text(header, R.id.CurValue));
        assertEquals("1", text(header, R.id.CurRateValue));
        screen = click(header, R.id.Aceept);

        View line = click(screen, R.id.entryAddLine);
        // Only the type's line fields are shown, in this order, with the kind row last.
        assertEquals(Arrays.asList(R.id.FldAcc, R.id.FldDescr, R.id.FldCValue, R.id.FldCur, R.id.FldCurRate, R.id.FldValue,
                R.id.FldBranch, R.id.FldAccSubAnalysis, R.id.FldAccAnalysis, R.id.FldCreditCostCenter, R.id.FldDocType,
                R.id.FldDocNo, R.id.FldDocDate, R.id.FldSalesman, R.id.FldKindEntryItem), rows(line));
        Spinner kind = line.findViewById(R.id.KindEntryItemValue);
        assertFalse("a receipt takes credit lines only", kind.isEnabled());
        // The kind is fixed at position 1, the credit side, and the spinner cannot be changed.
        assertEquals(1, kind.getSelectedItemPosition());
        pick(line, R.id.AccValue, "Al-Noor Trading Est.");
        type(line, R.id.CValueValue, "250");
        screen = click(line, R.id.Aceept);

        assertEquals(Arrays.asList("Al-Noor Trading Est.: debit 0, credit 250"), lines(screen));
        assertEquals("Total debit 0, total credit 250", text(screen, R.id.entryTotals));
    }

    @Test
    public void journalLineRowsFollowOptEntryFormColumns() {
        Box<Settings> box = ((MyApplication) main.getApplication()).getBoxStore().boxFor(Settings.class);
        // Replaces the stored OptEntryFormColumns setting: the old record is removed first and the
        // new one put, and the journal line editor reads the new value when it opens.
        box.remove(SettingsController.findByName(main, "OptEntryFormColumns"));
        box.put(MyGson.Get().fromJson("{\"Name\":\"OptEntryFormColumns\",\"Value\":\"(Descr),(Acc_ID),(CCredit)\"}", Settings.class));

        View line = click(home("New journal entry"), R.id.entryAddLine);
        // The rows follow the setting's order, with (CCredit) shown through the currency-amount
        // row and the kind row appended last.
        assertEquals(Arrays.asList(R.id.FldDescr, R.id.FldAcc, R.id.FldCValue, R.id.FldKindEntryItem), rows(line));
    }

    @Test
    public void lineSideIsLockedToTheSideTheTypeAllows() {
        Spinner kind = click(home("New Payment Voucher"), R.id.entryAddLine).findViewById(R.id.KindEntryItemValue);
        assertFalse(kind.isEnabled());
        // A payment voucher locks the side at position 0, the debit side, while a journal voucher
        // leaves it open.
        assertEquals(0, kind.getSelectedItemPosition());

        kind = click(home("New Journal Voucher"), R.id.entryAddLine).findViewById(R.id.KindEntryItemValue);
        assertTrue(kind.isEnabled());
    }

    @Test
    public void accountWithItsOwnRateGivesTheLineThatRate() {
        View line = click(home("New journal entry"), R.id.entryAddLine);
        pick(line, R.id.AccValue, "Bank (USD account)");
        assertEquals("US Dollar", text(line, R.id.CurValue));
        // The account's own rate of 3.7 wins over the 3.75 of its currency.
        assertEquals("3.7", text(line, R.id.CurRateValue));
    }

    @Test
    public void headerWithAnUnreadableValueIsNotAccepted() {
        View header = click(home("New journal entry"), R.id.entryHeader);
        ((EditText) header.findViewById(R.id.DebitValue)).setText("");
        click(header, R.id.Aceept);
        assertTrue(current() instanceof EntryHeaderFragment);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(main.getString(R.string.Message_ErrorValue, "")));

        header = click(home("New Receipt Voucher"), R.id.entryHeader);
        ((EditText) header.findViewById(R.id.CodeValue)).setText("12a");
        click(header, R.id.Aceept);
        assertTrue(current() instanceof CEntryHeaderFragment);
    }

    @Test
    public void cancelInTheHeaderDiscardsAPickedCurrency() {
        View header = click(home("New journal entry"), R.id.entryHeader);
        pick(header, R.id.CurValue, "US Dollar");
        // An Accept that an unreadable debit stopped has copied the currency already.
        ((EditText) header.findViewById(R.id.DebitValue)).setText("");
        click(header, R.id.Aceept);
        // Cancel after that failed Accept still has to bring the entry back to no currency.
        click(header, R.id.Cancel);
        assertNull(((Entry) current().getArguments().getSerializable("Entry")).getCur_ID());

        header = click(home("New Receipt Voucher"), R.id.entryHeader);
        pick(header, R.id.CurValue, "US Dollar");
        assertEquals("3.75", text(header, R.id.CurRateValue));
        // Cancel has to undo both picks, leaving the type's cash account, Saudi Riyal and rate 1.
        pick(header, R.id.lookup_Acc, "Bank (USD account)");
        View screen = click(header, R.id.Cancel);
        CEntry entry = (CEntry) current().getArguments().getSerializable("CEntry");
        assertEquals("acc-cash", entry.getAcc_ID());
        assertEquals("cur-sar", entry.getCur_ID());
        assertEquals(1.0, entry.getCurRate(), 0);

        header = click(screen, R.id.entryHeader);
        pick(header, R.id.CurValue, "US Dollar");
        // The same pick followed by Accept is kept, with the rate of 3.75.
        click(header, R.id.Aceept);
        entry = (CEntry) current().getArguments().getSerializable("CEntry");
        assertEquals("cur-usd", entry.getCur_ID());
        assertEquals(3.75, entry.getCurRate(), 0);
    }

    @Test
    public void cancelInTheLineEditorKeepsTheLineAsItWas() {
        View line = click(home("New journal entry"), R.id.entryAddLine);
        pick(line, R.id.AccValue, "Cash");
        type(line, R.id.CValueValue, "100");
        View screen = click(line, R.id.Aceept);
        line = openLine(screen, 0);
        pick(line, R.id.AccValue, "Gulf Supplies Co.");
        type(line, R.id.CValueValue, "250");
        // Cancel discards the account and amount changed on the existing line, so the list still
        // shows the line as it was first accepted.
        screen = click(line, R.id.Cancel);
        assertEquals(Arrays.asList("Cash: debit 100, credit 0"), lines(screen));

        line = click(home("New Receipt Voucher"), R.id.entryAddLine);
        pick(line, R.id.AccValue, "Al-Noor Trading Est.");
        type(line, R.id.CValueValue, "250");
        screen = click(line, R.id.Aceept);
        line = openLine(screen, 0);
        // The receipt voucher's line editor must also throw away an edited amount on Cancel.
        type(line, R.id.CValueValue, "999");
        screen = click(line, R.id.Cancel);
        assertEquals(Arrays.asList("Al-Noor Trading Est.: debit 0, credit 250"), lines(screen));
    }

    @Test
    public void lineAmountsWithNoRateOrAHalfTypedNumberStayNumbers() {
        View line = click(home("New journal entry"), R.id.entryAddLine);
        type(line, R.id.ValueValue, "375");
        // With no rate the currency amount cannot be derived from the value, so it stays empty.
        assertEquals("no rate yet, so no currency amount", "", text(line, R.id.CValueValue));
        // Half-typed input such as "-" or "." must not throw when the field is left; the test
        // passes by getting through these calls.
        type(line, R.id.CValueValue, "-");
        type(line, R.id.CurRateValue, ".");

        line = click(home("New Receipt Voucher"), R.id.entryAddLine);
        type(line, R.id.ValueValue, "250");
        assertEquals("", text(line, R.id.CValueValue));
        type(line, R.id.CValueValue, ".");
        type(line, R.id.ValueValue, "-");
    }

    @Test
    public void lineEditorOpensForAnEntryTypeWithNoLineFields() {
        ((MyApplication) main.getApplication()).getBoxStore().boxFor(EntryType.class)
                .put(MyGson.Get().fromJson("{\"ID\":\"et-opening\",\"NameA\":\"قيد افتتاحي\",\"NameE\":\"Opening Voucher\"}", EntryType.class));
        main.rebuildHome();
        View line = click(home("New Opening Voucher"), R.id.entryAddLine);
        // With no line fields the editor shows only the kind row.
        assertEquals(Arrays.asList(R.id.FldKindEntryItem), rows(line));
    }
}
