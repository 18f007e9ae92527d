/*
 * Lets the user drag the bill header fields of one bill type into a new order, and stores that
 * order separately for each type. onCreateView reads the BillType from the arguments and loads its
 * order through GetBillOrderFld_BillType. That order comes from JSON in the private "Main"
 * preferences, or else from the built-in default list made by GenerateOrderFld. RefreshShow then
 * titles the action bar and binds a drag-enabled adapter to the list. onDestroy writes the
 * adapter's list back as JSON under the same key the loader reads, so the two key formats must
 * stay identical.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.OrderFldAdapter;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ItemMoveCallback;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.OrderFld;
import com.elrorix.Mizan_Android_Acc.helper.OrderFlds;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.ArrayList;

public class BillOrderFldFragment extends Fragment {
    RecyclerView rv; //recyclerview
    /**
     * The field order shown and saved here. It is set only in onCreateView when arguments exist,
     * and RefreshShow and the save in onDestroy both depend on it.
     */
    OrderFlds mOrderFlds;
    private BillType mBillType;
    /**
     * Set in onCreateView to the fragment whose view was created last, so getInstance returns null
     * until some view has been created.
     */
    static BillOrderFldFragment instance;
    public static BillOrderFldFragment getInstance() { return instance; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets this fragment add items to the host activity's options menu.
        setHasOptionsMenu(true);
        instance = this;
        View v = inflater.inflate(R.layout.fragment_bill_order_fld, container, false);
        rv = (RecyclerView) v.findViewById(R.id.rvBillOrderFld);  // create recyclerview view object
        LinearLayoutManager lm=new LinearLayoutManager(getActivity());
        rv.setLayoutManager(lm);  // set layoutManager

        Bundle bundle = getArguments();
        // With no arguments, neither the field list nor the title is set up, and the RecyclerView
        // keeps no adapter.
        if (bundle != null) {
            // The caller must put a Serializable BillType under the key "BillType"; a missing
            // entry gives null here.
            mBillType = (BillType)bundle.getSerializable("BillType");
            // Without a BillType the built-in default order is shown; onDestroy saves nothing then.
            mOrderFlds = GetBillOrderFld_BillType(getActivity(), mBillType != null ? mBillType.getID() : null);
            RefreshShow();
        }

        return v;
    }

    public void RefreshShow()
    {
        // Title example: if BillHeader reads "Bill" and the type's chosen name is "Sales", the
        // title becomes "Bill(Sales)". Without a type it is just the header string.
        String vActionBarTitle=getString(R.string.BillHeader);
        if(mBillType!=null)
            vActionBarTitle+="("+localization.SwitchStrings(mBillType.getNameA(),mBillType.getNameE())+")";

        ((MainActivity)getActivity()).setActionBarTitle( this, vActionBarTitle);

        // The adapter is built over the list inside mOrderFlds, so mOrderFlds must be non-null
        // before this runs. onDestroy reads the final order back from this adapter.
        OrderFldAdapter orderFldAdapter=new OrderFldAdapter(mOrderFlds.getOrderFlds(),getActivity());
        // ItemMoveCallback hands drag gestures to the adapter, so the user's moves are applied to
        // the adapter's list.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(orderFldAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(rv);

        rv.setAdapter(orderFldAdapter);  // set adapter on recyclerview
    }
    @Override
    public void onDestroy() {
        // Saves the adapter's current list, which holds the user's reordering, back into
        // mOrderFlds. Only a bill type's order that RefreshShow put in the adapter is saved.
        if (mBillType != null && rv.getAdapter() != null) {
            // The cast throws ClassCastException unless the adapter returns an ArrayList.
            mOrderFlds.setOrderFlds((ArrayList<OrderFld>) ((OrderFldAdapter)rv.getAdapter()).getOrderFlds());
            SharedPreferences mypref = getActivity().getSharedPreferences("Main", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mypref.edit();
            String vOrderFldList= MyGson.Get().toJson(mOrderFlds);
            // Must match the key built in GetBillOrderFld_BillType: for bill type ID "5", both
            // produce "OrderFld_Bill_5".
            String Key= OrderFld.class.getSimpleName()+"_"+Bill.class.getSimpleName()+"_"+mBillType.getID();
            // commit writes synchronously, so the order is stored before the fragment finishes
            // being destroyed.
            mEditor.putString(Key, vOrderFldList).commit();
        }
        super.onDestroy();
    }
    /**
     * Builds the default field list of 37 entries in a fixed sequence. Each entry has a key, its
     * localized caption from the activity's resources, and a last argument of 1.
     */
    static OrderFlds GenerateOrderFld(Activity activity) {
        // vOrder++ hands out 1, 2, 3 and so on: Code gets 1, Code2 gets 2, and SeLevel, the last,
        // gets 37. The order numbers therefore match list positions.
        int vOrder=1;
        OrderFld vOrderFld;
        OrderFlds vOrderFlds = new OrderFlds();
            vOrderFld=new OrderFld("Code", activity.getString(R.string.BillHeader_Code),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("Code2", activity.getString(R.string.BillHeader_Code2),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("BDate", activity.getString(R.string.BillHeader_BDate),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("Acc", activity.getString(R.string.BillHeader_AgentAcc),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("Mr", activity.getString(R.string.BillHeader_Mr),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("Remarks", activity.getString(R.string.BillHeader_Remarks),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("BillPayType", activity.getString(R.string.BillHeader_BillPayType),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("Store", activity.getString(R.string.BillHeader_Store),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("DebitCostCenter", activity.getString(R.string.BillHeader_DebitCostCenter),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("CreditCostCenter", activity.getString(R.string.BillHeader_CreditCostCenter),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("Cur", activity.getString(R.string.BillHeader_Cur),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("CurRate", activity.getString(R.string.BillHeader_CurRate),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("CashAcc", activity.getString(R.string.BillHeader_CashAcc),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("BillAcc", activity.getString(R.string.BillHeader_BillAcc),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("SPosted", activity.getString(R.string.BillHeader_SPosted),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("APosted", activity.getString(R.string.BillHeader_APosted),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("DiscTotal", activity.getString(R.string.BillHeader_DiscTotal),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("AddTotal", activity.getString(R.string.BillHeader_AddTotal),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("ExSum", activity.getString(R.string.BillHeader_ExSum),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("ItemsCount", activity.getString(R.string.BillHeader_ItemsCount),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("QtyTotal", activity.getString(R.string.BillHeader_QtyTotal),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("BonusQty", activity.getString(R.string.BillHeader_BonusQty),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("Total", activity.getString(R.string.BillHeader_Total),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("TotalTTC", activity.getString(R.string.BillHeader_TotalTTC),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("ItemsDisc", activity.getString(R.string.BillHeader_ItemsDisc),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("DiscRate", activity.getString(R.string.BillHeader_DiscRate),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("DiscValue", activity.getString(R.string.BillHeader_DiscValue),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("ItemsAdd", activity.getString(R.string.BillHeader_ItemsAdd),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("AddRate", activity.getString(R.string.BillHeader_AddRate),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("AddValue", activity.getString(R.string.BillHeader_AddValue),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("VATValue", activity.getString(R.string.BillHeader_VATValue),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("NetTotal", activity.getString(R.string.BillHeader_NetTotal),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("PayValue", activity.getString(R.string.BillHeader_PayValue),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("Salesman", activity.getString(R.string.BillHeader_Salesman),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("ParentType", activity.getString(R.string.BillHeader_ParentType),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("Parent", activity.getString(R.string.BillHeader_Parent),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            vOrderFld=new OrderFld("SeLevel", activity.getString(R.string.BillHeader_SeLevel),vOrder++,1);
            vOrderFlds.getOrderFlds().add(vOrderFld);
            return vOrderFlds;

    }
    /**
     * Returns the saved order for a bill type. It returns the default list when the ID is null,
     * when nothing is stored, or when the stored list is empty.
     */
    public static OrderFlds GetBillOrderFld_BillType(Activity activity, String BillType_ID) {
        OrderFlds vOrderFlds = null;
        if (BillType_ID != null) {
            String Key= OrderFld.class.getSimpleName() + "_" + Bill.class.getSimpleName()+"_" + BillType_ID;
            SharedPreferences mypref = activity.getSharedPreferences("Main", Context.MODE_PRIVATE);
            // An absent key passes null JSON to Gson, which yields null; that result is then
            // replaced by the defaults below.
            vOrderFlds = MyGson.Get().fromJson(mypref.getString(Key, null), OrderFlds.class);
        }
        // A non-empty saved list is returned as stored and is not merged with GenerateOrderFld, so
        // any default field missing from it stays missing.
        if(vOrderFlds==null||vOrderFlds.getOrderFlds().size()==0)
            vOrderFlds=GenerateOrderFld(activity);
        return vOrderFlds;
    }
}
