/*
 * Shows and edits one debit-or-credit line of a CEntry in a form whose visible rows, and their
 * order, come from the entry's EntryType. onCreateView reads the entry from the fragment
 * arguments, builds the ordered rows with GetDescriptionToShowAndOrderField, takes a deep copy of
 * the chosen item and fills the widgets through RefreshShow. RefreshShow first loads any
 * referenced object that has only an ID, using the controllers' findByID. Focus and lookup
 * listeners recalculate the amounts and copy the whole form into the item through
 * RefreshObjectFromShow. Accept copies the form once more before returning mCEntry.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.Controller.AccAnalysisController;
import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Controller.AccSubAnalysisController;
import com.elrorix.Mizan_Android_Acc.Controller.AssetController;
import com.elrorix.Mizan_Android_Acc.Controller.BranchController;
import com.elrorix.Mizan_Android_Acc.Controller.CostCenterController;
import com.elrorix.Mizan_Android_Acc.Controller.SalesmanController;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextAccAnalysis;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextAccSubAnalysis;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextAsset;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextBranch;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextCur;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDate;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDouble;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpAcc;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpCostCenter;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpSalesman;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.AccAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.AccSubAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.Asset;
import com.elrorix.Mizan_Android_Acc.Model.Branch;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.CEntryItem;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.Model.Salesman;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.AllowedAcions;
import com.elrorix.Mizan_Android_Acc.helper.LinearLayoutToOrder;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import org.apache.commons.lang3.SerializationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Edit screen for one line of a CEntry. The item being edited is the one at index
 * mCEntry.getChecked() in the entry's item list, and both buttons hand the same mCEntry object
 * back to the entry screen. Edits are written straight into that shared item object, so nothing is
 * copied back on return; Cancel puts the item as it was when the screen opened back into the list.
 */
public class CEntryItemFragment extends Fragment {

    /**
     * Amount in the item's currency. editTextValue holds that amount multiplied by
     * editTextCurRate, and RefrshBalanceDebitCreditCur keeps the two in step.
     * spinnerKindCEntryItem decides whether they are stored as the debit pair or the credit pair.
     */
    EditTextDouble editTextCValue;
    EditTextCur editTextCur;
    EditTextDouble editTextCurRate;
    EditText editTextDocType;
    EditText editTextDocNo;
    EditTextDate editTextDocDate;
    EditTextDate editTextSubDate;
    EditText editTextDescr;
    EditTextDouble editTextValue;
    LookUpAcc lookUpContraAcc;

    EditTextBranch editTextBranch;
    EditTextAccSubAnalysis editTextAccSubAnalysis;
    EditTextAccAnalysis editTextAccAnalysis;
    LookUpAcc lookUpAcc;
    EditTextAsset editTextAsset;
    LookUpCostCenter lookUpCreditCostCenter;
    LookUpCostCenter lookUpDebitCostCenter;
    LookUpSalesman lookUpSalesman;
    /**
     * Filled from the "EntryType" argument or the setter, but the row layout, the title and the
     * debit/credit lock all read mCEntry.getEntryType() instead.
     */
    EntryType mEntryType;
    /**
     * Read from the "CEntry" argument. Both buttons pass this same object on, whether or not its
     * item was edited.
     */
    CEntry mCEntry;
    /**
     * Null until onCreateView finds an argument bundle and a non-negative getChecked(). Every
     * listener and both Refresh methods dereference it.
     */
    CEntryItem mCEntryItem;
    /**
     * Deep copy of the item, made by serialization, which Cancel writes back over the edited item.
     */
    CEntryItem mCEntryItemOld;
    Spinner spinnerAssetActionType;

    /**
     * Position 0 means debit and position 1 means credit, following the order of the list built in
     * onCreateView.
     */
    Spinner spinnerKindCEntryItem;
    Button aceept, cancel;

    /**
     * Holds the field rows. onCreateView replaces its children with the rows the entry type asks
     * for, in their sorted order.
     */
    LinearLayout linearLayoutAllView;

