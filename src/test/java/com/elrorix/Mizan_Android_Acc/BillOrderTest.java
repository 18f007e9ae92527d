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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.OrderFldAdapter;
import com.elrorix.Mizan_Android_Acc.Fragment.BillItemOrderFldFragment;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.BillType_;
import com.elrorix.Mizan_Android_Acc.helper.ItemMoveCallback;
import com.elrorix.Mizan_Android_Acc.helper.OrderFld;
import com.elrorix.Mizan_Android_Acc.helper.OrderFlds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.StubServer;

/**
 * The screens the bill screen opens for the field order of the bill header and of the bill's
 * printed line columns, against the stub server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class BillOrderTest {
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

    private BillType type(String id) {
        return ((MyApplication) main.getApplication()).getBoxStore().boxFor(BillType.class)
                .query(BillType_.ID.equal(id)).build().findFirst();
    }

    private Fragment open(MainActivity activity, String name, Object obj) {
        activity.openFragment(name, "content1", obj);
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content1);
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, String title) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            if (holder != null && ((TextView) holder.itemView.findViewById(R.id.textView)).getText().toString().equals(title))
                return holder;
        }
        throw new AssertionError("no row " + title);
    }

    private static void back(MainActivity activity) {
        activity.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ids of the header editor's rows, top to bottom. */
    private String headerRows(MainActivity activity, BillType type) {
        Bill bill = new Bill(activity, type);
        View v = open(activity, "BillHeaderFromBill", bill).getView();
        LinearLayout all = v.findViewById(R.id.linearAllView);
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < all.getChildCount(); i++)
            ids.append(activity.getResources().getResourceEntryName(all.getChildAt(i).getId())).append(' ');
        back(activity);
        return ids.toString();
    }

    @Test
    public void headerOrderIsKeptPerTypeAndAfterRestart() {
        Bill bill = new Bill(main, type("bt-sales"));
        RecyclerView rv = open(main, "BillOrderFldFromBill", bill).getView().findViewById(R.id.rvBillOrderFld);
        OrderFldAdapter adapter = (OrderFldAdapter) rv.getAdapter();
        // Drag "Remarks" to the top as ItemTouchHelper does, then untick "Code2".
        ItemMoveCallback drag = new ItemMoveCallback(adapter);
        RecyclerView.ViewHolder remarks = row(rv, main.getString(R.string.BillHeader_Remarks));
        drag.onSelectedChanged(remarks, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(rv, remarks, row(rv, main.getString(R.string.BillHeader_Code)));
        drag.clearView(rv, remarks);
        row(rv, main.getString(R.string.BillHeader_Code2)).itemView.findViewById(R.id.checkbox).performClick();
        back(main);

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        String sales = headerRows(restarted, type("bt-sales"));
        assertTrue(sales, sales.startsWith("FldRemarks FldCode FldBDate "));
        assertFalse(sales, sales.contains("FldCode2"));
        String purchase = headerRows(restarted, type("bt-purch"));
        assertTrue(purchase, purchase.startsWith("FldCode FldCode2 FldBDate "));
    }

    @Test
    public void columnOrderIsKeptForTheTypeWithWeightsSharing70mm() {
        Bill bill = new Bill(main, type("bt-sales"));
        RecyclerView rv = open(main, "BillItemOrderFldFromBill", bill).getView().findViewById(R.id.rvBillOrderFld);
        // Sales shows 20 columns: the material weighs 2, the others 1.
        assertEquals(main.getString(R.string.BillItemOrder_TotalWeight, "21"), main.getSupportActionBar().getSubtitle());
        row(rv, main.getString(R.string.BillItem_Barcode)).itemView.findViewById(R.id.checkbox).performClick();
        assertEquals(main.getString(R.string.BillItemOrder_TotalWeight, "20"), main.getSupportActionBar().getSubtitle());
        RecyclerView.ViewHolder mat = row(rv, main.getString(R.string.BillItem_Mat));
        mat.itemView.findViewById(R.id.weighEditText).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 18 columns of weight 1 and the material of weight 3: round(3 / 21 * 70) = 10 mm.
        assertEquals(main.getString(R.string.BillItemOrder_TotalWeight, "21"), main.getSupportActionBar().getSubtitle());
        assertEquals("10", ((TextView) row(rv, main.getString(R.string.BillItem_Mat)).itemView.findViewById(R.id.widthTextView)).getText().toString());
        back(main);

        OrderFlds sales = BillItemOrderFldFragment.GetBillItemOrderFld_BillType(main, type("bt-sales"));
        assertTrue(sales.FindByFldName("Barcode").getOrder() < 0);
        assertEquals(3, sales.FindByFldName("Mat").getWeight());
        assertEquals(10, sales.FindByFldName("Mat").getWidth());
        assertNull(BillItemOrderFldFragment.getInstance());
        // The purchase type keeps its defaults.
        assertTrue(BillItemOrderFldFragment.GetBillItemOrderFld_BillType(main, type("bt-purch")).FindByFldName("Barcode").getOrder() > 0);
    }

    @Test
    public void defaultColumnsFollowTheTypesPositions() {
        // Purchase: Barcode 1, Mat 2, Unit 3, Qty 4, ... FactoryCode 21, Remarks 22; no Profit.
        OrderFlds purchase = BillItemOrderFldFragment.GetBillItemOrderFld_BillType(main, type("bt-purch"));
        assertEquals(22, purchase.getOrderFlds().size());
        StringBuilder names = new StringBuilder();
        for (OrderFld f : purchase.getOrderFlds().subList(0, 4))
            names.append(f.getFldName()).append(' ').append(f.getWeight()).append(' ');
        assertEquals("Barcode 1 Mat 2 Unit 1 Qty 1 ", names.toString());
        assertEquals(main.getString(R.string.BillItem_FactoryCode), purchase.getOrderFlds().get(20).getNameToShow());
        assertEquals(null, purchase.FindByFldName("Profit"));
        assertTrue(BillItemOrderFldFragment.GetBillItemOrderFld_BillType(main, null).getOrderFlds().isEmpty());
    }
}
