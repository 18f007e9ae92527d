/*
 * Lists one bill's lines from the bill object passed in the arguments. The same bill object is
 * handed to every screen this one opens. A line is chosen by storing its index on the bill with
 * setChecked before the line editor is opened. Lines that still have no material are removed from
 * the bill before the list is built, so each list position is also an index into getBillItems.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.Collections;
import java.util.Iterator;

/**
 * The bill screen: the bill's lines (material, quantity, unit price, total) and its net total.
 * Tapping a line opens it in the line editor; the menu opens the header, a new line and the
 * other bill screens. Needs the "Bill" argument.
 */
public class AddBillItemsFragment extends Fragment {

    /**
     * Taken from the arguments in onCreateView; the line editor and every menu screen receive this
     * object.
     */
    Bill mBill;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.fragment_add_bill_items, container, false);
        // The argument is required: if "Bill" is missing, mBill is null and the next line throws.
        mBill = (Bill) getArguments().getSerializable("Bill");

        String vTitle = getString(R.string.Bill);
        // The bill type name is added only when a type is set, in the language SwitchStrings
        // picks.
        if (mBill.getBillType() != null) {
            vTitle += "(" + localization.SwitchStrings(mBill.getBillType().getNameA(), mBill.getBillType().getNameE()) + ")";
        }
        ((MainActivity) getActivity()).setActionBarTitle(this, vTitle);

        // A line left without a material (a new line that was cancelled) is no part of the bill.
        for (Iterator<BillItem> it = mBill.getBillItems().iterator(); it.hasNext(); ) {
            // Removing through the iterator avoids a ConcurrentModificationException. The removal
            // changes the bill itself, so an abandoned new line disappears for the other screens
            // too.
            if (it.next().getMat_ID() == null) it.remove();
        }

        ListView vList = (ListView) v.findViewById(R.id.BillItemsList);
        // The adapter wraps the bill's own list, so rows and getBillItems indexes match one to
        // one.
        vList.setAdapter(new ArrayAdapter<BillItem>(getActivity(), R.layout.item_bill_item, mBill.getBillItems()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused, and all four texts are rewritten because the row may
                // still show another line.
                View vRow = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.item_bill_item, parent, false);
                BillItem vBillItem = getItem(position);
                ((TextView) vRow.findViewById(R.id.BillItemMat)).setText(vBillItem.getMat() != null ? vBillItem.getMat().getMyNameToShow() : "");
                ((TextView) vRow.findViewById(R.id.BillItemQty)).setText(NumberString.ToString(vBillItem.getQty()));
                ((TextView) vRow.findViewById(R.id.BillItemUnitPrice)).setText(NumberString.ToString(vBillItem.getUnitPrice()));
                ((TextView) vRow.findViewById(R.id.BillItemTotal)).setText(NumberString.ToString(vBillItem.getTotalByCal()));
                return vRow;
            }
        });
        // The position is passed on as is, because it matches the index in the bill's list.
        vList.setOnItemClickListener((parent, view, position, id) -> OpenBillItem(position));

        ((TextView) v.findViewById(R.id.BillNetTotal)).setText(NumberString.ToString(mBill.getFinalWithVatByCal()));
        return v;
    }

    /**
     * Opens the line at pIndex in the line editor, which returns here.
     */
    void OpenBillItem(int pIndex) {
        // The index must be stored before openFragment, since the editor finds its line through
        // the checked index.
        mBill.setChecked(pIndex);
        ((MainActivity) getActivity()).openFragment("BillItemFromBill", "content1", mBill);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items other fragments or the activity added, so only the bill menu
        // remains.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_bill, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MainActivity vMain = (MainActivity) getActivity();
        int vId = item.getItemId();
        if (vId == R.id.action_BillHeader) {
            vMain.openFragment("BillHeaderFromBill", "content1", mBill);
        } else if (vId == R.id.action_BillAddItem) {
            // The empty line is appended and opened at the last index. If it gets no material, the
            // next onCreateView removes it.
            mBill.Add(Collections.singletonList(new BillItem()));
            OpenBillItem(mBill.getBillItems().size() - 1);
        } else if (vId == R.id.action_BillAddFromMatList) {
            vMain.openFragment("AddBillItemsFromMatListFromBill", "content1", mBill);
        } else if (vId == R.id.action_BillOrderFld) {
            vMain.openFragment("BillOrderFldFromBill", "content1", mBill);
        } else if (vId == R.id.action_BillItemOrderFld) {
            vMain.openFragment("BillItemOrderFldFromBill", "content1", mBill);
        } else if (vId == R.id.action_BillReport) {
            vMain.openFragment("ReportBillFromBill", "content1", mBill);
        } else {
            // Unknown ids go to the default handling, which reports them as not handled.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
