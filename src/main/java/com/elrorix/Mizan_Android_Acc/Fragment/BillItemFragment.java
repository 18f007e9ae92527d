/*
 * Edits one line of a bill on its own screen. The bill and its bill type arrive as serialized
 * arguments. The line at the bill's checked index, or a newly added one, is shown in rows that the
 * bill type turns on and orders. Leaving a price, quantity, rate or amount field writes its value
 * straight into that line and calls RefreshShow, which resolves referenced objects by ID and
 * rewrites every widget from the line's stored and computed values. Choosing a different material
 * resets the line, then asks the server for material data for this bill and merges the reply in.
 * Accept copies all widgets back through RefreshObjectFromShow and hands the edited bill to the
 * activity; Cancel hands back the copy taken at open.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Controller.BillMatInfoController;
import com.elrorix.Mizan_Android_Acc.Controller.CostCenterController;
import com.elrorix.Mizan_Android_Acc.Controller.MatCatController;
import com.elrorix.Mizan_Android_Acc.Controller.MatColorController;
import com.elrorix.Mizan_Android_Acc.Controller.MatController;
import com.elrorix.Mizan_Android_Acc.Controller.MatMeasureController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Controller.StoreController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDate;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDouble;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextMatCat;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextMatColor;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextMatMeasure;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextStore;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpCostCenter;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpMat;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillMatInfo;
import com.elrorix.Mizan_Android_Acc.Model.BillMatInfoFilter;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.Model.MatCat;
import com.elrorix.Mizan_Android_Acc.Model.MatColor;
import com.elrorix.Mizan_Android_Acc.Model.MatMeasure;
import com.elrorix.Mizan_Android_Acc.Model.Store;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.AllowedAcions;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.LinearLayoutToOrder;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import org.apache.commons.lang3.SerializationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class BillItemFragment extends Fragment{

    /**
     * Bill type read from the BillType argument. It is passed on to BillMatInfoController when
     * material data is merged, while the row layout and the title use mBill's own bill type
     * instead.
     */
    BillType mBillType;

    /**
     * Read inside the server callbacks to hand the bill type on to AddMatInfoToBillItem.
     */
    public BillType getmBillType() {
        return mBillType;
    }

    /**
     * A value set here before the view is built is replaced by the BillType argument whenever
     * arguments exist, even if that argument is absent and reads as null.
     */
    public void setmBillType(BillType mBillType) {
        this.mBillType = mBillType;
    }

    /**
     * Plain text field: it is copied back as text on Accept, so an empty field stores an empty
     * string. RefreshShow writes it only when the line has a barcode.
     */
    EditText editTextBarcode;
    /**
     * Numeric widgets are read with getValue and written with setValue. RefreshShow fills most of
     * the derived ones from the line's ByCal getters, not from stored fields.
     */
    EditTextDouble editTextQty;
    EditTextDouble editTextUnitPrice;
    EditTextDouble editTextBonusQty;
    /**
     * Shows getTotalByCal. An edit reaches the line only through ChangeTotal when focus leaves,
     * because Accept does not read this widget.
     */
    EditTextDouble editTextTotal;
    EditTextDouble editTextDiscRate;
    /**
     * Display only: it is filled from getFinalByCal, has no focus handler, and is never read back.
     */
    EditTextDouble editTextFinal;
    /**
     * Has no focus handler, so its value reaches the line only when Accept runs
     * RefreshObjectFromShow.
     */
    EditTextDouble editTextFreeQty;
    EditTextDouble editTextFreeUnit;
    EditTextDouble editTextVATRate;
    /**
     * Shows getVatValueByCal. Leaving the field calls ChangeVatValue, while Accept stores the
     * shown number through the plain setVATValue.
     */
    EditTextDouble editTextVATValue;
    /**
     * Lookup widgets for color and measure hold a NameToShow, which is cast back to MatColor or
     * MatMeasure on Accept, with its ID copied alongside.
     */
    EditTextMatColor editTextMatColor;
    EditTextMatMeasure editTextMatMeasure;
    EditText editTextBatch;
    /**
     * Date widgets are written and read through setMyDate and getMyDate, not through text.
     */
    EditTextDate editTextProductionDate;
    EditTextDate editTextExpireDate;
    EditTextDouble editTextLength;
    EditTextDouble editTextWidth;
    EditTextDouble editTextHeight;
    EditTextDouble editTextArea;
    EditTextDouble editTextTheSize;
    EditText editTextFactoryCode;
    /**
     * Written only when the line's cost is not null, so a null cost leaves whatever the widget
     * already shows.
     */
    EditTextDouble editTextCost;
    EditTextMatCat editTextMatCat;
    EditText editTextRemarks;
    EditText editTextSerialNumbers;
    /**
     * Filled through setText from the line's profit and never copied back to the line.
     */
    EditTextDouble editTextProfit;
    EditTextDouble editTextDiscValue;
    /**
     * Cost center lookups for the debit and credit side. Each is written only when the line holds
     * that object, and on Accept a null value clears both object and ID.
     */
    LookUpCostCenter lookUpDebitCostCenter;
    LookUpCostCenter lookUpCreditCostCenter;
    EditTextDouble editTextAddRate;
    EditTextDouble editTextDiscRate2;
    /**
     * Shows getUnitPriceTTCByCal. Leaving the field calls ChangeUnitPriceTTC, while Accept stores
     * the shown number through setUnitPriceTTC.
     */
    EditTextDouble editTextUnitPriceTTC;
    /**
     * Shows getTotalTTCByCal. It reaches the line only through ChangeTotalTTC when focus leaves,
     * because Accept does not read it.
     */
    EditTextDouble editTextTotalTTC;
    EditTextDouble editTextAddValue;
    EditTextDouble editTextDiscValue2;
    /**
     * Has no focus handler and is copied to the line only on Accept.
     */
    EditTextDouble editTextExpenseShare;
    /**
     * Accept and Cancel buttons, wired in onCreateView after the field handlers.
     */
    Button aceept;
    Button cancel;

    /**
     * Its adapter is rebuilt on each RefreshShow while the line has a material. With no material
     * it keeps its previous adapter and selection.
     */
    Spinner SpinnerUnit;
    // The unit number (1 to 3) at each position of SpinnerUnit.
    List<Integer> mUnitsShown = new ArrayList<Integer>();
    /**
     * Store lookup. It is written only when the line holds a store object, and on Accept a null
     * value clears both store and store ID.
     */
    EditTextStore editTextStore;
    /**
     * Confirming a choice in it runs ChangeMatInfo. Its value is also read back on Accept, which
     * sets the material and unit.
     */
    LookUpMat lookUpMat;
    /**
     * The element is held by reference, not copied, so every write through it changes the bill
     * directly. It stays null when there are no arguments, and every focus handler below
     * dereferences it.
     */
    BillItem mBillItem;
    /**
     * Bill from the Bill argument. The edited line is the element at index getChecked() of its
     * item list, and this same object is what Accept passes on.
     */
    Bill mBill;
    // The bill as it came in, which Cancel hands back.
    Bill mBillAtOpen;
    /**
     * Name of the calling fragment, from the FragmentName argument. It is compared with
     * AddBillItemsFragment's simple name to choose where Cancel goes.
     */
    String FromFragmentName;

    /**
     * Dialog shown while material data is fetched. A new fetch replaces it, and either request
     * callback dismisses it once the fragment is still added.
     */
    ProgressDialog progress;

    /**
     * Container whose children are replaced by the rows the bill type enables. It is also the root
     * that AllowedAcions walks to enable or disable every input.
     */
    LinearLayout linearLayoutAllView;

    /**
     * The screen's data comes only through getArguments, read in onCreateView.
     */
    public BillItemFragment() {
        // Required empty public constructor

    }



    /**
     * Builds the screen in a fixed order: inflate, bind widgets, attach handlers, then read the
     * arguments, lay out the enabled rows, and pick or create the line before the first
     * RefreshShow. The handlers are attached before mBillItem is set, so they rely on firing only
     * later, on user action.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu below is called and can replace the menu.
        setHasOptionsMenu(true);

        ((MainActivity) getActivity())
                .setActionBarTitle(this, this.getString(R.string.BillItem));

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_bill_item, container,
                false);

        // Each cast must match the widget class declared for that ID in the layout, or the cast
        // throws on inflate.
        editTextBarcode = (EditText) v.findViewById(R.id.BarcodeValue);
        lookUpMat = (LookUpMat) v.findViewById(R.id.MatValue);
        editTextQty = (EditTextDouble) v.findViewById(R.id.QtyValue);
        editTextUnitPrice = (EditTextDouble) v.findViewById(R.id.UnitPriceValue);
        SpinnerUnit  = (Spinner) v.findViewById(R.id.UnitValue);
        editTextBonusQty = (EditTextDouble) v.findViewById(R.id.BonusQtyValue);
        editTextTotal = (EditTextDouble) v.findViewById(R.id.TotalValue);
        editTextDiscRate = (EditTextDouble) v.findViewById(R.id.DiscRateValue);
        editTextFinal = (EditTextDouble) v.findViewById(R.id.FinalValue);
        editTextFreeQty = (EditTextDouble) v.findViewById(R.id.FreeQtyValue);
        editTextFreeUnit = (EditTextDouble) v.findViewById(R.id.FreeUnitValue);
        editTextVATRate = (EditTextDouble) v.findViewById(R.id.VATRateValue);
        editTextVATValue = (EditTextDouble) v.findViewById(R.id.VATValueValue);
        editTextMatColor = (EditTextMatColor) v.findViewById(R.id.MatColorValue);
        editTextMatMeasure = (EditTextMatMeasure) v.findViewById(R.id.MatMeasureValue);
        editTextBatch = (EditText) v.findViewById(R.id.BatchValue);
        editTextProductionDate = (EditTextDate) v.findViewById(R.id.ProductionDateValue);
        editTextExpireDate = (EditTextDate) v.findViewById(R.id.ExpireDateValue);
        editTextLength = (EditTextDouble) v.findViewById(R.id.LengthValue);
        editTextWidth = (EditTextDouble) v.findViewById(R.id.WidthValue);
        editTextHeight = (EditTextDouble) v.findViewById(R.id.HeightValue);
        editTextArea = (EditTextDouble) v.findViewById(R.id.AreaValue);
        editTextTheSize = (EditTextDouble) v.findViewById(R.id.TheSizeValue);
        editTextFactoryCode = (EditText) v.findViewById(R.id.FactoryCodeValue);
        editTextCost = (EditTextDouble) v.findViewById(R.id.CostValue);
        editTextStore = (EditTextStore) v.findViewById(R.id.StoreValue);
        editTextMatCat = (EditTextMatCat) v.findViewById(R.id.MatCatValue);
        editTextRemarks = (EditText) v.findViewById(R.id.RemarksValue);
        editTextProfit = (EditTextDouble) v.findViewById(R.id.ProfitValue);
        editTextDiscValue = (EditTextDouble) v.findViewById(R.id.DiscValueValue);
        lookUpDebitCostCenter  = (LookUpCostCenter) v.findViewById(R.id.DebitCostCenterValue);
        lookUpCreditCostCenter  = (LookUpCostCenter) v.findViewById(R.id.CreditCostCenterValue);
        editTextAddRate = (EditTextDouble) v.findViewById(R.id.AddRateValue);
        editTextAddValue = (EditTextDouble) v.findViewById(R.id.AddValueValue);
        editTextSerialNumbers = (EditText) v.findViewById(R.id.SerialNumbersValue);
        editTextDiscRate2 = (EditTextDouble) v.findViewById(R.id.DiscRate2Value);
        editTextDiscValue2 = (EditTextDouble) v.findViewById(R.id.DiscValue2Value);
        editTextExpenseShare = (EditTextDouble) v.findViewById(R.id.ExpenseShareValue);
        editTextUnitPriceTTC = (EditTextDouble) v.findViewById(R.id.UnitPriceTTCValue);
        editTextTotalTTC = (EditTextDouble) v.findViewById(R.id.TotalTTCValue);


        // Parent of all field rows. The rows are detached and re-added below in the bill type's
        // order.
        linearLayoutAllView = (LinearLayout) v.findViewById(R.id.linearAllView);

        // Fires when a material is confirmed in the lookup, not on every keystroke.
        lookUpMat.setOkChangeItem(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeMatInfo();
            }
        });

        // Every focus handler below follows this pattern: gaining focus does nothing, and losing
        // it stores the widget's value in the line and redraws everything, so dependent values
        // such as total, final, VAT and prices with tax show at once.
        editTextQty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.setQty(editTextQty.getValue());
                    // RefreshShow also rewrites the field just left, so it then shows the value
                    // the line holds after the change, which may differ from what was typed.
                    RefreshShow();
                }
            }
        });

        // Unit price is stored with a plain setter, and the totals shown afterwards come from the
        // line's ByCal getters.
        editTextUnitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.setUnitPrice(editTextUnitPrice.getValue());
                    RefreshShow();
                }
            }
        });

        // Amount fields, here and for the total, total with tax, add value, both discount values
        // and VAT value, go through BillItem's Change methods. Rate and quantity fields use plain
        // setters.
        editTextUnitPriceTTC.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.ChangeUnitPriceTTC(editTextUnitPriceTTC.getValue());
                    RefreshShow();
                }
            }
        });

        // A typed total goes through ChangeTotal rather than being stored as is, and the redraw
        // then shows the unit price and the other fields from the line's computed getters.
        editTextTotal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.ChangeTotal(editTextTotal.getValue());
                    RefreshShow();
                }
            }
        });

        editTextTotalTTC.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.ChangeTotalTTC(editTextTotalTTC.getValue());
                    RefreshShow();
                }
            }
        });


        // Addition rate is stored directly; the matching amount is shown from getAddValueByCal on
        // redraw.
        editTextAddRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.setAddRate(editTextAddRate.getValue());
                    RefreshShow();
                }
            }
        });

        // First discount rate, stored directly. Its amount field below goes through
        // ChangeDiscValue instead.
        editTextDiscRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.setDiscRate(editTextDiscRate.getValue());
                    RefreshShow();
                }
            }
        });

        // Second discount rate, with its own amount field handled by ChangeDiscValue2.
        editTextDiscRate2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.setDiscRate2(editTextDiscRate2.getValue());
                    RefreshShow();
                }
            }
        });

        editTextAddValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.ChangeAddValue(editTextAddValue.getValue());
                    RefreshShow();
                }
            }
        });

        editTextDiscValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.ChangeDiscValue(editTextDiscValue.getValue());
                    RefreshShow();
                }
            }
        });

        editTextDiscValue2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.ChangeDiscValue2(editTextDiscValue2.getValue());
                    RefreshShow();
                }
            }
        });


        // Bonus quantity is stored directly. It is left unchanged when a different material is
        // chosen.
        editTextBonusQty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.setBonusQty(editTextBonusQty.getValue());
                    RefreshShow();
                }
            }
        });


        // VAT rate is stored directly; the VAT amount shown comes from getVatValueByCal.
        editTextVATRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.setVATRate(editTextVATRate.getValue());
                    RefreshShow();
                }
            }
        });

        editTextVATValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    mBillItem.ChangeVatValue(editTextVATValue.getValue());
                    RefreshShow();
                }
            }
        });


        // Looked up after the field handlers, but before the arguments are read.
        aceept = (Button) v.findViewById(R.id.Aceept);
        cancel = (Button) v.findViewById(R.id.Cancel);

        // Copies the widgets into the line first, so fields with no focus handler (free quantity,
        // batch, dates, store, remarks and others) are stored. It then passes the same mBill
        // object, not a copy, to the activity.
        aceept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RefreshObjectFromShow swallows any exception, so navigation goes ahead even if
                // copying stopped part way.
                RefreshObjectFromShow();

                if(FromFragmentName != null && FromFragmentName.equals(AddBillItemsFragment.class.getSimpleName())){
                    ((MainActivity) getActivity()).openFragment("AddBillItemsFromBillItem", "content1", mBill);

                }else {
                    ((MainActivity) getActivity()).openFragment("AddBillItemsFromBillItem", "content1", mBill);
                }
            }
        });

        // Cancel hands back the bill as it came in, so values already stored in the line by the
        // focus handlers are dropped.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The route name depends on the caller: the bill items list gets one name, and any
               // other caller, including a null name, gets the bill screen route.
               if(FromFragmentName != null && FromFragmentName.equals(AddBillItemsFragment.class.getSimpleName())){
                   ((MainActivity) getActivity()).openFragment("BillItemFromAddBillItems", "content1", mBillAtOpen);

               }else {
                   ((MainActivity) getActivity()).openFragment("BillFromBillItem", "content1", mBillAtOpen);
               }

            }
        });


        // Without arguments none of the steps below run: no line is bound, every row stays as
        // inflated, and the handlers have no line to write to.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBillType = (BillType) bundle.getSerializable("BillType");
            mBill = (Bill) bundle.getSerializable("Bill");
            // SerializationUtils.clone copies by serializing and reading back, so later writes to
            // mBill and its lines do not reach this copy. It is taken before a new line may be
            // added below, so Cancel also drops that new line.
            mBillAtOpen = SerializationUtils.clone(mBill);
            FromFragmentName = bundle.getString("FragmentName");


            // Must run before removeAllViews: it finds the rows by ID in v, and detached rows
            // would no longer be found.
            List<LinearLayoutToOrder> linearLayoutToOrders = GetDescriptionToShowAndOrderField(v);
            // addView needs each row to have no parent, so all children are detached first and
            // only the enabled rows are added back, in the list's order. Rows the bill type does
            // not enable stay off screen, but their widgets still exist and RefreshObjectFromShow
            // still reads them.
            linearLayoutAllView.removeAllViews();
            for (LinearLayoutToOrder linearLayoutToOrder : linearLayoutToOrders) {
                linearLayoutAllView.addView(linearLayoutToOrder.getmLinearLayout());
            }

            // A negative index means no line is selected: the editor then opens a new line, as
            // the bill screen's new line does. Otherwise it must be below the size of
            // getBillItems(), or get throws.
            if (mBill.getChecked() < 0) {
                // Bill.Add is given a one-element list holding a fresh line, and the checked index
                // then points at the last element, which is taken to be that line.
                mBill.Add(Collections.singletonList(new BillItem()));
                mBill.setChecked(mBill.getBillItems().size() - 1);
            }
            // Binds the line and runs the first RefreshShow, which also applies the bill's allowed
            // actions and sets the final title.
            if (mBill.getChecked()  >= 0) {
                mBillItem = mBill.getBillItems().get(mBill.getChecked());
                RefreshShow();
            }
        }
        // The view returns whether or not a line was bound.
        return v;
    }

    /**
     * Runs when a material is confirmed in lookUpMat. A material equal to the line's current one
     * is ignored, so choosing it again keeps the line's data. For a new one, the line is reset at
     * once, a progress dialog is shown, and a filter holding the material ID and the bill header's
     * agent account, bill type, currency, rate and store is sent to the server. The callbacks then
     * merge the reply into the line and redraw.
     */
    public void ChangeMatInfo(){
        if(lookUpMat != null) {

            // Nothing happens when the lookup holds no value; clearing the material is handled
            // only on Accept.
            NameToShow disblayWithObject = lookUpMat.getValue();
            if (disblayWithObject != null) {
                Mat vMat = (Mat) disblayWithObject;
                // Uses Mat.equals against the line's material, so when the line has no material
                // yet, any chosen material counts as new.
                if (vMat != null && !vMat.equals(mBillItem.getMat())) {
                    // The reset happens before the request, so the line already carries the new
                    // material and zeroed prices even if the server call fails.
                    InianlizeMatChanged(vMat);

                    // The four-argument show is not cancelable, so the user waits until a callback
                    // dismisses it.
                    progress = ProgressDialog.show(getActivity(), getResources().getString(R.string.Send), getResources().getString(R.string.getMat), true);

                    // Filter values come from the bill header as it stands now, so header changes
                    // made later are not reflected in the merged data.
                    BillMatInfoFilter vBillMatInfoFilter = new BillMatInfoFilter();
                    vBillMatInfoFilter.setMat_ID(vMat.getID());
                    vBillMatInfoFilter.setAgentAcc_ID(mBill.getAgentAcc_ID());
                    vBillMatInfoFilter.setBillType_ID(mBill.getBillType_ID());
                    vBillMatInfoFilter.setCur_ID(mBill.getCur_ID());
                    vBillMatInfoFilter.setCurRate(mBill.getCurRate());
                    vBillMatInfoFilter.setStore_ID(mBill.getStore_ID());

                    // Asynchronous: this method returns at once, and the line is finished only in
                    // one of the two listeners.
                    BillMatInfoController.GetFromServerAndResponse(getActivity(),
                            vBillMatInfoFilter, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // The editor, and with it the dialog's screen, may have gone
                                    // while the request ran.
                                    if (!isAdded()) return;
                                    // Passes the reply to the shared response handler before it is
                                    // parsed.
                                    MyResponse.onSuccessResponse(getActivity(), response);

                                    Gson gson = MyGson.Get();
                                    // The whole reply JSON is mapped onto BillMatInfo with the
                                    // app's shared Gson setup.
                                    BillMatInfo vBillMatInfo = gson.fromJson(response.toString(), BillMatInfo.class);

                                    // Merges the material and the server data into the same line
                                    // object the bill holds, taking the bill type and the bill
                                    // itself into account.
                                    BillMatInfoController.AddMatInfoToBillItem(mBillItem, vMat, vBillMatInfo, getmBillType(), getActivity(), mBill);

                                    RefreshShow();

                                    // The dialog is dismissed only after the line is merged and
                                    // the screen redrawn.
                                    progress.dismiss();
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    if (!isAdded()) return;

                                    // Every error is reported and ends the dialog. Only connection
                                    // failures go on to fill the line without server data. Other
                                    // errors leave the line as InianlizeMatChanged reset it, and
                                    // the fields show it so.
                                    MyResponse.onErrorResponse(getActivity(), error);
                                    // Dismissed before any fallback, so the dialog never waits on
                                    // the offline fill.
                                    progress.dismiss();

                                    // Without a connection, fill the item without server info
                                    if (ExceptionHandler.IsConnectionException(error)) {

                                        // A null BillMatInfo asks the controller to fill the line
                                        // from the material alone.
                                        BillMatInfoController.AddMatInfoToBillItem(mBillItem, vMat, null, getmBillType(), getActivity(), mBill);

                                    }
                                    // Redraws in every error case, so the reset from
                                    // InianlizeMatChanged is shown even when no data was merged.
                                    RefreshShow();


                                }
                            });
                }
            }
        }
    }

    /**
     * The lifecycle overrides below only defer to the framework. Requests still running are not
     * cancelled; their listeners check isAdded instead.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();


    }


    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();
    }




    /**
     * Clears whatever menu items are present before inflating this screen's own menu, so only its
     * items show.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();

        inflater.inflate(R.menu.menu_choice_for_show_tree, menu);

    }

    /**
     * Reports every menu item as handled without acting on it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }


    /**
     * Points the line at a new material and clears the values tied to the old one. For example, a
     * line with quantity 5, unit price 10 and VAT rate 16 ends with all three at 0, its unit set
     * to the material's default, and an empty factory code. Bonus quantity, second discount rate,
     * free quantity, store, cost centers, batch, dates, dimensions, cost, remarks and serial
     * numbers keep their values. A null material leaves the line untouched.
     */
    public void InianlizeMatChanged(Mat pMat){


        if(pMat != null){
            mBillItem.setMat(pMat);
            mBillItem.setMat_ID(pMat.getID());
            mBillItem.setUnit(pMat.getDefaultUnit());
            mBillItem.setUnitPriceTTC(0d);
            mBillItem.setUnitPrice(0d);
            mBillItem.setAddRate(0d);
            mBillItem.setQty(0d);
            mBillItem.setDiscRate(0d);
            mBillItem.setArea(0d);
            // Only the IDs of category, color and measure are cleared here; their object
            // references stay as they were, and FillObjectToItemWithID resolves only non-null IDs.
            mBillItem.setMatCat_ID(null);
            mBillItem.setFactoryCode("");
            mBillItem.setTheSize(0d);
            mBillItem.setMatColor_ID(null);
            mBillItem.setMatMeasure_ID(null);
            mBillItem.setVATRate(0d);

        }

    }


    /**
     * Resolves each ID the line holds into its object through the matching controller's findByID,
     * using the activity as context. An object that is already present is kept, even if its ID no
     * longer matches, so code that changes an ID must also replace or clear the object. This step
     * is needed because the widgets in RefreshShow display objects, while a line may carry IDs
     * only.
     */
    public void FillObjectToItemWithID(){

        // The same check repeats for material, store, both cost centers, category, color and
        // measure: the ID must be set and the object missing.
        if(mBillItem.getMat_ID() != null && mBillItem.getMat() == null){
            mBillItem.setMat(MatController.findByID(getActivity(), mBillItem.getMat_ID()));
        }

        if(mBillItem.getStore_ID() != null && mBillItem.getStore() == null){
            mBillItem.setStore(StoreController.findByID(getActivity(), mBillItem.getStore_ID()));
        }

        if(mBillItem.getCreditCostCenter_ID() != null && mBillItem.getCreditCostCenter() == null){
            mBillItem.setCreditCostCenter(CostCenterController.findByID(getActivity(), mBillItem.getCreditCostCenter_ID()));
        }

        if(mBillItem.getDebitCostCenter_ID() != null && mBillItem.getDebitCostCenter() == null){
            mBillItem.setDebitCostCenter(CostCenterController.findByID(getActivity(), mBillItem.getDebitCostCenter_ID()));
        }

        if(mBillItem.getMatCat_ID() != null && mBillItem.getMatCat() == null){
            mBillItem.setMatCat(MatCatController.findByID(getActivity(), mBillItem.getMatCat_ID()));
        }

        if(mBillItem.getMatColor_ID() != null && mBillItem.getMatColor() == null){
            mBillItem.setMatColor(MatColorController.findByID(getActivity(), mBillItem.getMatColor_ID()));
        }

        if(mBillItem.getMatMeasure_ID() != null && mBillItem.getMatMeasure() == null){
            mBillItem.setMatMeasure(MatMeasureController.findByID(getActivity(), mBillItem.getMatMeasure_ID()));
        }

    }


    /**
     * Redraws the screen from mBillItem and mBill. It needs an attached fragment (getString,
     * getActivity) and a bound line. Barcode, batch, factory code, remarks, cost, profit, store
     * and the cost centers are written only when the line's value is not null, so a null there
     * leaves whatever the widget already shows.
     */
    public void RefreshShow() {



        // Runs first so the object-based widgets below see resolved references rather than bare
        // IDs.
        FillObjectToItemWithID();


        // Applied on every redraw, so the bill's allowed actions keep enabling or disabling every
        // input under the container.
        AllowedAcions.enableDisableAllChildWithAction(linearLayoutAllView, mBill.getAllowedAcions());

        // Gives the bill header string, followed by the bill type's localized name in parentheses
        // when the bill has a type.
        String vActionBarTitle = getString(R.string.BillHeader);
        if(mBill.getBillType() != null){
            vActionBarTitle += "(" + localization.SwitchStrings(mBill.getBillType().getNameA(), mBill.getBillType().getNameE()) + ")";
        }


        ((MainActivity) getActivity())
                .setActionBarTitle(this, vActionBarTitle);

        if(mBillItem.getBarcode() != null){
            editTextBarcode.setText(mBillItem.getBarcode());
        }

        // The unit spinner is rebuilt only when the line has a material; the material lookup is
        // set here too.
        if(mBillItem.getMat() != null){
            lookUpMat.setValue(mBillItem.getMat());
            List<String> listForUnit = new ArrayList<String>();
            mUnitsShown.clear();
            // localization.SwitchStrings picks one of each unit's two names; when it yields null,
            // that unit is left out of the spinner.
            String vU1Name = localization.SwitchStrings(mBillItem.getMat().getU1NameA(), mBillItem.getMat().getU1NameE());
            String vU2Name = localization.SwitchStrings(mBillItem.getMat().getU2NameA(), mBillItem.getMat().getU2NameE());
            String vU3Name = localization.SwitchStrings(mBillItem.getMat().getU3NameA(), mBillItem.getMat().getU3NameE());
                // mUnitsShown maps positions to units: with U2 unnamed, for example, the third unit
                // sits at position 1.
                if(vU1Name != null){
                    listForUnit.add(vU1Name);
                    mUnitsShown.add(1);
                }
                if(vU2Name != null){
                    listForUnit.add(vU2Name);
                    mUnitsShown.add(2);
                }
                if(vU3Name != null){
                    listForUnit.add(vU3Name);
                    mUnitsShown.add(3);
                }

            // A new adapter is made on every redraw from the names just collected, so the spinner
            // always matches the current material.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item, listForUnit);
            dataAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            SpinnerUnit.setAdapter(dataAdapter);
            // Units are numbered from 1, spinner positions from 0
            SpinnerUnit
                    .setSelection(mUnitsShown.indexOf(mBillItem.getUnit()));

        }


        // Derived amounts come from the line's ByCal getters, so each redraw shows freshly
        // computed values for the inputs now stored.
        editTextQty.setValue(mBillItem.getQty());
        // Shows the computed unit price rather than the stored field, which matters after a total
        // or price with tax was entered.
        editTextUnitPrice.setValue(mBillItem.getUnitPriceByCal());
        editTextBonusQty.setValue(mBillItem.getBonusQty());
        editTextTotal.setValue(mBillItem.getTotalByCal());
        editTextDiscRate.setValue(mBillItem.getDiscRate());
        editTextFinal.setValue(mBillItem.getFinalByCal());
        editTextFreeQty.setValue(mBillItem.getFreeQty());
        editTextVATRate.setValue(mBillItem.getVATRate());
        editTextVATValue.setValue(mBillItem.getVatValueByCal());
        // Color, measure and category are written even when null, so a cleared reference also
        // clears the widget.
        editTextMatColor.setValue(mBillItem.getMatColor());
        editTextMatMeasure.setValue(mBillItem.getMatMeasure());
        if (mBillItem.getBatch() != null) {
            editTextBatch.setText(mBillItem.getBatch());
        }
        // Dates are written even when null, through the date widget's own setter.
        editTextProductionDate.setMyDate(mBillItem.getProductionDate());
        editTextExpireDate.setMyDate(mBillItem.getExpireDate());
        // Dimensions, area and size are shown as stored, with no computation here.
        editTextWidth.setValue(mBillItem.getWidth());
        editTextLength.setValue(mBillItem.getLength());
        editTextHeight.setValue(mBillItem.getHeight());
        editTextArea.setValue(mBillItem.getArea());
        editTextTheSize.setValue(mBillItem.getTheSize());
        if (mBillItem.getFactoryCode() != null) {
            editTextFactoryCode.setText(mBillItem.getFactoryCode());
        }

        if(mBillItem.getCost() != null){
            editTextCost.setValue(mBillItem.getCost());
        }

        if(mBillItem.getStore() != null){
            editTextStore.setValue(mBillItem.getStore());
        }

        editTextMatCat.setValue(mBillItem.getMatCat());

        if(mBillItem.getRemarks() != null){
            editTextRemarks.setText(mBillItem.getRemarks());
        }

        if(mBillItem.getProfit() != null){
            // Set with setText rather than setValue, and only when the line has a profit.
            editTextProfit.setText(mBillItem.getProfit());
        }

        editTextDiscValue.setValue(mBillItem.getDiscValueByCal());

        if(mBillItem.getDebitCostCenter() != null){
            lookUpDebitCostCenter.setValue(mBillItem.getDebitCostCenter());
        }

        if(mBillItem.getCreditCostCenter() != null){
            lookUpCreditCostCenter.setValue(mBillItem.getCreditCostCenter());
        }

        editTextAddRate.setValue(mBillItem.getAddRate());
        editTextAddValue.setValue(mBillItem.getAddValueByCal());
            // Written even when null; an EditText shows null as empty text.
            editTextSerialNumbers.setText(mBillItem.getSerialNumbers());
        editTextDiscRate2.setValue(mBillItem.getDiscRate2());
        editTextDiscValue2.setValue(mBillItem.getDiscValue2ByCal());
        editTextExpenseShare.setValue(mBillItem.getExpenseShare());
        editTextUnitPriceTTC.setValue(mBillItem.getUnitPriceTTCByCal());
        editTextTotalTTC.setValue(mBillItem.getTotalTTCByCal());

    }

    /**
     * Copies every editable widget into mBillItem, for Accept. Lookup widgets yield a NameToShow,
     * which is cast to its model type, with its ID copied too; a null value clears both. Total,
     * total with tax, both discount amounts and the add amount are not read here, so their edits
     * reach the line only through their focus handlers. Everything runs inside one try, so an
     * exception at any step skips the remaining fields and is swallowed.
     */
    public void RefreshObjectFromShow(){

        try {
            // Text fields are copied as typed, so an empty field becomes an empty string rather
            // than null.
            mBillItem.setBarcode(editTextBarcode.getText().toString());

            // Material first, so that the unit read from the spinner belongs to the chosen
            // material.
            NameToShow disblayWithObjectMat = lookUpMat.getValue();
            if (disblayWithObjectMat != null) {
                mBillItem.setMat((Mat)disblayWithObjectMat);
                if (mBillItem.getMat() != null) {
                    mBillItem.setMat_ID(mBillItem.getMat().getID());
                }
                // The unit is read only while a material is chosen, through mUnitsShown. With no
                // selection the spinner reports -1, which gives unit 0.
                int vUnitPosition = SpinnerUnit.getSelectedItemPosition();
                mBillItem.setUnit(vUnitPosition < 0 ? 0 : mUnitsShown.get(vUnitPosition));
            } else {
                mBillItem.setMat(null);
                mBillItem.setMat_ID(null);
            }

            // Numeric fields are copied as getValue returns them, even for rows the bill type
            // keeps off screen.
            mBillItem.setQty(editTextQty.getValue());
            mBillItem.setUnitPrice(editTextUnitPrice.getValue());
            mBillItem.setBonusQty(editTextBonusQty.getValue());
            mBillItem.setDiscRate(editTextDiscRate.getValue());
            // The store object and its ID are copied together, or cleared together when the lookup
            // is empty.
            NameToShow disblayWithObjectStore = editTextStore.getValue();
            if(disblayWithObjectStore != null) {
                mBillItem.setStore((Store)disblayWithObjectStore);
                if(mBillItem.getStore() != null) {
                    mBillItem.setStore_ID(mBillItem.getStore().getID());
                }
            }else {
                mBillItem.setStore(null);
                mBillItem.setStore_ID(null);
            }
            mBillItem.setFreeQty(editTextFreeQty.getValue());
            mBillItem.setVATRate(editTextVATRate.getValue());
            // Stores the shown VAT amount directly rather than through ChangeVatValue.
            mBillItem.setVATValue(editTextVATValue.getValue());
            // Batch is copied as text, which may be an empty string.
            mBillItem.setBatch(editTextBatch.getText().toString());
            // Dates come from the date widgets as objects, not parsed text.
            mBillItem.setProductionDate(editTextProductionDate.getMyDate());
            mBillItem.setExpireDate(editTextExpireDate.getMyDate());
            mBillItem.setLength(editTextLength.getValue());
            mBillItem.setWidth(editTextWidth.getValue());
            mBillItem.setHeight(editTextHeight.getValue());
            mBillItem.setArea(editTextArea.getValue());
            mBillItem.setTheSize(editTextTheSize.getValue());

            // Category, color and measure each follow the store pattern: cast, copy the ID, or
            // clear both.
            NameToShow disblayWithObjectMatCat = editTextMatCat.getValue();
            if(disblayWithObjectMatCat != null) {
                mBillItem.setMatCat((MatCat)disblayWithObjectMatCat);

                if(mBillItem.getMatCat() != null){
                    mBillItem.setMatCat_ID(mBillItem.getMatCat().getID());
                }
            }else {
                mBillItem.setMatCat(null);
                mBillItem.setMatCat_ID(null);
            }

            NameToShow disblayWithObjectMatColor = editTextMatColor.getValue();

            if(disblayWithObjectMatColor != null) {
                mBillItem.setMatColor((MatColor)disblayWithObjectMatColor);
                if(mBillItem.getMatColor() != null) {
                    mBillItem.setMatColor_ID(mBillItem.getMatColor().getID());
                }
            }else {
                mBillItem.setMatColor(null);
                mBillItem.setMatColor_ID(null);
            }

            NameToShow disblayWithObjectMatMeasure = editTextMatMeasure.getValue();

            if(disblayWithObjectMatMeasure != null) {
                mBillItem.setMatMeasure((MatMeasure) disblayWithObjectMatMeasure);
                if(mBillItem.getMatMeasure() != null) {
                    mBillItem.setMatMeasure_ID(mBillItem.getMatMeasure().getID());
                }
            }else {
                mBillItem.setMatMeasure(null);
                mBillItem.setMatMeasure_ID(null);
            }
            mBillItem.setFactoryCode(editTextFactoryCode.getText().toString());

            // Cost is copied even though RefreshShow writes it only when the line had one.
            mBillItem.setCost(editTextCost.getValue());
            mBillItem.setRemarks(editTextRemarks.getText().toString());

            // Debit and credit cost centers follow the same pattern, each cleared when its lookup
            // is empty.
            NameToShow disblayWithObjectDebitCostCenter = lookUpDebitCostCenter.getValue();

            if(disblayWithObjectDebitCostCenter != null) {
                mBillItem.setDebitCostCenter((CostCenter) disblayWithObjectDebitCostCenter);
                if (mBillItem.getDebitCostCenter() != null) {
                    mBillItem.setDebitCostCenter_ID(mBillItem.getDebitCostCenter().getID());
                }
            }else {
                mBillItem.setDebitCostCenter(null);
                mBillItem.setDebitCostCenter_ID(null);
            }
            NameToShow disblayWithObjectCreditCostCenter = lookUpCreditCostCenter.getValue();

            if(disblayWithObjectCreditCostCenter != null) {
                mBillItem.setCreditCostCenter((CostCenter) disblayWithObjectCreditCostCenter);

                if(mBillItem.getCreditCostCenter() != null) {
                    mBillItem.setCreditCostCenter_ID(mBillItem.getCreditCostCenter().getID());
                }
            }else {
                mBillItem.setCreditCostCenter(null);
                mBillItem.setCreditCostCenter_ID(null);
            }

            // Rates and the price with tax are stored through plain setters, unlike their focus
            // handlers, which use Change methods for amounts.
            mBillItem.setAddRate(editTextAddRate.getValue());
            mBillItem.setDiscRate2(editTextDiscRate2.getValue());
            mBillItem.setUnitPriceTTC(editTextUnitPriceTTC.getValue());
            // Serial numbers are copied as one text value, just as RefreshShow writes them.
            mBillItem.setSerialNumbers(editTextSerialNumbers.getText().toString());
            mBillItem.setExpenseShare(editTextExpenseShare.getValue());

        }catch (Exception ex){

        }

    }

    /**
     * Collects the rows the bill type turns on, each paired with the number the bill type holds
     * for that field, and sorts them with LinearLayoutToOrder's own ordering. A number that is
     * null, zero or negative leaves its row out. With no bill or no bill type the list is empty,
     * and onCreateView then shows no rows at all. For example, FldQty 3, FldMat 1 and FldBarcode 0
     * give two entries, material with 1 and quantity with 3, and no barcode row.
     */
    public List<LinearLayoutToOrder> GetDescriptionToShowAndOrderField(View v) {

        List<LinearLayoutToOrder> linearLayoutToOrders = new ArrayList<LinearLayoutToOrder>();

        if(mBill != null) {

            if(mBill.getBillType() != null) {
                BillType vBillType = mBill.getBillType();
                // Every block below repeats this: read the field's number from the bill type, skip
                // it unless positive, find the row by its ID in v, and wrap the row with that
                // number.
                if (vBillType.getFldBarcode() != null && vBillType.getFldBarcode() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldBarcode);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldBarcode());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldMat() != null && vBillType.getFldMat() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldMat);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldMat());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldQty() != null && vBillType.getFldQty() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldQty);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldQty());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldUnitPrice() != null && vBillType.getFldUnitPrice() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldUnitPrice);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldUnitPrice());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldUnit() != null && vBillType.getFldUnit() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldUnit);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldUnit());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldBonus() != null && vBillType.getFldBonus() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldBonus);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldBonus());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldTotal() != null && vBillType.getFldTotal() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldTotal);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldTotal());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldDiscPercent() != null && vBillType.getFldDiscPercent() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldDiscPercent);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldDiscPercent());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldGrandTotal() != null && vBillType.getFldGrandTotal() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldGrandTotal);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldGrandTotal());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldFreeQty() != null && vBillType.getFldFreeQty() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldFreeQty);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldFreeQty());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldVATRate() != null && vBillType.getFldVATRate() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldVATRate);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldVATRate());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldVATValue() != null && vBillType.getFldVATValue() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldVATValue);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldVATValue());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldColor() != null && vBillType.getFldColor() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldColor);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldColor());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                // The measure row is keyed by FldMeasure_ID and the R.id of the same name, unlike
                // its neighbours.
                if (vBillType.getFldMeasure_ID() != null && vBillType.getFldMeasure_ID() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldMeasure_ID);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldMeasure_ID());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldBatch() != null && vBillType.getFldBatch() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldBatch);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldBatch());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldProductionDate() != null && vBillType.getFldProductionDate() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldProductionDate);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldProductionDate());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldExpireDate() != null && vBillType.getFldExpireDate() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldExpireDate);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldExpireDate());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldLength() != null && vBillType.getFldLength() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldLength);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldLength());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldWidth() != null && vBillType.getFldWidth() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldWidth);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldWidth());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldHeight() != null && vBillType.getFldHeight() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldHeight);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldHeight());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldArea() != null && vBillType.getFldArea() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldArea);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldArea());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldSize() != null && vBillType.getFldSize() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldSize);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldSize());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldFactoryCode() != null && vBillType.getFldFactoryCode() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldFactoryCode);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldFactoryCode());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldCost() != null && vBillType.getFldCost() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldCost);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldCost());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldStore() != null && vBillType.getFldStore() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldStore);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldStore());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldMatCat() != null && vBillType.getFldMatCat() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldMatCat);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldMatCat());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldRemarks() != null && vBillType.getFldRemarks() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldRemarks);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldRemarks());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldProfit() != null && vBillType.getFldProfit() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldProfit);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldProfit());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldDiscValue() != null && vBillType.getFldDiscValue() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldDiscValue);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldDiscValue());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldDebitCostCenter() != null && vBillType.getFldDebitCostCenter() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldDebitCostCenter);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldDebitCostCenter());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldCreditCostCenter() != null && vBillType.getFldCreditCostCenter() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldCreditCostCenter);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldCreditCostCenter());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldAddPercent() != null && vBillType.getFldAddPercent() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldAddPercent);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldAddPercent());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldAddValue() != null && vBillType.getFldAddValue() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldAddValue);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldAddValue());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldDiscRate2() != null && vBillType.getFldDiscRate2() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldDiscRate2);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldDiscRate2());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldDiscValue2() != null && vBillType.getFldDiscValue2() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldDiscValue2);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldDiscValue2());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldExpenseShare() != null && vBillType.getFldExpenseShare() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldExpenseShare);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldExpenseShare());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                // Rows for the price and total with tax are handled like the rest, and there is no
                // row here for the free unit field.
                if (vBillType.getFldUnitPriceTTC() != null && vBillType.getFldUnitPriceTTC() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldUnitPriceTTC);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldUnitPriceTTC());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                if (vBillType.getFldTotalTTC() != null && vBillType.getFldTotalTTC() > 0) {
                    LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.FldTotalTTC);
                    LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vBillType.getFldTotalTTC());
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
            }
        }

        // Collections.sort is stable, so rows whose numbers tie under the wrapper's ordering keep
        // the order in which the checks above added them.
        Collections.sort(linearLayoutToOrders);

        // Returns a new list every call; onCreateView adds its rows to the container in this
        // order.
        return linearLayoutToOrders;
    }

}
