/*
 * Keeps, per bill type, a list of bill line columns that the user can reorder by dragging in a
 * RecyclerView. The list is read from the "Main" preferences as JSON under a key built from the
 * bill type ID. When nothing usable is stored, the list is built from the bill type's Fld*
 * positions instead. A static instance is set while the view exists, so code holding only
 * getInstance() can push a new total into the subtitle. The adapter's list is written back in
 * onDestroy, and only when a bill type is known.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.OrderFldAdapter;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ItemMoveCallback;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.OrderFld;
import com.elrorix.Mizan_Android_Acc.helper.OrderFlds;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lets the user order, show or hide and weigh the bill line columns (the printed columns) of one
 * bill type. The order is loaded from preferences per bill type and saved back when the fragment
 * is destroyed. The adapter reports the total weight of the shown columns through getInstance().
 */
public class BillItemOrderFldFragment extends Fragment {
    /**
     * Holds the adapter whose list onDestroy reads back as the user's final order.
     */
    RecyclerView rv;
    /**
     * Loaded once in onCreateView; its list feeds the adapter, and onDestroy sets the adapter's
     * list back into it before saving.
     */
    OrderFlds mOrderFlds;
    /**
     * Stays null when there are no arguments; the list is then empty and nothing is saved.
     */
    private BillType mBillType;
    /**
     * Last total passed to setTotalWeight, kept even while no activity is attached.
     */
    private float mTotalWeight;
    /**
     * Set in onCreateView and cleared in onDestroyView only when it still points to this screen,
     * so a newer screen's registration is not wiped.
     */
    static BillItemOrderFldFragment instance;

    /** The screen that is open now, or null when none is. */
    public static BillItemOrderFldFragment getInstance() { return instance; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the adapter is built, so getInstance() already returns this screen
        // while the list is set up.
        instance = this;
        View v = inflater.inflate(R.layout.fragment_bill_order_fld, container, false);
        rv = (RecyclerView) v.findViewById(R.id.rvBillOrderFld);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        Bundle bundle = getArguments();
        // The "BillType" argument is optional; without it mBillType stays null.
        if (bundle != null)
            mBillType = (BillType) bundle.getSerializable("BillType");
        // Never null, so RefreshShow can read getOrderFlds() without a check.
        mOrderFlds = GetBillItemOrderFld_BillType(getActivity(), mBillType);
        RefreshShow();
        return v;
    }

    /**
     * Sets the title, builds an adapter over mOrderFlds' list, attaches drag handling through
     * ItemMoveCallback, and shows the starting total.
     */
    public void RefreshShow() {
        // The bill type name is added in brackets when a type is known; otherwise only the plain
        // title is shown.
        String vActionBarTitle = getString(R.string.BillItem);
        if (mBillType != null)
            vActionBarTitle += "(" + localization.SwitchStrings(mBillType.getNameA(), mBillType.getNameE()) + ")";
        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);