    ProgressDialog progress;

    public EntryType getmEntryType() {
        return mEntryType;
    }

    public void setmEntryType(EntryType mEntryType) {
        this.mEntryType = mEntryType;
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
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Without this call onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).setActionBarTitle(this, getString(R.string.EntryItem));
        View v = inflater.inflate(R.layout.fragment_centry_item, container, false);

        editTextCValue = (EditTextDouble) v.findViewById(R.id.CValueValue);

        editTextDescr = (EditText) v.findViewById(R.id.DescrValue);
        editTextCur = (EditTextCur) v.findViewById(R.id.CurValue);
        editTextCurRate = (EditTextDouble) v.findViewById(R.id.CurRateValue);

        editTextValue = (EditTextDouble) v.findViewById(R.id.ValueValue);
        lookUpAcc = (LookUpAcc) v.findViewById(R.id.AccValue);
        spinnerKindCEntryItem = (Spinner) v.findViewById(R.id.KindEntryItemValue);

        lookUpContraAcc = (LookUpAcc) v.findViewById(R.id.ContraAccValue);
        editTextBranch = (EditTextBranch) v.findViewById(R.id.BranchValue);
        editTextAccSubAnalysis = (EditTextAccSubAnalysis) v.findViewById(R.id.AccSubAnalysisValue);
        editTextAccAnalysis = (EditTextAccAnalysis) v.findViewById(R.id.AccAnalysisValue);
        editTextDocType = (EditText) v.findViewById(R.id.DocTypeValue);
        editTextDocNo = (EditText) v.findViewById(R.id.DocNoValue);

        editTextDocDate = (EditTextDate) v.findViewById(R.id.DocDateValue);
        editTextSubDate = (EditTextDate) v.findViewById(R.id.SubDateValue);

        editTextAsset = (EditTextAsset) v.findViewById(R.id.AssetValue);
        lookUpDebitCostCenter = (LookUpCostCenter) v.findViewById(R.id.DebitCostCenterValue);
        lookUpCreditCostCenter = (LookUpCostCenter) v.findViewById(R.id.CreditCostCenterValue);
        spinnerAssetActionType = (Spinner) v.findViewById(R.id.AssetActionTypeValue);

        lookUpSalesman = (LookUpSalesman) v.findViewById(R.id.SalesmanValue);


        aceept = (Button) v.findViewById(R.id.Aceept);
        cancel = (Button) v.findViewById(R.id.Cancel);

        linearLayoutAllView = (LinearLayout) v.findViewById(R.id.linearAllView);


