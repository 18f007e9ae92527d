/*
 * Drives the screens that the bill screen opens, under Robolectric, against a stub server and a
 * synced MainActivity. Each test opens a new Bill of a stub bill type in content1, clicks one of
 * its menu items and works the opened fragment through its views, the RecyclerView rows and the
 * action bar's SearchView. Results are read back from the Bill held by the bill screen, from the
 * adapters, and from the OrderFlds that BillItemOrderFldFragment stores per bill type. The
 * header-order test also builds a fresh MainActivity to show that the order survives a restart,
 * and the drag tests call ItemMoveCallback directly.
 */
package com.elrorix.Mizan_Android_Acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.OrderFldAdapter;
import com.elrorix.Mizan_Android_Acc.Adapter.BillItemFromMatListAdapter;
import com.elrorix.Mizan_Android_Acc.Fragment.AddBillItemsFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.AddBillItemsFromMatListFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.BillItemOrderFldFragment;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.BillType_;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.Model.Mat_;
import com.elrorix.Mizan_Android_Acc.helper.ItemMoveCallback;
import com.elrorix.Mizan_Android_Acc.helper.OrderFld;
import com.elrorix.Mizan_Android_Acc.helper.OrderFlds;

import org.apache.commons.lang3.SerializationUtils;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.StubServer;