        // The adapter works on the list of mOrderFlds, and onDestroy later takes the final list
        // from the adapter.
        OrderFldAdapter orderFldAdapter = new OrderFldAdapter(mOrderFlds.getOrderFlds(), getActivity());
        // The touch helper forwards drag gestures to the adapter so rows can be reordered.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemMoveCallback(orderFldAdapter));
        touchHelper.attachToRecyclerView(rv);
        rv.setAdapter(orderFldAdapter);
        // Shows the starting total; later changes arrive through setTotalWeight.
        setTotalWeight(orderFldAdapter.getTotalWeightsToShow());
    }

    /** Shows the total weight of the shown columns, which share the 70 mm print width. */
    public void setTotalWeight(float total) {
        // Stored first, so the value survives even if the subtitle cannot be set now.
        mTotalWeight = total;
        // getActivity() is null once the fragment is detached, so the subtitle is only updated
        // while attached. Math.round turns a total of 7.6 into "8".
        if (getActivity() != null)
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(getString(R.string.BillItemOrder_TotalWeight, String.valueOf(Math.round(mTotalWeight))));
    }

    @Override
    public void onDestroyView() {
        // A newer screen may already have registered itself; only this screen's own registration
        // is cleared.
        if (instance == this)
            instance = null;
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Saves the adapter's list, which holds the user's order, show flags and weights.
        if (mBillType != null && rv.getAdapter() != null) {
            // The adapter's list carries the drag order and the user's show and weight edits.
            mOrderFlds.setOrderFlds((ArrayList<OrderFld>) ((OrderFldAdapter) rv.getAdapter()).getOrderFlds());
            SharedPreferences mypref = getActivity().getSharedPreferences("Main", Context.MODE_PRIVATE);
            // commit writes synchronously, so the order is stored before the fragment is gone.
            mypref.edit().putString(GetKey(mBillType.getID()), MyGson.Get().toJson(mOrderFlds)).commit();
        }
        super.onDestroy();
    }

    /** "OrderFld_BillItem_" followed by the bill type ID, next to the header's "OrderFld_Bill_" keys. */
    static String GetKey(String BillType_ID) {
        // The key is built from getSimpleName, so renaming OrderFld or BillItem changes it, and
        // orders saved earlier are no longer found.
        return OrderFld.class.getSimpleName() + "_" + BillItem.class.getSimpleName() + "_" + BillType_ID;
    }

    /**
     * The saved column order of the bill type, or the defaults when nothing usable is stored.
     * Never null; empty only without a bill type.
     */
    public static OrderFlds GetBillItemOrderFld_BillType(Context context, BillType pBillType) {
        // Stays null when the bill type has no ID, which leads to the generated defaults.
        OrderFlds vOrderFlds = null;
        // Without a bill type there are no Fld* positions to build from, so an empty holder is
        // returned.
        if (pBillType == null)
            return new OrderFlds();
        // Without an ID there is no key, so the stored lookup is skipped.
        if (pBillType.getID() != null) {
            SharedPreferences mypref = context.getSharedPreferences("Main", Context.MODE_PRIVATE);
            // The stored JSON is read from the same "Main" preferences and key that onDestroy
            // writes.
            vOrderFlds = MyGson.Get().fromJson(mypref.getString(GetKey(pBillType.getID()), null), OrderFlds.class);
        }
        // A saved empty list counts as nothing saved, so an empty column list is never kept.
        if (vOrderFlds == null || vOrderFlds.getOrderFlds().size() == 0)
            vOrderFlds = GenerateOrderFld(context, pBillType);
        return vOrderFlds;
    }

    /**
     * The columns the bill type uses (Fld* above zero), ordered by those positions. The field name
     * is the BillItem field the report reads; the material gets weight 2, every other column 1.
     */
    static OrderFlds GenerateOrderFld(Context context, BillType t) {
        // A fresh holder, so the defaults never share state with a stored order.
        OrderFlds vOrderFlds = new OrderFlds();
        // The additions go into the holder's own list, which the sort below reorders in place.
        ArrayList<OrderFld> l = vOrderFlds.getOrderFlds();
        // Each call keeps the column only when its position is above zero. For example, FldMat 1,
        // FldQty 3 and FldBarcode 0 give Mat, then Qty, and Barcode is left out.
        Add(l, context, t.getFldBarcode(), "Barcode", R.string.BillItem_Barcode, 1);
        Add(l, context, t.getFldMat(), "Mat", R.string.BillItem_Mat, 2);
        Add(l, context, t.getFldQty(), "Qty", R.string.BillItem_Qty, 1);
        Add(l, context, t.getFldUnitPrice(), "UnitPrice", R.string.BillItem_UnitPrice, 1);
        Add(l, context, t.getFldUnit(), "Unit", R.string.BillItem_Unit, 1);
        Add(l, context, t.getFldBonus(), "BonusQty", R.string.BillItem_BonusQty, 1);
        Add(l, context, t.getFldTotal(), "Total", R.string.BillItem_Total, 1);
        Add(l, context, t.getFldDiscPercent(), "DiscRate", R.string.BillItem_DiscRate, 1);
        Add(l, context, t.getFldGrandTotal(), "Final", R.string.BillItem_Final, 1);
        Add(l, context, t.getFldFreeQty(), "FreeQty", R.string.BillItem_FreeQty, 1);
        Add(l, context, t.getFldVATRate(), "VATRate", R.string.BillItem_VATRate, 1);
        Add(l, context, t.getFldVATValue(), "VATValue", R.string.BillItem_VATValue, 1);
        Add(l, context, t.getFldColor(), "matColor", R.string.BillItem_MatColor, 1);
        Add(l, context, t.getFldMeasure_ID(), "matMeasure", R.string.BillItem_MatMeasure, 1);
        Add(l, context, t.getFldBatch(), "Batch", R.string.BillItem_Batch, 1);
        Add(l, context, t.getFldProductionDate(), "ProductionDate", R.string.BillItem_ProductionDate, 1);
        Add(l, context, t.getFldExpireDate(), "ExpireDate", R.string.BillItem_ExpireDate, 1);
        Add(l, context, t.getFldLength(), "Length", R.string.BillItem_Length, 1);
        Add(l, context, t.getFldWidth(), "Width", R.string.BillItem_Width, 1);
        Add(l, context, t.getFldHeight(), "Height", R.string.BillItem_Height, 1);
        Add(l, context, t.getFldArea(), "Area", R.string.BillItem_Area, 1);
        Add(l, context, t.getFldSize(), "TheSize", R.string.BillItem_TheSize, 1);
        Add(l, context, t.getFldFactoryCode(), "FactoryCode", R.string.BillItem_FactoryCode, 1);
        Add(l, context, t.getFldCost(), "Cost", R.string.BillItem_Cost, 1);
        Add(l, context, t.getFldStore(), "store", R.string.BillItem_Store, 1);
        Add(l, context, t.getFldMatCat(), "matCat", R.string.BillItem_MatCat, 1);
        Add(l, context, t.getFldRemarks(), "Remarks", R.string.BillItem_Remarks, 1);
        Add(l, context, t.getFldProfit(), "Profit", R.string.BillItem_Profit, 1);
        Add(l, context, t.getFldDiscValue(), "DiscValue", R.string.BillItem_DiscValue, 1);
        Add(l, context, t.getFldDebitCostCenter(), "DebitCostCenter", R.string.BillItem_DebitCostCenter, 1);
        Add(l, context, t.getFldCreditCostCenter(), "CreditCostCenter", R.string.BillItem_CreditCostCenter, 1);
        Add(l, context, t.getFldAddPercent(), "AddRate", R.string.BillItem_AddRate, 1);
        Add(l, context, t.getFldAddValue(), "AddValue", R.string.BillItem_AddValue, 1);
        Add(l, context, t.getFldDiscRate2(), "DiscRate2", R.string.BillItem_DiscRate2, 1);
        Add(l, context, t.getFldDiscValue2(), "DiscValue2", R.string.BillItem_DiscValue2, 1);
        Add(l, context, t.getFldExpenseShare(), "ExpenseShare", R.string.BillItem_ExpenseShare, 1);
        Add(l, context, t.getFldUnitPriceTTC(), "UnitPriceTTC", R.string.BillItem_UnitPriceTTC, 1);
        Add(l, context, t.getFldTotalTTC(), "TotalTTC", R.string.BillItem_TotalTTC, 1);
        // Stable: columns with the same position keep the order above.
        Collections.sort(l);
        // The result may be empty when the bill type uses no column; the caller then returns this
        // empty list.
        return vOrderFlds;
    }

    /**
     * A null, zero or negative position drops the column. The label is read from the string
     * resource in the current locale.
     */
    private static void Add(ArrayList<OrderFld> pList, Context context, Integer pFld, String pFldName, int pNameRes, int pWeight) {
        if (pFld != null && pFld > 0)
            pList.add(new OrderFld(pFldName, context.getString(pNameRes), pFld, pWeight));
    }
}
