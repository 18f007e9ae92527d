/*
 * Shows the header of one bill for editing and then passes the bill back to the bill screen.
 * onCreateView binds the widgets and reads a BillType and a Bill from the fragment arguments. It
 * keeps a deep copy of the bill, rebuilds the row container so that only the fields given a
 * positive order for the bill's type appear, and fills the widgets through RefreshShow.
 * RefreshShow first turns stored IDs into objects and then writes the bill into the widgets,
 * including totals the bill computes; RefreshObjectFromShow copies the widgets back into the bill.
 * The rate and value boxes and the currency picker write into mBill as soon as they change, so
 * Accept opens the bill screen with that live bill and Cancel opens it with the copy.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.Activity;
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
import android.widget.Switch;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Controller.CostCenterController;
import com.elrorix.Mizan_Android_Acc.Controller.CurController;
import com.elrorix.Mizan_Android_Acc.Controller.SalesmanController;
import com.elrorix.Mizan_Android_Acc.Controller.SeLevelsController;
import com.elrorix.Mizan_Android_Acc.Controller.StoreController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextBillType;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextCur;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDate;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDouble;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextSeLevels;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextStore;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpAcc;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpCostCenter;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpSalesman;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Salesman;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels;
import com.elrorix.Mizan_Android_Acc.Model.Store;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.AllowedAcions;
import com.elrorix.Mizan_Android_Acc.helper.LinearLayoutToOrder;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.OrderFld;
import com.elrorix.Mizan_Android_Acc.helper.OrderFlds;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import org.apache.commons.lang3.SerializationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A header editor fragment for one Bill. All widget fields are bound once in onCreateView and then
 * read and written by RefreshShow, RefreshObjectFromShow and the listeners set up there.
 */
public class BillHeaderFragment extends Fragment {

    EditText editTextCode;
    EditText editTextCode2;
    EditTextDate editTextBDate;
    EditTextBillType editTextBillType;
    LookUpAcc lookUpAgentAcc;
    EditText editTextMr;
    EditText editTextRemarks;
    Spinner SpinnerBillPayType;
    EditTextStore editTextStore;
    LookUpCostCenter lookUpDebitCostCenter;
    LookUpCostCenter lookUpCreditCostCenter;
    EditTextCur editTextCur;
    EditTextDouble editTextCurRate;
    LookUpAcc lookUpCashAcc;
    LookUpAcc lookUpBillAcc;
    Switch SwitchIsSPosted;
    Switch SwitchIsAPosted;
    EditTextDouble editTextDiscTotal;
    EditTextDouble editTextAddTotal;
    EditTextDouble editTextExSum;
    EditTextDouble editTextItemsCount;
    EditTextDouble editTextQtyTotal;
    EditTextDouble editTextBonusQty;
    EditTextDouble editTextTotal;
    EditTextDouble editTextTotalTTC;
    EditTextDouble editTextItemsDisc;
    EditTextDouble editTextDiscRate;
    EditTextDouble editTextDiscValue;
    EditTextDouble editTextItemsAdd;
    EditTextDouble editTextAddRate;
    EditTextDouble editTextAddValue;
    EditTextDouble editTextVATValue;
    EditTextDouble editTextNetTotal;
    EditTextDouble editTextPayValue;
    EditTextDouble editTextDailyOrder;
    LookUpSalesman lookUpSalesman;
    EditText editTextParentType;
    EditText editTextParent;
    EditTextSeLevels editTextSeLevels;
    LinearLayout linearLayoutAllView;
    Button aceept;
    Button cancel;

    /**
     * The bill under edit. It is shared by every listener, by RefreshShow and by
     * RefreshObjectFromShow, and it changes in place as the user edits.
     */
    Bill mBill;
    // The bill as it came in, which Cancel hands back.
    Bill mBillAtOpen;
    /**
     * Set from the "BillType" argument. Field ordering and the title are taken from
     * mBill.getBillType(), not from this field.
     */
    BillType mBillType;


    ProgressDialog progress;

    /**
     * Returns the live bill, including edits that the focus listeners and the currency picker have
     * already applied.
     */
    public Bill getmBill() {
        return mBill;
    }

    /**
     * Only replaces the reference. The widgets are not refilled until RefreshShow is called.
     */
    public void setmBill(Bill mBill) {
        this.mBill = mBill;
    }

    public BillType getmBillType() {
        return mBillType;
    }

