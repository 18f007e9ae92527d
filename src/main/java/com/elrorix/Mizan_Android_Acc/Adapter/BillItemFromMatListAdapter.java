package com.elrorix.Mizan_Android_Acc.Adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per material line with a quantity box. The typed quantity goes straight into the line
 * (setQty), so the lines keep it while the shown subset changes with the search.
 */
public class BillItemFromMatListAdapter extends RecyclerView.Adapter<BillItemFromMatListAdapter.BillItemViewHolder> {

    /** The screen holding the list; told when a quantity box gains (true) or loses (false) focus. */
    public interface ChangeParent {
        void changeForDialog(boolean show);
    }

    List<BillItem> listItem;
    List<BillItem> listShown;
    ChangeParent changeParent;
    Bill mBill;

    /** Keeps pListItem itself (the full list); all of it is shown until updateList. */
    public BillItemFromMatListAdapter(List<BillItem> pListItem, Activity pActivity, ChangeParent pChangeParent, Bill pBill) {
        listItem = pListItem;
        listShown = pListItem;
        changeParent = pChangeParent;
        mBill = pBill;
    }

    /** The lines of the full list with a quantity above zero: the ones that go into the bill. */
    public List<BillItem> getListitem() {
        List<BillItem> vList = new ArrayList<>();
        for (BillItem vBillItem : listItem) {
            if (vBillItem.getQty() > 0)
                vList.add(vBillItem);
        }
        return vList;
    }

    /** Shows only pList (a search result); quantities typed earlier stay in their lines. */
    public void updateList(List<BillItem> pList) {
        listShown = pList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BillItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_billitem_from_matlist, viewGroup, false);
        return new BillItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BillItemViewHolder viewHolder, int position) {
        BillItem vBillItem = listShown.get(position);
        // The watcher writes to the bound line only, so it is detached while the text is set.
        viewHolder.billItem = null;
        viewHolder.matName.setText(vBillItem.getMat().getMyNameToShow());
        double vPrice = vBillItem.getUnitPrice(mBill != null ? mBill.getBillType() : null);
        viewHolder.unitAndPrice.setText((vBillItem.getUnitText() != null ? vBillItem.getUnitText() + " " : "") + vPrice);
        viewHolder.qty.setText(vBillItem.getQty() > 0 ? String.valueOf(vBillItem.getQty()) : "");
        viewHolder.billItem = vBillItem;
    }

    @Override
    public int getItemCount() {
        return listShown.size();
    }

    public class BillItemViewHolder extends RecyclerView.ViewHolder {
        TextView matName, unitAndPrice;
        EditText qty;
        BillItem billItem;

        BillItemViewHolder(View itemView) {
            super(itemView);
            matName = itemView.findViewById(R.id.MatName);
            unitAndPrice = itemView.findViewById(R.id.UnitAndPrice);
            qty = itemView.findViewById(R.id.QtyEdit);
            qty.setOnFocusChangeListener((v, hasFocus) -> changeParent.changeForDialog(hasFocus));
            qty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (billItem == null)
                        return;
                    // A blank or unreadable quantity counts as zero, so the line is left out.
                    double vQty = 0;
                    try {
                        vQty = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        vQty = 0;
                    }
                    billItem.setQty(vQty);
                }
            });
        }
    }
}