/**
 * The screens the bill screen opens to add lines from the material list and to order the bill
 * header fields and the printed line columns, on the stub server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class BillOrderTest {
    /**
     * Started before each test; tearDown stops it and also closes the app's ObjectBox store.
     */
    private StubServer stub;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        stub = TestSupport.startStub();
        main = TestSupport.syncedMain();
    }

    @After
    public void tearDown() {
        stub.stop();
        ((MyApplication) main.getApplication()).getBoxStore().close();
    }

    /**
     * Finds a synced bill type by its stub ID, such as "bt-sales" or "bt-purch", or null when none
     * is stored.
     */
    private BillType type(String id) {
        return ((MyApplication) main.getApplication()).getBoxStore().boxFor(BillType.class)
                .query(BillType_.ID.equal(id)).build().findFirst();
    }

    private static Fragment current(MainActivity activity) {
        // Runs pending fragment transactions and the main looper, so the fragment returned is the
        // one now shown in content1, with its view created.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content1);
    }

    /** Opens a new bill of the type, then the screen behind the bill screen's menu item. */
    private static Fragment fromBill(MainActivity activity, Bill bill, int menuItem) {
        // "BillFromMain" shows the bill screen for this Bill, and the menu item is then clicked on
        // that screen.
        activity.openFragment("BillFromMain", "content1", bill);
        current(activity);
        shadowOf(activity).clickMenuItem(menuItem);
        return current(activity);
    }

    private static void back(MainActivity activity) {
        // Goes through the back dispatcher as the system back key does, so the shown screen's own
        // back handling runs.
        activity.getOnBackPressedDispatcher().onBackPressed();
        current(activity);
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // Scrolls and idles first, because findViewHolderForAdapterPosition returns null for a row
        // that is not laid out.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** The order screens' row whose title is title. */
    private static RecyclerView.ViewHolder row(RecyclerView rv, String title) {
        // Rows are checked in adapter order, each scrolled into view, and the first whose textView
        // matches is returned.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(rv, i);
            if (((TextView) holder.itemView.findViewById(R.id.textView)).getText().toString().equals(title))
                return holder;
        }
        throw new AssertionError("no row " + title);
    }

    private static SearchView searchView(View view) {
        // A depth-first walk of the view tree that returns null when it finds no SearchView.
        if (view instanceof SearchView)
            return (SearchView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SearchView found = searchView(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    /** Types text into the action bar's search box and returns the shown material names. */
    private String search(RecyclerView rv, String text) {
        // With submit false only the query text changes; the adapter then counts just the matching
        // materials.
        searchView(main.getWindow().getDecorView()).setQuery(text, false);
        StringBuilder names = new StringBuilder();
        // Each name is followed by ';', so a single match reads "Basmati Rice;".
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            names.append(((TextView) row(rv, i).itemView.findViewById(R.id.MatName)).getText()).append(';');
        return names.toString();
    }

    /**
     * Positions count within the filtered list, so position 0 is the only match of the last
     * search.
     */
    private static void typeQty(RecyclerView rv, int position, String qty) {
        ((EditText) row(rv, position).itemView.findViewById(R.id.QtyEdit)).setText(qty);
    }

    @Test
    public void materialListAddsTheTypedQuantitiesToTheBill() {
        Bill bill = new Bill(main, type("bt-sales"));
        // The stub's data has three materials in the list.
        RecyclerView rv = fromBill(main, bill, R.id.action_BillAddFromMatList).getView().findViewById(R.id.rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Basmati Rice;", search(rv, "Rice"));
        typeQty(rv, 0, "2");
        // A barcode finds a material as well as its name does, and the next search does the same
        // with a code.
        assertEquals("Green Tea;", search(rv, "6283000030017"));
        assertEquals("Liquid Soap;", search(rv, "SOAP-500ML"));
        // The quantity typed for rice before the search changed is still among the lines below, so
        // typed quantities outlive the filter.
        typeQty(rv, 0, "5");
        // Aceept returns to the bill screen, whose arguments hold the Bill with the new lines.
        current(main).getView().findViewById(R.id.Aceept).performClick();

        Fragment billScreen = current(main);
        assertTrue(billScreen instanceof AddBillItemsFragment);
        List<BillItem> lines = ((Bill) billScreen.getArguments().getSerializable("Bill")).getBillItems();
        assertEquals(2, lines.size());
        // Sales uses price 1 of the default unit (bag of rice 25, bottle of soap 8.5).
        assertEquals("mat-rice 2.0 25.0", lines.get(0).getMat_ID() + " " + lines.get(0).getQty() + " " + lines.get(0).getUnitPrice());
        // Only the two materials given a quantity become lines, in the order they were typed.
        assertEquals("mat-soap 5.0 8.5", lines.get(1).getMat_ID() + " " + lines.get(1).getQty() + " " + lines.get(1).getUnitPrice());
    }

    @Test
    public void cancelAddsNothing() {
        Bill bill = new Bill(main, type("bt-sales"));
        Fragment list = fromBill(main, bill, R.id.action_BillAddFromMatList);
        typeQty(list.getView().findViewById(R.id.rv), 0, "2");
        // Cancel returns with no lines, even though a quantity was typed.
        list.getView().findViewById(R.id.Cancel).performClick();
        assertTrue(((Bill) current(main).getArguments().getSerializable("Bill")).getBillItems().isEmpty());
    }

    @Test
    public void materialListCountsAGoneToMatOnceAndTakesAChangedLine() {
        Bill bill = new Bill(main, type("bt-sales"));
        AddBillItemsFromMatListFragment list = (AddBillItemsFromMatListFragment) fromBill(main, bill, R.id.action_BillAddFromMatList);
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        // After GoToMat with rice and two refreshes the quantity is expected to be 1, so
        // refreshing does not add the material a second time.
        list.GoToMat(((MyApplication) main.getApplication()).getBoxStore().boxFor(Mat.class).query(Mat_.ID.equal("mat-rice")).build().findFirst());
        list.RefreshShow();
        list.RefreshShow();
        List<BillItem> counted = ((BillItemFromMatListAdapter) rv.getAdapter()).getListitem();
        assertEquals(1.0, counted.get(0).getQty(), 0);
        // A clone is changed instead of the listed item, so the quantity 4 can only arrive through
        // ChangeBillItem.
        BillItem changed = SerializationUtils.clone(counted.get(0));
        changed.setQty(4);
        list.ChangeBillItem(changed);
        list.getView().findViewById(R.id.Aceept).performClick();
        // The lines are checked on the test's own Bill object, the one the bill screen was opened
        // with.
        assertEquals(4.0, bill.getBillItems().get(0).getQty(), 0);
    }

    /** The ids of the header editor's rows, top to bottom. */
    private static String headerRows(MainActivity activity, Bill bill) {
        // The resource entry names of linearAllView's children, which follow the saved order and
        // leave out unticked fields.
        LinearLayout all = fromBill(activity, bill, R.id.action_BillHeader).getView().findViewById(R.id.linearAllView);
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < all.getChildCount(); i++)
            ids.append(activity.getResources().getResourceEntryName(all.getChildAt(i).getId())).append(' ');
        return ids.toString();
    }

    @Test
    public void headerOrderIsKeptPerTypeAndAfterRestart() {
        RecyclerView rv = fromBill(main, new Bill(main, type("bt-sales")), R.id.action_BillOrderFld).getView().findViewById(R.id.rvBillOrderFld);
        // Drag "Remarks" to the top as ItemTouchHelper does, then untick "Code2".
        ItemMoveCallback drag = new ItemMoveCallback((OrderFldAdapter) rv.getAdapter());
        RecyclerView.ViewHolder remarks = row(rv, main.getString(R.string.BillHeader_Remarks));
        drag.onSelectedChanged(remarks, ItemTouchHelper.ACTION_STATE_DRAG);
        // Code is the first row, so moving Remarks onto it puts Remarks first and pushes Code down
        // by one.
        drag.onMove(rv, remarks, row(rv, main.getString(R.string.BillHeader_Code)));
        // clearView posts notifyDataSetChanged, which runs when the next row lookup idles the
        // looper.
        drag.clearView(rv, remarks);
        row(rv, main.getString(R.string.BillHeader_Code2)).itemView.findViewById(R.id.checkbox).performClick();
        back(main);
        assertTrue(current(main) instanceof AddBillItemsFragment);

        // A new activity has to read the order back from storage, so the checks below test
        // persistence and not state held in memory.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        String sales = headerRows(restarted, new Bill(restarted, type("bt-sales")));
        // Remarks comes first, then the remaining fields in their default order, with Code2 left
        // out.
        assertTrue(sales, sales.startsWith("FldRemarks FldCode FldBDate "));
        assertFalse(sales, sales.contains("FldCode2"));
        String purchase = headerRows(restarted, new Bill(restarted, type("bt-purch")));
        // The purchase type was not touched and keeps its default order, so orders are kept per
        // type.
        assertTrue(purchase, purchase.startsWith("FldCode FldCode2 FldBDate "));
    }

    @Test
    public void columnOrderIsKeptForTheTypeWithWeightsSharing70mm() {
        RecyclerView rv = fromBill(main, new Bill(main, type("bt-sales")), R.id.action_BillItemOrderFld).getView().findViewById(R.id.rvBillOrderFld);
        // Sales shows 20 columns: the material weighs 2, the others 1.
        assertEquals(main.getString(R.string.BillItemOrder_TotalWeight, "21"), main.getSupportActionBar().getSubtitle());
        // Unticking Barcode, a column of weight 1, lowers the total weight from 21 to 20.
        row(rv, main.getString(R.string.BillItem_Barcode)).itemView.findViewById(R.id.checkbox).performClick();
        assertEquals(main.getString(R.string.BillItemOrder_TotalWeight, "20"), main.getSupportActionBar().getSubtitle());
        // Clicking the weight field opens a dialog holding an EditText, and confirming 3 raises
        // the material's weight from 2 to 3.
        row(rv, main.getString(R.string.BillItem_Mat)).itemView.findViewById(R.id.weighEditText).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so that the subtitle and the row widths show the new weight.
        shadowOf(Looper.getMainLooper()).idle();
        // 18 columns of weight 1 and the material of weight 3: round(3 / 21 * 70) = 10 mm.
        assertEquals(main.getString(R.string.BillItemOrder_TotalWeight, "21"), main.getSupportActionBar().getSubtitle());
        assertEquals("10", ((TextView) row(rv, main.getString(R.string.BillItem_Mat)).itemView.findViewById(R.id.widthTextView)).getText().toString());
        back(main);
        // Leaving the column screen clears the fragment's static instance.
        assertNull(BillItemOrderFldFragment.getInstance());

        // The saved sales columns: Barcode is hidden by a negative order, and Mat keeps weight 3
        // and the 10 mm width computed above.
        OrderFlds sales = BillItemOrderFldFragment.GetBillItemOrderFld_BillType(main, type("bt-sales"));
        assertTrue(sales.FindByFldName("Barcode").getOrder() < 0);
        assertEquals(3, sales.FindByFldName("Mat").getWeight());
        assertEquals(10, sales.FindByFldName("Mat").getWidth());
        // The purchase type keeps its defaults.
        assertTrue(BillItemOrderFldFragment.GetBillItemOrderFld_BillType(main, type("bt-purch")).FindByFldName("Barcode").getOrder() > 0);
    }

    @Test
    public void aDraggedColumnTogglesItselfAndAnEmptyWeightChangesNothing() {
        RecyclerView rv = fromBill(main, new Bill(main, type("bt-purch")), R.id.action_BillItemOrderFld).getView().findViewById(R.id.rvBillOrderFld);
        // Purchase starts Barcode, Mat, Unit: drag Unit to the top, then untick it.
        ItemMoveCallback drag = new ItemMoveCallback((OrderFldAdapter) rv.getAdapter());
        RecyclerView.ViewHolder unit = row(rv, 2);
        // Only onMove is called, without clearView, so rows are not rebound; the order after the
        // move is Unit, Barcode, Mat, and the click on Unit's holder below must untick Unit and
        // not Mat, which now sits at position 2.
        drag.onMove(rv, unit, row(rv, 0));
        unit.itemView.findViewById(R.id.checkbox).performClick();
        // The weight dialog is confirmed without typing a value, and Mat keeps its weight of 2.
        row(rv, main.getString(R.string.BillItem_Mat)).itemView.findViewById(R.id.weighEditText).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        back(main);

        OrderFlds purchase = BillItemOrderFldFragment.GetBillItemOrderFld_BillType(main, type("bt-purch"));
        assertTrue(purchase.FindByFldName("Unit").getOrder() < 0);
        assertTrue(purchase.FindByFldName("Mat").getOrder() > 0);
        assertEquals(2, purchase.FindByFldName("Mat").getWeight());
    }

    @Test
    public void headerOrderOfABillWithoutATypeShowsTheDefaults() {
        RecyclerView rv = fromBill(main, new Bill(main, null), R.id.action_BillOrderFld).getView().findViewById(R.id.rvBillOrderFld);
        // Even with no bill type, the header editor lists all 37 default fields, and going back
        // still returns to the bill screen.
        assertEquals(37, rv.getAdapter().getItemCount());
        back(main);
        assertTrue(current(main) instanceof AddBillItemsFragment);
    }

    @Test
    public void defaultColumnsFollowTheTypesPositions() {
        // Purchase: Barcode 1, Mat 2, Unit 3, Qty 4, ... FactoryCode 21, Remarks 22; no Profit.
        OrderFlds purchase = BillItemOrderFldFragment.GetBillItemOrderFld_BillType(main, type("bt-purch"));
        // Twenty-two columns, and Profit is not among them for this type.
        assertEquals(22, purchase.getOrderFlds().size());
        StringBuilder names = new StringBuilder();
        for (OrderFld f : purchase.getOrderFlds().subList(0, 4))
            names.append(f.getFldName()).append(' ').append(f.getWeight()).append(' ');
        assertEquals("Barcode 1 Mat 2 Unit 1 Qty 1 ", names.toString());
        // Index 20 is the twenty-first column, which matches FactoryCode's position.
        assertEquals(main.getString(R.string.BillItem_FactoryCode), purchase.getOrderFlds().get(20).getNameToShow());
        assertNull(purchase.FindByFldName("Profit"));
        // Without a bill type the column list is empty but not null.
        assertTrue(BillItemOrderFldFragment.GetBillItemOrderFld_BillType(main, null).getOrderFlds().isEmpty());
    }
}