    public void setmBillType(BillType mBillType) {
        this.mBillType = mBillType;
    }

    /**
     * Builds the screen. Widgets are bound first, and the argument bundle is read next, because
     * RefreshShow and the row ordering need both the widget fields and mBill. The edit listeners
     * are registered after the first RefreshShow, so filling the boxes at start does not write
     * back into the bill.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets this fragment take part in the options menu, which onCreateOptionsMenu then
        // replaces.
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.fragment_bill_header, container, false);
        editTextCode = (EditText) v.findViewById(R.id.CodeValue);
        editTextCode2 = (EditText) v.findViewById(R.id.Code2Value);
        editTextBDate = (EditTextDate) v.findViewById(R.id.BDateValue);
        lookUpAgentAcc = (LookUpAcc) v.findViewById(R.id.AgentAccValue);
        editTextMr = (EditText) v.findViewById(R.id.MrValue);
        editTextRemarks = (EditText) v.findViewById(R.id.RemarksValue);
        SpinnerBillPayType = (Spinner) v.findViewById(R.id.BillPayTypeValue);
        editTextStore = (EditTextStore) v.findViewById(R.id.StoreValue);
        lookUpDebitCostCenter = (LookUpCostCenter) v.findViewById(R.id.DebitCostCenterValue);
        lookUpCreditCostCenter = (LookUpCostCenter) v.findViewById(R.id.CreditCostCenterValue);
        editTextCur = (EditTextCur) v.findViewById(R.id.CurValue);
        editTextCurRate = (EditTextDouble) v.findViewById(R.id.CurRateValue);
        lookUpCashAcc = (LookUpAcc) v.findViewById(R.id.CashAccValue);
        lookUpBillAcc = (LookUpAcc) v.findViewById(R.id.BillAccValue);
        SwitchIsSPosted = (Switch) v.findViewById(R.id.SPostedValue);
        SwitchIsAPosted = (Switch) v.findViewById(R.id.APostedValue);
        editTextDiscTotal = (EditTextDouble) v.findViewById(R.id.DiscTotalValue);
        editTextAddTotal = (EditTextDouble) v.findViewById(R.id.AddTotalValue);
        editTextExSum = (EditTextDouble) v.findViewById(R.id.ExSumValue);
        editTextItemsCount = (EditTextDouble) v.findViewById(R.id.ItemsCountValue);
        editTextQtyTotal = (EditTextDouble) v.findViewById(R.id.QtyTotalValue);
        editTextBonusQty = (EditTextDouble) v.findViewById(R.id.BonusQtyValue);
        editTextTotal = (EditTextDouble) v.findViewById(R.id.TotalValue);
        editTextTotalTTC = (EditTextDouble) v.findViewById(R.id.TotalTTCValue);
        editTextItemsDisc = (EditTextDouble) v.findViewById(R.id.ItemsDiscValue);
        editTextDiscRate = (EditTextDouble) v.findViewById(R.id.DiscRateValue);
        editTextDiscValue = (EditTextDouble) v.findViewById(R.id.DiscValueValue);
        editTextItemsAdd = (EditTextDouble) v.findViewById(R.id.ItemsAddValue);
        editTextAddRate = (EditTextDouble) v.findViewById(R.id.AddRateValue);
        editTextAddValue = (EditTextDouble) v.findViewById(R.id.AddValueValue);
        editTextVATValue = (EditTextDouble) v.findViewById(R.id.VATValueValue);
        editTextNetTotal = (EditTextDouble) v.findViewById(R.id.NetTotalValue);
        editTextPayValue = (EditTextDouble) v.findViewById(R.id.PayValueValue);
        lookUpSalesman = (LookUpSalesman) v.findViewById(R.id.SalesmanValue);
        editTextParentType = (EditText) v.findViewById(R.id.ParentTypeValue);
        editTextParent = (EditText) v.findViewById(R.id.ParentValue);
        editTextSeLevels = (EditTextSeLevels) v.findViewById(R.id.SeLevelValue);
        linearLayoutAllView = (LinearLayout) v.findViewById(R.id.linearAllView);


        // The spinner position is stored as the bill's pay type and read back the same way.
        // Position 0 is the cash entry and position 1 is the credit entry, so this list order has
        // to match the numbers held in BillPayType.
        List<String> listForMethodToPay = new ArrayList<>();
        listForMethodToPay.add(getString(R.string.BillHeader_PayTypeCash));
        listForMethodToPay.add(getString(R.string.BillHeader_PayTypeCreadit));
        // Uses the platform's stock spinner layouts, with the two localized strings as the only
        // choices.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listForMethodToPay);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpinnerBillPayType.setAdapter(dataAdapter);

        aceept = (Button) v.findViewById(R.id.Aceept);
        cancel = (Button) v.findViewById(R.id.Cancel);


        // Limits the account lookup to agent accounts.
        lookUpAgentAcc.setJustAgent(true);
        // When an agent account is chosen, its display name is copied into the Mr box. This
        // replaces any text already typed there, and nothing happens if the lookup holds no value.
        lookUpAgentAcc.setOkChangeItem(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NameToShow disblayWithObject = lookUpAgentAcc.getValue();
                if (disblayWithObject != null) {
                    editTextMr.setText(((Acc) disblayWithObject).getMyNameToShow());
                }
            }
        });


        // With no arguments there is no bill. The rows stay as inflated and nothing is filled in.
        Bundle arg = getArguments();
        if (arg != null) {
            // Both values come back as Serializable and are cast. A value stored under either key
            // with another type fails the cast here.
            mBillType = (BillType) arg.getSerializable("BillType");
            mBill = (Bill) arg.getSerializable("Bill");
            // Deep copy through Java serialization, so later changes to mBill or to objects it
            // holds are not seen in the copy that Cancel sends.
            mBillAtOpen = SerializationUtils.clone(mBill);
            // The rows are looked up in the inflated tree before the container is emptied, and
            // only the returned rows are added back. A field whose order is missing or not
            // positive is left off the screen.
            List<LinearLayoutToOrder> lstToShow = GetDescriptionToShowAndOrderField(v);
            linearLayoutAllView.removeAllViews();
            for (LinearLayoutToOrder vToShow : lstToShow) {
                linearLayoutAllView.addView(vToShow.getmLinearLayout());
            }
            // The first fill happens only once the rows are in place, so enabling and disabling by
            // allowed actions reaches the visible rows.
            RefreshShow();
        }

        // Choosing a currency writes it straight into mBill, together with its ID and its own
        // rate, and shows that rate in the rate box. A rate typed by hand afterwards still wins,
        // because RefreshObjectFromShow reads the rate box after the currency.
        editTextCur.setAfterChange(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NameToShow disblayWithObject = editTextCur.getValue();
                if (disblayWithObject != null) {
                    // The cast assumes the currency widget only ever returns Cur values.
                    mBill.setCur((Cur) disblayWithObject);
                    mBill.setCur_ID(mBill.getCur().getID());
                    mBill.setCurRate(mBill.getCur().getRate());
                    editTextCurRate.setValue(mBill.getCurRate());
                }
            }
        });

        // Acts only when focus leaves the box. The new rate goes into mBill and RefreshShow
        // recomputes and redraws every derived total. For example, leaving the box after typing a
        // new add rate updates the add value, net total and other figures shown from the bill's
        // ByCal getters.
        editTextAddRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    mBill.setAddRate(editTextAddRate.getValue());
                    RefreshShow();
                }
            }
        });

        // Same pattern as the add rate: on losing focus the discount rate is stored and all totals
        // are redrawn.
        editTextDiscRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    mBill.setDiscRate(editTextDiscRate.getValue());
                    RefreshShow();
                }
            }
        });

        // An add value typed by hand goes through the bill's ChangeAddValue rather than a plain
        // setter, and RefreshShow then redraws all figures from the bill.
        editTextAddValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    mBill.ChangeAddValue(editTextAddValue.getValue());
                    RefreshShow();
                }
            }
        });

        // Discount value counterpart of the add value listener: ChangeDiscValue is applied, then
        // every box is redrawn.
        editTextDiscValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    mBill.ChangeDiscValue(editTextDiscValue.getValue());
                    RefreshShow();
                }
            }
        });


        // Accept copies every widget into mBill first. If that copy fails, the error message has
        // already been shown and the screen stays open with nothing passed on.
        aceept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!RefreshObjectFromShow()) return;
                // Marks the bill as no longer lacking a header before it is handed to the bill
                // screen.
                mBill.setWithoutHead(false);
                ((MainActivity) getActivity()).openFragment("BillFromBillHeader", "content1", mBill);
            }
        });
        // Cancel hands back the bill as it came in, so edits already pushed into mBill by the focus
        // listeners and the currency picker are dropped.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).openFragment("BillFromBillHeader", "content1", mBillAtOpen);
            }
        });
        return v;
    }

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

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items that are already in the menu before inflating this screen's own menu, so
        // only that menu's items remain.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_tree, menu);
    }

    /**
     * Reports every menu item as handled without acting on any of them.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }

    /**
     * Loads the referenced objects for every ID the bill holds but has no object for, so the
     * lookups can show names. An object that is already attached is kept and is not checked
     * against its ID. For example, a bill with Store_ID set and Store null gets its Store from
     * StoreController, while a bill with both set is left alone.
     */
    public void FillObjectToItemWithID() {
        // The agent, cash and bill accounts are all read through AccController.findByID, each with
        // its own ID.
        if ((mBill.getAgentAcc_ID() != null) && (mBill.getAgentAcc() == null)) {
            mBill.setAgentAcc(AccController.findByID(getActivity(), mBill.getAgentAcc_ID()));
        }
        if ((mBill.getCashAcc_ID() != null) && (mBill.getCashAcc() == null)) {
            mBill.setCashAcc(AccController.findByID(getActivity(), mBill.getCashAcc_ID()));
        }
        if ((mBill.getStore_ID() != null) && (mBill.getStore() == null)) {
            mBill.setStore(StoreController.findByID(getActivity(), mBill.getStore_ID()));
        }
        if ((mBill.getCur_ID() != null) && (mBill.getCur() == null)) {
            mBill.setCur(CurController.findByID(getActivity(), mBill.getCur_ID()));
        }
        if ((mBill.getDebitCostCenter_ID() != null) && (mBill.getDebitCostCenter() == null)) {
            mBill.setDebitCostCenter(CostCenterController.findByID(getActivity(), mBill.getDebitCostCenter_ID()));
        }
        if ((mBill.getCreditCostCenter_ID() != null) && (mBill.getCreditCostCenter() == null)) {
            mBill.setCreditCostCenter(CostCenterController.findByID(getActivity(), mBill.getCreditCostCenter_ID()));
        }
        if ((mBill.getSalesman_ID() != null) && (mBill.getSalesman() == null)) {
            mBill.setSalesman(SalesmanController.findByID(getActivity(), mBill.getSalesman_ID()));
        }
        if ((mBill.getBillAcc_ID() != null) && (mBill.getBillAcc() == null)) {
            mBill.setBillAcc(AccController.findByID(getActivity(), mBill.getBillAcc_ID()));
        }
        // The level object is loaded whenever it is missing, using the level number. No null check
        // is made on an ID here.
        if (mBill.getSeLevels() == null) {
            mBill.setSeLevels(SeLevelsController.find(getActivity(), mBill.getSeLevel()));
        }
    }

