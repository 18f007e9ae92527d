/*
 * Robolectric tests that drive the main activity against a stub server started for each test. Most
 * tests open a new sales invoice from the home list after a sync, then work its header and line
 * editors the way a user would, while the last group builds Bill and BillItem objects directly to
 * check the discount, addition, VAT, TTC and bonus arithmetic. The helpers share one pattern: an
 * action is performed, then current() flushes fragment transactions and the main looper so that
 * the next fragment in content1 can be read. tearDown clears the global calculation-order setting
 * and closes the application's ObjectBox store so that neither carries into the next test.
 */
package com.elrorix.Mizan_Android_Acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.Fragment.AddBillItemsFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.BillHeaderFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.BillItemFragment;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.Settings;
import com.elrorix.Mizan_Android_Acc.helper.AllowedAcions;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stub.StubServer;

/**
 * The bill screen, its header and line editors from the home list after a sync, and the bill and
 * line calculation rules.
 */
@RunWith(RobolectricTestRunner.class)
public class BillTest {
    /**
     * Started in setUp and stopped in tearDown, including in the test that stops it early to force
     * local data.
     */
    private StubServer stub;
    /**
     * Set only by newSalesBill, so the calculation tests that never call it leave it null and must
     * not use current() or menu().
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        stub = TestSupport.startStub();
    }

    @After
    public void tearDown() {
        stub.stop();
        // calcMethod sets the calculation order through a static setter, so clearing it here keeps
        // one test's order from changing the sums of the next.
        GlobalVriable.setOptBillItemFinalCalcMethod(null);
        ((MyApplication) RuntimeEnvironment.getApplication()).getBoxStore().close();
    }

    /**
     * Without the pending transactions being run and the looper idled, findFragmentById could
     * still return the fragment that was showing before the last click or menu action.
     */
    private Fragment current() {
        main.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content1);
    }

    /** After a sync, chooses the home entry "New Sales Invoice"; returns the bill screen. */
    private AddBillItemsFragment newSalesBill() {
        main = TestSupport.syncedMain();
        ListView home = main.findViewById(R.id.homeList);
        // Clicks every home entry equal to the label, comparing the adapter items as strings.
        for (int i = 0; i < home.getAdapter().getCount(); i++) {
            if (home.getAdapter().getItem(i).equals("New Sales Invoice"))
                home.performItemClick(null, i, i);
        }
        return (AddBillItemsFragment) current();
    }

    private Fragment menu(int id) {
        // The activity shadow calls the options-menu handler with this id, the same path a tap on
        // the toolbar item takes.
        shadowOf(main).clickMenuItem(id);
        return current();
    }

    /** Clicks a lookup and picks the entry shown as name from its list. */
    private static void pick(View lookup, String name) {
        lookup.performClick();
        // The idle lets the lookup's AlertDialog be created before getLatestDialog reads it; the
        // idle after the click lets the selection's posted work fill the screen.
        shadowOf(Looper.getMainLooper()).idle();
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
        // Fires the field's focus listener directly with hasFocus false, since the screens
        // recompute on leaving a field; a field with no listener would throw a
        // NullPointerException here.
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Adds a line on the bill screen and gives it the material; returns the line editor. */
    private View lineWithMat(String mat, int unitPriceField, String expectedPrice) {
        View item = menu(R.id.action_BillAddItem).getView();
        pick(item.findViewById(R.id.MatValue), mat);
        // The unit price arrives after the material lookup has been answered, so waitUntil polls
        // for it instead of reading it at once.
        assertTrue(TestSupport.waitUntil(() -> text(item, unitPriceField).equals(expectedPrice)));
        return item;
    }

    @Test
    public void newBillOfATypeOpensItsScreenWithTheTypeDefaults() {
        // The screen edits the Bill passed in its arguments under "Bill", so changes made on the
        // screens show on this same object.
        Bill bill = (Bill) newSalesBill().getArguments().getSerializable("Bill");
        assertEquals("bt-sales", bill.getBillType_ID());
        assertEquals("acc-cust1", bill.getAgentAcc_ID());
        assertEquals("cur-sar", bill.getCur_ID());
        assertEquals(1.0, bill.getCurRate(), 0);
        assertEquals("sm-1", bill.getSalesman_ID());
        // Back from the bill screen must return to the home panel.
        main.onBackPressed();
        current();
        assertEquals(View.VISIBLE, main.findViewById(R.id.homePanel).getVisibility());
    }

    @Test
    public void headerTakesAgentCurrencyAndDiscountAndShowsTheTotals() {
        Bill bill = (Bill) newSalesBill().getArguments().getSerializable("Bill");
        BillItem line = new BillItem();
        line.setQty(2);
        line.setUnitPrice(50);
        line.setVATRate(15);
        line.setMat_ID("mat-rice");
        // Adding the line to the bill object before opening the header is enough for the header to
        // show totals from it.
        bill.Add(Arrays.asList(line));
        View header = menu(R.id.action_BillHeader).getView();
        type(header, R.id.DiscRateValue, "10");
        assertEquals("10", text(header, R.id.DiscValueValue));
        assertEquals("13.5", text(header, R.id.VATValueValue));
        assertEquals("103.5", text(header, R.id.NetTotalValue));
        // Picked after the rates: a rate's refresh shows the bill's agent again (as written).
        pick(header.findViewById(R.id.AgentAccValue), "Al-Rayan Stores");
        assertEquals("Al-Rayan Stores", text(header, R.id.MrValue));
        pick(header.findViewById(R.id.CurValue), "US Dollar");
        // Picking the US Dollar fills its rate of 3.75 from the synced currency data.
        assertEquals("3.75", text(header, R.id.CurRateValue));
        // The bill-account row shows under its field-order name "BillAcc".
        assertEquals(header.findViewById(R.id.linearAllView), header.findViewById(R.id.FldBillAcc).getParent());

        // Accept copies the header fields into the bill and returns to the bill screen; the net
        // total stays 103.5 after the currency change.
        header.findViewById(R.id.Aceept).performClick();
        View screen = current().getView();
        assertEquals("acc-cust2", bill.getAgentAcc_ID());
        assertEquals("cur-usd", bill.getCur_ID());
        assertEquals(3.75, bill.getCurRate(), 0);
        assertEquals("103.5", text(screen, R.id.BillNetTotal));
        main.onBackPressed();
        current();
        assertEquals(View.VISIBLE, main.findViewById(R.id.homePanel).getVisibility());
    }

    @Test
    public void headerWithAnUnreadableCodeStaysWithAMessage() {
        newSalesBill();
        View header = menu(R.id.action_BillHeader).getView();
        ((EditText) header.findViewById(R.id.CodeValue)).setText("12a");
        header.findViewById(R.id.Aceept).performClick();
        assertTrue(current() instanceof BillHeaderFragment);
        // The toast carries the NumberFormatException message for "12a" inside the
        // Message_ErrorValue text, and the header screen stays in place.
        assertEquals(main.getString(R.string.Message_ErrorValue, "For input string: \"12a\""), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lineEditorWithNoLineChosenEditsANewLine() {
        Bill bill = (Bill) newSalesBill().getArguments().getSerializable("Bill");
        // Opens the line editor for the bill without a chosen line, so Accept appends a new line
        // at index 0.
        main.openFragment("BillItemFromBill", "content1", bill);
        View item = current().getView();
        pick(item.findViewById(R.id.MatValue), "Basmati Rice");
        assertTrue(TestSupport.waitUntil(() -> text(item, R.id.UnitPriceValue).equals("25")));
        item.findViewById(R.id.Aceept).performClick();
        assertEquals("mat-rice", bill.getBillItems().get(0).getMat_ID());
    }

    @Test
    public void lineGetsTheServerPriceAndVatAndRecomputes() {
        newSalesBill();
        View item = lineWithMat("Basmati Rice", R.id.UnitPriceValue, "25");
        assertEquals("15", text(item, R.id.VATRateValue));
        type(item, R.id.QtyValue, "3");
        type(item, R.id.UnitPriceValue, "10");
        type(item, R.id.DiscRateValue, "10");
        assertEquals("30", text(item, R.id.TotalValue));
        assertEquals("27", text(item, R.id.FinalValue));

        item.findViewById(R.id.Aceept).performClick();
        View screen = current().getView();
        ListView lines = screen.findViewById(R.id.BillItemsList);
        // Builds the first row view straight from the adapter to read its cells without laying out
        // the list.
        View row = lines.getAdapter().getView(0, null, lines);
        assertEquals(1, lines.getAdapter().getCount());
        assertEquals("Basmati Rice 3 10 30", text(row, R.id.BillItemMat) + " " + text(row, R.id.BillItemQty) + " "
                + text(row, R.id.BillItemUnitPrice) + " " + text(row, R.id.BillItemTotal));
        assertEquals("31.05", text(screen, R.id.BillNetTotal));
    }

    @Test
    public void withTheServerStoppedTheMaterialFillsFromLocalData() {
        newSalesBill();
        // With the stub stopped the material lookup has to fall back on data stored by the sync.
        stub.stop();
        // Green Tea: carton (its default unit) at 74 USD, at 3.75 into the bill's SAR.
        View item = lineWithMat("Green Tea", R.id.UnitPriceValue, "277.5");
        assertEquals("15", text(item, R.id.VATRateValue));
        // Cancel leaves the line editor and returns to the bill screen.
        item.findViewById(R.id.Cancel).performClick();
        assertTrue(current() instanceof AddBillItemsFragment);
    }

    private static BillType billType(String json) {
        // Parses a bill type from JSON, so "{}" gives a type with every option at its default.
        return MyGson.Get().fromJson(json, BillType.class);
    }

    private static BillItem line(Bill bill, double qty, double price) {
        // Each line helper adds the line to the bill at 15 % VAT and returns it so the test can
        // read its computed shares.
        BillItem line = new BillItem();
        line.setQty(qty);
        line.setUnitPrice(price);
        line.setVATRate(15);
        bill.Add(Arrays.asList(line));
        return line;
    }

    private static void calcMethod(String value) {
        // Wraps the value in a Settings object parsed from JSON and stores it as the global line
        // calculation order.
        GlobalVriable.setOptBillItemFinalCalcMethod(MyGson.Get().fromJson("{\"Value\":\"" + value + "\"}", Settings.class));
    }

    /** Lines of 600 and 400, bill discount 5 % and addition 2 %. */
    private static Bill twoLineBill(String typeJson) {
        Bill bill = new Bill(RuntimeEnvironment.getApplication(), billType(typeJson));
        line(bill, 6, 100);
        line(bill, 4, 100);
        bill.setDiscRate(5);
        bill.setAddRate(2);
        return bill;
    }

    @Test
    public void bothCalculationOrdersShareTheBillAmountsOverTheLines() {
        for (String method : new String[]{"0", "1"}) {
            calcMethod(method);
            Bill bill = twoLineBill("{}");
            boolean addedFirst = method.equals("1");
            assertEquals(addedFirst ? 51 : 50, bill.getDiscValueByCal(), 1e-9);
            assertEquals(addedFirst ? 20 : 19, bill.getAddValueByCal(), 1e-9);
            BillItem first = bill.getBillItems().get(0), second = bill.getBillItems().get(1);
            // The lines' shares add up to the bill's discount and addition.
            assertEquals(bill.getAddValueByCal(), first.getAddValueBillByCal() + second.getAddValueBillByCal(), 1e-9);
            assertEquals(bill.getDiscValueByCal(), first.getDiscValueBillByCal() + second.getDiscValueBillByCal(), 1e-9);
            // VAT is taken on the line after its shares: 15 % of 581.4 and of 387.6.
            assertEquals(87.21, first.getVatValueByCal(), 1e-9);
            assertEquals(1114.35, bill.getFinalWithVatByCal(), 1e-9);
            // Setting a value back derives the rate from the same base: 100 of 1000 or 102 of 1020
            // gives 10 %.
            bill.ChangeDiscValue(addedFirst ? 102 : 100);
            assertEquals(10, bill.getDiscRate(), 1e-9);
            // With the discount now at 10 %, order "0" takes 18 of 900 = 2 %, while order "1"
            // takes 30 of 1000 = 3 %.
            bill.ChangeAddValue(addedFirst ? 30 : 18);
            assertEquals(addedFirst ? 3 : 2, bill.getAddRate(), 1e-9);
        }
    }

    @Test
    public void vatOnItemsOnlyLeavesTheBillSharesOut() {
        calcMethod("0");
        // With the option set, VAT is 15 % of the line totals alone: 90 on 600 and 150 on the
        // bill's 1000, the 5 % discount and 2 % addition left out.
        Bill bill = twoLineBill("{\"OptHandleVATBillItemsValueOnly\":1}");
        assertEquals(90, bill.getBillItems().get(0).getVatValueByCal(), 1e-9);
        assertEquals(150, bill.getVatValueByCal(), 1e-9);
    }

    @Test
    public void ttcPricesGiveTheNetPriceBack() {
        BillType ttc = billType("{\"OptHandleTTC\":true}");
        Bill bill = new Bill(RuntimeEnvironment.getApplication(), ttc);
        BillItem line = line(bill, 3, 0);
        // A TTC total of 345 over 3 units gives a unit price of 115 with VAT, and 115 / 1.15 = 100
        // without it.
        line.ChangeTotalTTC(345);
        assertTrue(line.IsTTC());
        assertEquals(115, line.getUnitPrice(ttc), 1e-9);
        assertEquals(100, line.getUnitPrice(), 1e-9);
        assertEquals(345, bill.getTotalTTCByCal(), 1e-9);
        assertEquals(300, bill.getTotalByCal(), 1e-9);
    }

    @Test
    public void bonusVatOptionLeavesTheBonusOutOfTheVatBase() {
        for (boolean option : new boolean[]{true, false}) {
            // Ten units at 5 with 2 bonus units: with the option VAT is 15 % of 50 = 7.5; without
            // it the bonus counts, 15 % of 60 = 9.
            Bill bill = new Bill(RuntimeEnvironment.getApplication(), billType("{\"OptHandelBonusVAT\":" + option + "}"));
            BillItem line = line(bill, 10, 5);
            line.setBonusQty(2);
            assertEquals(option ? 7.5 : 9, bill.getVatValueByCal(), 1e-9);
            // The quantity total of 10 leaves the 2 bonus units out, and they are counted apart.
            assertEquals(2, bill.getBonusQtyByCal(), 0);
            assertEquals(10, bill.getQtyTotalByCal(), 0);
        }
    }

    @Test
    public void allowedActionsWithoutTheEditBitDisableTheRows() {
        LinearLayout rows = new LinearLayout(RuntimeEnvironment.getApplication());
        LinearLayout row = new LinearLayout(RuntimeEnvironment.getApplication());
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        row.addView(field);
        rows.addView(row);
        // The field is nested one layout deep, so the call has to reach into child layouts: action
        // value 2 disables it and 0 enables it again.
        AllowedAcions.enableDisableAllChildWithAction(rows, 2);
        assertFalse(field.isEnabled());
        AllowedAcions.enableDisableAllChildWithAction(rows, 0);
        assertTrue(field.isEnabled());
    }
}