        // Debit must stay first and credit second, because RefreshShow and RefreshObjectFromShow
        // test positions 0 and 1. Adding them in another order would swap the sides.
        List<String> listForKindCEntryItem = new ArrayList<String>();
        listForKindCEntryItem.add(getString(R.string.EntryItem_KindDebit));
        listForKindCEntryItem.add(getString(R.string.EntryItem_KindCredit));


        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapterKindCEntryItem = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listForKindCEntryItem);

        // Drop down layout style - list view with radio button
        dataAdapterKindCEntryItem.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerKindCEntryItem.setAdapter(dataAdapterKindCEntryItem);


        // The selected position in this array is what RefreshObjectFromShow stores as the asset
        // action type byte, so the array order is the stored code.
        String[] listForAssetActionType = getResources().getStringArray(R.array.listAssetActionType);

        ArrayAdapter<String> dataAdapterAssetActionType = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listForAssetActionType);

        // Drop down layout style - list view with radio button
        dataAdapterAssetActionType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerAssetActionType.setAdapter(dataAdapterAssetActionType);


        // When a currency is chosen, stores it and its ID in the item, takes the currency's own
        // rate as the item rate, shows that rate, then recalculates as if the rate had changed.
        editTextCur.setAfterChange(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                NameToShow disblayWithObject = editTextCur.getValue();
                if (disblayWithObject != null) {
                    mCEntryItem.setCur((Cur) disblayWithObject);
                    mCEntryItem.setCur_ID(mCEntryItem.getCur().getID());
                    mCEntryItem.setCurRate(mCEntryItem.getCur().getRate());
                    editTextCurRate.setValue(mCEntryItem.getCurRate());
                    RefrshBalanceDebitCreditCur(3);

                }

            }
        });
        // Fires only when focus leaves the field (hasFocus is false), so the recalculation runs
        // once per edit and not on every keystroke.
        editTextCValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus) {

                    RefrshBalanceDebitCreditCur(1);

                }
            }
        });


        // Leaving the amount field recomputes the currency amount by dividing it by the rate.
        editTextValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    RefrshBalanceDebitCreditCur(2);

                }

            }
        });
        // Leaving the rate field recomputes the amount as the currency amount times the new rate.
        editTextCurRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    RefrshBalanceDebitCreditCur(3);

                }
            }
        });

        // After an account is confirmed in the lookup, writes it to the item through ChangeAcc and
        // copies its ID. It also hands that ID to the sub-analysis field, then redraws the whole
        // form from the item.
        lookUpAcc.setOkChangeItem(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NameToShow disblayWithObject = lookUpAcc.getValue();
               Log.e("disblayWithObject", String.valueOf(disblayWithObject));
                if (disblayWithObject != null) {
                    mCEntryItem.ChangeAcc(getContext(), (Acc) disblayWithObject);
                    mCEntryItem.setAcc_ID(mCEntryItem.getAcc().getID());

                    editTextAccSubAnalysis.setmAcc_ID(mCEntryItem.getAcc_ID());

                    RefreshShow();


                }


            }
        });

        // This handler only copies the chosen currency's rate into the rate field as text, then
        // recalculates. That recalculation ends in RefreshObjectFromShow, which is what stores the
        // currency itself in the item.
        editTextCur.setAfterChange(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                NameToShow disblayWithObject = editTextCur.getValue();
                if (disblayWithObject != null) {
                    editTextCurRate.setText(NumberString.ToString(((Cur) disblayWithObject).getRate()));
                    RefrshBalanceDebitCreditCur(3);
                }

            }
        });


        aceept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // On failure the user stays on this screen with the error toast, and the item
                // keeps whatever fields were copied before the error.
                if (!RefreshObjectFromShow()) return;
                ((MainActivity) getActivity()).openFragment("CEntryFromCEntryItem", "content1", mCEntry);


            }
        });

        // Returns without copying the form, and puts the item as it was when this screen opened
        // back into the entry, dropping what the focus and lookup listeners wrote.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mCEntry.getCEntryItems().set(mCEntry.getChecked(), mCEntryItemOld);

                ((MainActivity) getActivity()).openFragment("CEntryFromCEntryItem", "content1", mCEntry);


            }
        });


        // With no arguments, nothing is loaded: the rows keep the layout's own order and
        // mCEntryItem stays null.
        Bundle bundle = this.getArguments();
        if (bundle != null) {


            mEntryType = (EntryType) bundle.getSerializable("EntryType");

            mCEntry = (CEntry) bundle.getSerializable("CEntry");

            // Has to run after mCEntry is read, because the rows come from mCEntry's entry type.
            // With no entry type, only the debit/credit kind row comes back.
            List<LinearLayoutToOrder> linearLayoutToOrders = GetDescriptionToShowAndOrderField(v);

            // Only the returned rows are added back, so a field whose position in the entry type
            // is zero or below disappears from the screen.
            linearLayoutAllView.removeAllViews();

            for (LinearLayoutToOrder linearLayoutToOrder : linearLayoutToOrders) {

                linearLayoutAllView.addView(linearLayoutToOrder.getmLinearLayout());

            }

            // A negative checked index means no item is selected, so the form stays empty.
            if (mCEntry.getChecked() >= 0) {

                mCEntryItem = mCEntry.getCEntryItems().get(mCEntry.getChecked());
                // The copy is taken before RefreshShow because FillObjectToItemWithID writes the
                // looked-up objects into the item. The snapshot therefore holds the item exactly
                // as it was received.
                mCEntryItemOld = SerializationUtils.clone(mCEntryItem);
                RefreshShow();

            }

        }


        return v;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves only this resource's items, with nothing carried over from an
        // earlier screen.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_tree, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // No menu item has its own case, and returning true reports every selection as handled.
        switch (item.getItemId()) {


            default:
                break;
        }
        return true;
    }




    /**
     * For each reference that has an ID but no loaded object, fetches the object by ID from its
     * controller. References that already hold an object are not touched, and a null ID is
     * skipped, so an item with only IDs gets its objects once and keeps them afterwards.
     */
    public void FillObjectToItemWithID() {

        if (mCEntryItem.getAcc_ID() != null && mCEntryItem.getAcc() == null)
            mCEntryItem.setAcc(AccController.findByID(getActivity(), mCEntryItem.getAcc_ID()));


        if (mCEntryItem.getContraAcc_ID() != null && mCEntryItem.getContraAcc() == null)
            mCEntryItem.setContraAcc(AccController.findByID(getActivity(), mCEntryItem.getContraAcc_ID()));


        if (mCEntryItem.getBranch_ID() != null && mCEntryItem.getBranch() == null)
            mCEntryItem.setBranch(BranchController.findByID(getActivity(), mCEntryItem.getBranch_ID()));


        if (mCEntryItem.getAccSubAnalysis_ID() != null && mCEntryItem.getAccSubAnalysis() == null)
            mCEntryItem.setAccSubAnalysis(AccSubAnalysisController.findByID(getActivity(), mCEntryItem.getAccSubAnalysis_ID()));


        if (mCEntryItem.getAccAnalysis_ID() != null && mCEntryItem.getAccAnalysis() == null)
            mCEntryItem.setAccAnalysis(AccAnalysisController.findByID(getActivity(), mCEntryItem.getAccAnalysis_ID()));

        if (mCEntryItem.getAsset_ID() != null && mCEntryItem.getAsset() == null)
            mCEntryItem.setAsset(AssetController.findByID(getActivity(), mCEntryItem.getAsset_ID()));

        if (mCEntryItem.getDebitCostCenter_ID() != null && mCEntryItem.getDebitCostCenter() == null)
            mCEntryItem.setDebitCostCenter(CostCenterController.findByID(getActivity(), mCEntryItem.getDebitCostCenter_ID()));

        if (mCEntryItem.getCreditCostCenter_ID() != null && mCEntryItem.getCreditCostCenter() == null)
            mCEntryItem.setCreditCostCenter(CostCenterController.findByID(getActivity(), mCEntryItem.getCreditCostCenter_ID()));

        if (mCEntryItem.getSalesman_ID() != null && mCEntryItem.getSalesman() == null)
            mCEntryItem.setSalesman(SalesmanController.findByID(getActivity(), mCEntryItem.getSalesman_ID()));


    }

    public void RefreshShow() {

        // Objects must be loaded before the widgets are set below, because each widget is filled
        // from an object and never from an ID.
        FillObjectToItemWithID();

        AllowedAcions.enableDisableAllChildWithAction(linearLayoutAllView, mCEntry.getAllowedAcions());

        String vActionBarTitle = getString(R.string.EntryHeader);

        // The title is the entry header followed by one of the type's two names in brackets,
        // chosen by localization.SwitchStrings. With no entry type the header is shown alone.
        if (mCEntry.getEntryType() != null) {

            vActionBarTitle += "(" + localization.SwitchStrings(mCEntry.getEntryType().getNameA(), mCEntry.getEntryType().getNameE()) + ")";
        }

        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);


        // Each widget below is set only when its item value is non-null. A null value leaves
        // whatever the widget already shows, so redrawing after a lookup does not blank the other
        // fields.
        if (mCEntryItem.getAcc() != null) {
            Log.e("Acc",mCEntryItem.getAcc().getMyNameToShow());
            lookUpAcc.setValue(mCEntryItem.getAcc());

            lookUpAcc.setNextFocus(editTextDescr);

        }

        if (mCEntryItem.getCur() != null) {
            editTextCur.setValue(mCEntryItem.getCur());
        }


        // A rate of zero counts as unset and is not shown.
        if (mCEntryItem.getCurRate() != null && !mCEntryItem.getCurRate().equals(0.0)) {
            editTextCurRate.setValue(mCEntryItem.getCurRate());

        }


        if (mCEntryItem.getDescr() != null) {
            editTextDescr.setText(mCEntryItem.getDescr());

        }

        EntryType vEntryType = mCEntry.getEntryType();
        // Debit wins when both sides are set. For example, CDebit 100 with Debit 350 shows 100 and
        // 350 with the spinner on debit. When both currency sides are null or zero, the amount
        // fields are left unchanged.
        if (mCEntryItem.getCDebit() != null && !mCEntryItem.getCDebit().equals(0.0)) {
            editTextCValue.setValue(mCEntryItem.getCDebit());
            editTextValue.setValue(mCEntryItem.getDebit());
            spinnerKindCEntryItem.setSelection(0);
        } else if (mCEntryItem.getCCredit() != null && !mCEntryItem.getCCredit().equals(0.0)) {
            editTextCValue.setValue(mCEntryItem.getCCredit());
            editTextValue.setValue(mCEntryItem.getCredit());
            spinnerKindCEntryItem.setSelection(1);
        }

        // The entry type's rule runs after the item's own side, so it overrides it. For example,
        // FldCDebit 0 with FldCCredit 5 locks the spinner on credit even for a debit item. When
        // both are above zero the user may choose.
        if (vEntryType != null) {
            if (vEntryType.getFldCDebit() <= 0) {

                spinnerKindCEntryItem.setEnabled(false);
                spinnerKindCEntryItem.setSelection(1);
            } else if (vEntryType.getFldCCredit() <= 0) {
                spinnerKindCEntryItem.setEnabled(false);
                spinnerKindCEntryItem.setSelection(0);
            } else
                spinnerKindCEntryItem.setEnabled(true);

        }

        if (mCEntryItem.getContraAcc() != null) {
            lookUpContraAcc.setValue(mCEntryItem.getContraAcc());

        }

        if (mCEntryItem.getBranch() != null) {
            editTextBranch.setValue(mCEntryItem.getBranch());

        }


        if (mCEntryItem.getAccSubAnalysis() != null) {
            editTextAccSubAnalysis.setValue(mCEntryItem.getAccSubAnalysis());

        }


        if (mCEntryItem.getAccAnalysis() != null) {
            editTextAccAnalysis.setValue(mCEntryItem.getAccAnalysis());

        }

        if (mCEntryItem.getDocType() != null) {
            editTextDocType.setText(mCEntryItem.getDocType());

        }

        if (mCEntryItem.getDocNo() != null) {
            editTextDocNo.setText(mCEntryItem.getDocNo());

        }

        if (mCEntryItem.getDocDate() != null) {
            editTextDocDate.setMyDate(mCEntryItem.getDocDate());

        }

        if (mCEntryItem.getSubDate() != null) {
            editTextSubDate.setMyDate(mCEntryItem.getSubDate());

        }

        if (mCEntryItem.getAsset() != null) {
            editTextAsset.setValue(mCEntryItem.getAsset());

        }

        if (mCEntryItem.getDebitCostCenter() != null) {
            lookUpDebitCostCenter.setValue(mCEntryItem.getDebitCostCenter());

        }

        if (mCEntryItem.getCreditCostCenter() != null) {
            lookUpCreditCostCenter.setValue(mCEntryItem.getCreditCostCenter());

        }

        if (mCEntryItem.getAssetActionType() != null) {
            // The stored byte is used directly as the spinner position, which mirrors how
            // RefreshObjectFromShow saves it.
            spinnerAssetActionType.setSelection(mCEntryItem.getAssetActionType().byteValue());
        }

        if (mCEntryItem.getSalesman() != null) {
            lookUpSalesman.setValue(mCEntryItem.getSalesman());

        }


    }

    /**
     * Copies every widget into mCEntryItem. Empty lookups set both the object and its ID to null,
     * so the two always change together. Any exception is shown to the user and returns false,
     * which leaves the fields copied before the failure updated and the later ones unchanged.
     */
    public boolean RefreshObjectFromShow() {
        try {
            // The account goes through ChangeAcc, as in the lookup listener. Every other reference
            // below is set directly.
            NameToShow disblayWithObject = lookUpAcc.getValue();
            if (disblayWithObject != null) {
                mCEntryItem.ChangeAcc(getContext(), (Acc) disblayWithObject);
                mCEntryItem.setAcc_ID(mCEntryItem.getAcc().getID());
            } else {
                mCEntryItem.setAcc(null);
                mCEntryItem.setAcc_ID(null);
            }

            NameToShow disblayWithObjectcur = editTextCur.getValue();
            if (disblayWithObjectcur != null) {
                mCEntryItem.setCur((Cur) disblayWithObjectcur);
                mCEntryItem.setCur_ID(mCEntryItem.getCur().getID());
            } else {
                mCEntryItem.setCur(null);
                mCEntryItem.setCur_ID(null);
            }

            // The rate is copied as shown, so a rate left empty or at zero is stored as whatever
            // editTextCurRate.getValue() returns for it.
            mCEntryItem.setCurRate(editTextCurRate.getValue());


            // Text fields are stored as strings, so an empty field becomes an empty string, not
            // null.
            mCEntryItem.setDescr(editTextDescr.getText().toString());

            // Exactly one side of each pair keeps the entered value and the other is set to 0.0.
            // For example, credit with 100 and 350 gives CCredit 100 and Credit 350, while CDebit
            // and Debit are both 0.0.
            if (spinnerKindCEntryItem.getSelectedItemPosition() == 0) {
                mCEntryItem.setCDebit(editTextCValue.getValue());
                mCEntryItem.setCCredit(0.0);

            } else {
                mCEntryItem.setCCredit(editTextCValue.getValue());
                mCEntryItem.setCDebit(0.0);

            }

            if (spinnerKindCEntryItem.getSelectedItemPosition() == 0) {
                mCEntryItem.setDebit(editTextValue.getValue());
                mCEntryItem.setCredit(0.0);

            } else {
                mCEntryItem.setCredit(editTextValue.getValue());
                mCEntryItem.setDebit(0.0);

            }

            NameToShow disblayWithObjectContraAcc = lookUpContraAcc.getValue();
            if (disblayWithObjectContraAcc != null) {
                mCEntryItem.setContraAcc((Acc) disblayWithObjectContraAcc);
                mCEntryItem.setContraAcc_ID(mCEntryItem.getContraAcc().getID());
            } else {
                mCEntryItem.setContraAcc(null);
                mCEntryItem.setContraAcc_ID(null);

            }

            NameToShow disblayWithObjectBranch = editTextBranch.getValue();
            if (disblayWithObjectBranch != null) {
                mCEntryItem.setBranch((Branch) disblayWithObjectBranch);
                mCEntryItem.setBranch_ID(mCEntryItem.getBranch().getID());
            } else {
                mCEntryItem.setBranch(null);
                mCEntryItem.setBranch_ID(null);

            }


            NameToShow disblayWithObjectAccSubAnalysis = editTextAccSubAnalysis.getValue();
            if (disblayWithObjectAccSubAnalysis != null) {
                mCEntryItem.setAccSubAnalysis((AccSubAnalysis) disblayWithObjectAccSubAnalysis);
                mCEntryItem.setAccSubAnalysis_ID(mCEntryItem.getAccSubAnalysis().getID());
            } else {
                mCEntryItem.setAccSubAnalysis(null);
                mCEntryItem.setAccSubAnalysis_ID(null);

            }

            NameToShow disblayWithObjectAccAnalysis = editTextAccAnalysis.getValue();
            if (disblayWithObjectAccAnalysis != null) {
                mCEntryItem.setAccAnalysis((AccAnalysis) disblayWithObjectAccAnalysis);
                mCEntryItem.setAccAnalysis_ID(mCEntryItem.getAccAnalysis().getID());
            } else {
                mCEntryItem.setAccAnalysis(null);
                mCEntryItem.setAccAnalysis_ID(null);

            }
            mCEntryItem.setDocType(editTextDocType.getText().toString());
            mCEntryItem.setDocNo(editTextDocNo.getText().toString());
            mCEntryItem.setDocDate(editTextDocDate.getMyDate());
            mCEntryItem.setSubDate(editTextSubDate.getMyDate());


            NameToShow disblayWithObjectAsset = editTextAsset.getValue();
            if (disblayWithObjectAsset != null) {
                mCEntryItem.setAsset((Asset) disblayWithObjectAsset);
                mCEntryItem.setAsset_ID(mCEntryItem.getAsset().getID());
            } else {
                mCEntryItem.setAsset(null);
                mCEntryItem.setAsset_ID(null);

            }


            NameToShow disblayWithObjectDebitCostCenter = lookUpDebitCostCenter.getValue();
            if (disblayWithObjectDebitCostCenter != null) {
                mCEntryItem.setDebitCostCenter((CostCenter) disblayWithObjectDebitCostCenter);
                mCEntryItem.setDebitCostCenter_ID(mCEntryItem.getDebitCostCenter().getID());
            } else {
                mCEntryItem.setDebitCostCenter(null);
                mCEntryItem.setDebitCostCenter_ID(null);

            }


            NameToShow disblayWithObjectCreditCostCenter = lookUpCreditCostCenter.getValue();
            if (disblayWithObjectCreditCostCenter != null) {
                mCEntryItem.setCreditCostCenter((CostCenter) disblayWithObjectCreditCostCenter);
                mCEntryItem.setCreditCostCenter_ID(mCEntryItem.getCreditCostCenter().getID());
            } else {
                mCEntryItem.setCreditCostCenter(null);
                mCEntryItem.setCreditCostCenter_ID(null);

            }

            // With no selection the spinner reports INVALID_POSITION, and the item's previous
            // asset action type is kept.
            if (spinnerAssetActionType.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
                Integer vAssetActionType = spinnerAssetActionType.getSelectedItemPosition();
                mCEntryItem.setAssetActionType(vAssetActionType.byteValue());

            }

            NameToShow disblayWithObjectSalesman = lookUpSalesman.getValue();
            if (disblayWithObjectSalesman != null) {
                mCEntryItem.setSalesman((Salesman) disblayWithObjectSalesman);
                mCEntryItem.setSalesman_ID(mCEntryItem.getSalesman().getID());
            } else {
                mCEntryItem.setSalesman(null);
                mCEntryItem.setSalesman_ID(null);

            }
        } catch (Exception ex) {
            Toast.makeText(getActivity(), getString(R.string.Message_ErrorValue, ex.getMessage()), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Recalculates one amount from the others after a change; type tells which field changed. Type
     * 1 comes from the currency amount field, type 2 from the amount field, and type 3 from the
     * rate field or a currency change. With currency amount 100 and rate 3.5, type 1 gives 350.
     * With amount 350 and rate 3.5, type 2 gives 100.
     */
    private void RefrshBalanceDebitCreditCur(int type) {

        if (type == 1) { //تم تغيير قيمة العملة
            // An empty, zero or unreadable source amount skips the recalculation, so a cleared
            // field does not wipe the other one.
            if (!editTextCValue.getText().toString().equals("") && editTextCValue.getValue() != 0.0)
                editTextValue.setValue(editTextCValue.getValue() * editTextCurRate.getValue());

        } else if (type == 2) { //تم تغيير القيمة

            // Without a rate there is nothing to divide by, so the currency amount is left as it
            // is.
            if (!editTextValue.getText().toString().equals("") && editTextValue.getValue() != 0.0 && editTextCurRate.getValue() != 0.0)
                editTextCValue.setValue(editTextValue.getValue() / editTextCurRate.getValue());


        } else if (type == 3) { //تم تغيير السعر
            // Only the rate is checked here, so a currency amount of 0 yields an amount of 0. For
            // example, 0 × 3.5 gives 0.
            if (!editTextCurRate.getText().toString().equals("") && editTextCurRate.getValue() != 0.0)
                editTextValue.setValue(editTextCValue.getValue() * editTextCurRate.getValue());

        }

        // Every recalculation, including one that is skipped, pushes the whole form into
        // mCEntryItem. Cancel drops it again by putting back the item kept when the screen opened.
        RefreshObjectFromShow();


    }


    /**
     * Collects one row per field that the entry's type places at a position above zero, each
     * paired with that position as its order. The list is then sorted, and the debit/credit kind
     * row is added last. onCreateView puts the rows on screen in the order of this list.
     */
    public List<LinearLayoutToOrder> GetDescriptionToShowAndOrderField(View pView) {

        List<LinearLayoutToOrder> linearLayoutToOrders = new ArrayList<>();

        if (mCEntry != null && mCEntry.getEntryType() != null) {
            EntryType vEntryType = mCEntry.getEntryType();

            // Debit and credit share one row, which takes the larger of the two positions. For
            // example, FldCDebit 3 with FldCCredit 5 gives order 5.
            if (vEntryType.getFldCDebit() > 0 || vEntryType.getFldCCredit() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCValue);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, Math.max(vEntryType.getFldCDebit(), vEntryType.getFldCCredit()));
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldDescr() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDescr);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldDescr());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldAcc() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAcc);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldAcc());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldCur() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCur);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldCur());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldCurRate() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCurRate);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldCurRate());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            // Same rule for the amount row: the larger of FldDebit and FldCredit becomes its
            // order.
            if (vEntryType.getFldDebit() > 0 || vEntryType.getFldCredit() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldValue);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, Math.max(vEntryType.getFldDebit(), vEntryType.getFldCredit()));
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldContraAcc() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldContraAcc);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldContraAcc());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldBrn() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldBranch);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldBrn());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldSubAnalyze() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAccSubAnalysis);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldSubAnalyze());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldGenAnalyze() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAccAnalysis);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldGenAnalyze());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldDocType() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDocType);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldDocType());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldDocNo() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDocNo);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldDocNo());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldDocDate() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDocDate);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldDocDate());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            // FldDate controls the SubDate row.
            if (vEntryType.getFldDate() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldSubDate);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldDate());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldAsset() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAsset);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldAsset());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }


            if (vEntryType.getFldDebitCostCenter() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldDebitCostCenter);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldDebitCostCenter());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }


            if (vEntryType.getFldCreditCostCenter() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldCreditCostCenter);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldCreditCostCenter());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldAssetActionType() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldAssetActionType);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldAssetActionType());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }

            if (vEntryType.getFldSalesman() > 0) {
                LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldSalesman);

                LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vEntryType.getFldSalesman());
                linearLayoutToOrders.add(linearLayoutToOrder);
            }


        }


        // Sorted with LinearLayoutToOrder's own comparison. Collections.sort is stable, so rows
        // that compare equal keep the order in which they were added above.
        Collections.sort(linearLayoutToOrders);

        // the debit/credit kind row always goes after the last ordered field
        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldKindEntryItem);
        // With no entry type, or with every field position at zero or below, the list is empty and
        // the row takes order 0. Otherwise giving the row the last order plus one keeps it after
        // all other rows. For example, a last order of 7 places this row at 8.
        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, linearLayoutToOrders.isEmpty() ? 0 : linearLayoutToOrders.get(linearLayoutToOrders.size() - 1).getOrder() + 1);
        linearLayoutToOrders.add(linearLayoutToOrder);


        return linearLayoutToOrders;


    }

}