    /**
     * Writes the whole bill into the widgets. Called at start and after every rate or value edit,
     * so each call fully redraws the totals. It relies on mBill and the widget fields being set.
     */
    public void RefreshShow() {
        // Runs before any widget is filled, so the lookups receive objects rather than bare IDs.
        FillObjectToItemWithID();
        // Enables or disables every child of the row container according to the bill's allowed
        // actions. It runs on each refresh, so the state follows the bill.
        AllowedAcions.enableDisableAllChildWithAction(linearLayoutAllView, mBill.getAllowedAcions());
        // The title is the header string followed by the bill type's name in brackets, one of its
        // two names picked by localization.SwitchStrings. With no bill type, the plain header
        // string is used.
        String vActionBarTitle = getString(R.string.BillHeader);
        if (mBill.getBillType() != null) {
            vActionBarTitle += "(" + localization.SwitchStrings(mBill.getBillType().getNameA(), mBill.getBillType().getNameE()) + ")";
        }
        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);
        // Text and lookup widgets are only written when the bill's value is not null. A null
        // leaves whatever the widget already shows rather than clearing it.
        if (mBill.getCode() != null) {
            editTextCode.setText(NumberString.ToString(mBill.getCode()));
        }
        if (mBill.getCode2() != null) {
            editTextCode2.setText(mBill.getCode2());
        }
        // The date, pay type, rates, switches and computed totals are written every time, with no
        // null check.
        editTextBDate.setMyDate(mBill.getBDate());
        if (mBill.getAgentAcc() != null) {
            lookUpAgentAcc.setValue(mBill.getAgentAcc());
        }
        if (mBill.getMr() != null) {
            editTextMr.setText(mBill.getMr());
        }
        if (mBill.getRemarks() != null) {
            editTextRemarks.setText(mBill.getRemarks());
        }
        // The stored pay type is used directly as the spinner position, so it has to be 0 or 1 to
        // match the two entries.
        SpinnerBillPayType.setSelection(mBill.getBillPayType());
        if (mBill.getStore() != null) {
            editTextStore.setValue(mBill.getStore());
        }
        if (mBill.getDebitCostCenter() != null) {
            lookUpDebitCostCenter.setValue(mBill.getDebitCostCenter());
        }
        if (mBill.getCreditCostCenter() != null) {
            lookUpCreditCostCenter.setValue(mBill.getCreditCostCenter());

        }
        if (mBill.getCur() != null) {
            editTextCur.setValue(mBill.getCur());
        }
        // Shows the rate held on the bill, which may differ from the currency's own rate if it was
        // edited.
        editTextCurRate.setValue(mBill.getCurRate());
        if (mBill.getCashAcc() != null) {
            lookUpCashAcc.setValue(mBill.getCashAcc());
        }
        if (mBill.getBillAcc() != null) {
            lookUpBillAcc.setValue(mBill.getBillAcc());
        }
        SwitchIsSPosted.setChecked(mBill.isSPosted());
        SwitchIsAPosted.setChecked(mBill.isAPosted());
        // The figures from here on come from the bill's ByCal getters, which compute them from the
        // bill's current state. They are redrawn in full on every call, so a change in one rate
        // shows up in all dependent boxes.
        editTextDiscTotal.setValue(mBill.getDiscTotalByCal());
        editTextAddTotal.setValue(mBill.getAddTotalByCal());
        editTextExSum.setValue(mBill.getExSum());
        // The item count is the size of the bill's item list, shown as a double in the number box.
        // For example, three lines show as 3.0.
        editTextItemsCount.setValue((double) mBill.getBillItems().size());
        editTextQtyTotal.setValue(mBill.getQtyTotalByCal());
        editTextBonusQty.setValue(mBill.getBonusQtyByCal());
        editTextTotal.setValue(mBill.getTotalByCal());
        editTextTotalTTC.setValue(mBill.getTotalTTCByCal());
        editTextItemsDisc.setValue(mBill.getItemsDiscByCal());
        // The rates show the stored values, while the discount and add values next to them come
        // from the computed getters.
        editTextDiscRate.setValue(mBill.getDiscRate());
        editTextDiscValue.setValue(mBill.getDiscValueByCal());
        editTextItemsAdd.setValue(mBill.getItemsAddByCal());
        editTextAddRate.setValue(mBill.getAddRate());
        editTextAddValue.setValue(mBill.getAddValueByCal());
        editTextVATValue.setValue(mBill.getVatValueByCal());
        // The net total box shows the computed final amount including VAT.
        editTextNetTotal.setValue(mBill.getFinalWithVatByCal());
        // The paid amount is stored on the bill and shown as is, not computed.
        editTextPayValue.setValue(mBill.getPayValue());
        if (mBill.getSalesman() != null) {
            lookUpSalesman.setValue(mBill.getSalesman());
        }
        if (mBill.getParentTypeName() != null) {
            editTextParentType.setText(mBill.getParentTypeName());
        }
        if (mBill.getParent_IDName() != null) {
            editTextParent.setText(mBill.getParent_IDName());

        }
        if (mBill.getSeLevels() != null) {
            editTextSeLevels.setValue(mBill.getSeLevels());
        }
    }

    /**
     * Reads every widget back into mBill. An empty selection clears both the object and its ID,
     * except for the level, which is kept when nothing is selected. Any exception ends the copy
     * with a message and returns false, so the bill is not passed on as accepted.
     */
    public boolean RefreshObjectFromShow() {
        try {
            // An empty code box stores a null code, not 0. Text that NumberString cannot parse
            // stops the copy through the catch below.
            if (!(editTextCode.getText().toString().equals(""))) {
                mBill.setCode(NumberString.ToInt(editTextCode.getText().toString()));
            } else {
                mBill.setCode(null);
            }
            // Code2, Mr and Remarks store the box text as is, so an empty box saves an empty
            // string rather than null, unlike the numeric code above.
            mBill.setCode2(editTextCode2.getText().toString());
            // The date widget supplies the date directly, with no empty check.
            mBill.setBDate(editTextBDate.getMyDate());
            // Each lookup below follows one rule: a selected object and its ID are stored
            // together, and an empty lookup sets both to null. This keeps the object and the ID in
            // step for FillObjectToItemWithID.
            NameToShow disblayWithObjectAgentAcc = lookUpAgentAcc.getValue();
            if (disblayWithObjectAgentAcc != null) {
                mBill.setAgentAcc((Acc) disblayWithObjectAgentAcc);
                if (mBill.getAgentAcc() != null) {
                    mBill.setAgentAcc_ID(mBill.getAgentAcc().getID());
                }
            } else {
                mBill.setAgentAcc(null);
                mBill.setAgentAcc_ID(null);
            }
            mBill.setMr(editTextMr.getText().toString());
            mBill.setRemarks(editTextRemarks.getText().toString());
            // The spinner position becomes the pay type, matching the list built in onCreateView.
            mBill.setBillPayType(SpinnerBillPayType.getSelectedItemPosition());
            NameToShow disblayWithObjectStore = editTextStore.getValue();
            if (disblayWithObjectStore != null) {
                mBill.setStore((Store) disblayWithObjectStore);
                if (mBill.getStore() != null) {
                    mBill.setStore_ID(mBill.getStore().getID());
                }
            } else {
                mBill.setStore(null);
                mBill.setStore_ID(null);
            }
            NameToShow disblayWithObjectDebitCostCenter = lookUpDebitCostCenter.getValue();
            if (disblayWithObjectDebitCostCenter != null) {
                mBill.setDebitCostCenter((CostCenter) disblayWithObjectDebitCostCenter);
                if (mBill.getDebitCostCenter() != null) {
                    mBill.setDebitCostCenter_ID(mBill.getDebitCostCenter().getID());
                }
            } else {
                mBill.setDebitCostCenter(null);
                mBill.setDebitCostCenter_ID(null);
            }
            NameToShow disblayWithObjectCreditCostCenter = lookUpCreditCostCenter.getValue();
            if (disblayWithObjectCreditCostCenter != null) {
                mBill.setCreditCostCenter((CostCenter) disblayWithObjectCreditCostCenter);
                if (mBill.getCreditCostCenter() != null) {
                    mBill.setCreditCostCenter_ID(mBill.getCreditCostCenter().getID());
                }
            } else {
                mBill.setCreditCostCenter(null);
                mBill.setCreditCostCenter_ID(null);
            }
            NameToShow disblayWithObjectcur = editTextCur.getValue();
            if (disblayWithObjectcur != null) {
                mBill.setCur((Cur) disblayWithObjectcur);
                if (mBill.getCur() != null) {
                    mBill.setCur_ID(mBill.getCur().getID());
                }
            } else {
                mBill.setCur(null);
                mBill.setCur_ID(null);
            }
            // Read after the currency, so a rate edited in the box replaces the one the currency
            // picker set.
            mBill.setCurRate(editTextCurRate.getValue());
            NameToShow disblayWithObjectCashAcc = lookUpCashAcc.getValue();
            if (disblayWithObjectCashAcc != null) {
                mBill.setCashAcc((Acc) disblayWithObjectCashAcc);
                if (mBill.getCashAcc() != null) {
                    mBill.setCashAcc_ID(mBill.getCashAcc().getID());
                }
            } else {
                mBill.setCashAcc(null);
                mBill.setCashAcc_ID(null);
            }


            NameToShow disblayWithObjectBillAcc = lookUpBillAcc.getValue();
            if (disblayWithObjectBillAcc != null) {
                mBill.setBillAcc((Acc) disblayWithObjectBillAcc);
                if (mBill.getBillAcc() != null) {
                    mBill.setBillAcc_ID(mBill.getBillAcc().getID());
                }
            } else {
                mBill.setBillAcc(null);
                mBill.setBillAcc_ID(null);
            }
            // The posted flags are taken straight from the two switches.
            mBill.setSPosted(SwitchIsSPosted.isChecked());
            mBill.setAPosted(SwitchIsAPosted.isChecked());
            // Here the rates and values go through plain setters, not ChangeDiscValue or
            // ChangeAddValue as in the focus listeners, so each box's current number is stored as
            // shown.
            mBill.setDiscRate(editTextDiscRate.getValue());
            mBill.setDiscValue(editTextDiscValue.getValue());
            mBill.setAddRate(editTextAddRate.getValue());
            mBill.setAddValue(editTextAddValue.getValue());
            mBill.setPayValue(editTextPayValue.getValue());


            NameToShow disblayWithObjectSalesman = lookUpSalesman.getValue();
            if (disblayWithObjectSalesman != null) {
                mBill.setSalesman((Salesman) disblayWithObjectSalesman);
                if (mBill.getSalesman() != null) {
                    mBill.setSalesman_ID(mBill.getSalesman().getID());
                }
            } else {
                mBill.setSalesman(null);
                mBill.setSalesman_ID(null);
            }
            NameToShow disblayWithObjectSeLevels = editTextSeLevels.getValue();
            if (disblayWithObjectSeLevels != null) {
                mBill.setSeLevels(((SeLevels) disblayWithObjectSeLevels));
                if (mBill.getSeLevels() != null) {
                    mBill.setSeLevel(mBill.getSeLevels().getLevel());
                }
            }
        } catch (Exception ex) {
            Toast.makeText(getActivity(), getString(R.string.Message_ErrorValue, ex.getMessage()), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Builds the list of header rows to show, each paired with its configured order for the bill's
     * type. Every field name is looked up in the OrderFlds loaded for that type, and its row is
     * added only when an entry exists and its order is above zero. For example, Code at 2, BDate
     * at 1 and Mr at 0 gives two rows, with Mr left out.
     */
    public List<LinearLayoutToOrder> GetDescriptionToShowAndOrderField(View pView) {
        List<LinearLayoutToOrder> vRet = new ArrayList<>();
        // Without a bill or a bill type the list stays empty. The caller then empties the
        // container and shows no rows.
        if (mBill != null) {
            if (mBill.getBillType() != null) {
                BillType vBillType = mBill.getBillType();
                // The field order is loaded per bill type ID through BillOrderFldFragment's
                // helper.
                OrderFlds vOrderFlds = BillOrderFldFragment.GetBillOrderFld_BillType(getActivity(), vBillType.getID());
                OrderFld vOrderFld;
                vOrderFld = vOrderFlds.FindByFldName("Code");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    // Each field maps to the container row with the matching Fld id in the layout
                    // passed in, not to the value widget inside it.
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCode);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("Code2");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCode2);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("BDate");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldBDate);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("Acc");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAcc);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("Mr");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldMr);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("Remarks");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldRemarks);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("BillPayType");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldBillPayType);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("Store");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldStore);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("DebitCostCenter");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDebitCostCenter);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("CreditCostCenter");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCreditCostCenter);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("Cur");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCur);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("CurRate");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCurRate);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("CashAcc");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCashAcc);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                // Looked up without the "Fld" prefix, like the other rows.
                vOrderFld = vOrderFlds.FindByFldName("BillAcc");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldBillAcc);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("SPosted");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldSPosted);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("APosted");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAPosted);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("DiscTotal");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDiscTotal);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("AddTotal");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAddTotal);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("ExSum");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldExSum);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("ItemsCount");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldItemsCount);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("QtyTotal");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldQtyTotal);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("BonusQty");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldBonusQty);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("Total");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldTotal);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("TotalTTC");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldTotalTTC);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("ItemsDisc");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldItemsDisc);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("DiscRate");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDiscRate);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("DiscValue");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDiscValue);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("ItemsAdd");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldItemsAdd);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("AddRate");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAddRate);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("AddValue");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAddValue);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("VATValue");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldVATValue);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("NetTotal");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldNetTotal);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("PayValue");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldPayValue);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("Salesman");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldSalesman);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("ParentType");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldParentType);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("Parent");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldParent);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
                vOrderFld = vOrderFlds.FindByFldName("SeLevel");
                if ((vOrderFld != null) && (vOrderFld.getOrder() > 0)) {
                    LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldSeLevel);
                    LinearLayoutToOrder vLayoutToOrder = new LinearLayoutToOrder(linearLayout, vOrderFld.getOrder());
                    vRet.add(vLayoutToOrder);
                }
            }
        }

        // Sorted by LinearLayoutToOrder's own comparison, which is given each row's configured
        // order. The caller adds the rows to the container in this sorted order.
        Collections.sort(vRet);
        return vRet;
    }
}
