/*
 * Edits one line of an accounting entry. The entry arrives in the fragment arguments, and the line
 * at the entry's checked index is shown in a form; Accept or Cancel then reopens the entry screen
 * with that entry. RefreshShow copies the line into the widgets, after FillObjectToItemWithID
 * loads referenced objects from their IDs. RefreshObjectFromShow copies the widgets back into the
 * line. Focus loss on the amount and rate fields, and a currency pick, recalculate the linked
 * amounts through RefrshBalanceDebitCreditCur, which then writes the whole form into the line; a
 * deep copy taken at open time lets Cancel restore it, and the OptEntryFormColumns setting decides
 * which field rows appear and in what order.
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
import com.elrorix.Mizan_Android_Acc.Controller.SettingsController;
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
import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryItem;
import com.elrorix.Mizan_Android_Acc.Model.Salesman;
import com.elrorix.Mizan_Android_Acc.Model.Settings;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.AllowedAcions;
import com.elrorix.Mizan_Android_Acc.helper.LinearLayoutToOrder;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import org.apache.commons.lang3.SerializationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the form widgets, the entry being edited and the line taken from it; mEntryItem is written
 * by the listeners and copy methods, while mEntryItemOld is only set once in onCreateView.
 */
public class EntryItemFragment extends Fragment {

    ProgressDialog progress;

    EditTextCur editTextCur;
    EditTextDouble editTextValue;
    LookUpAcc lookUpAcc;
    EditTextDouble editTextCValue;
    Spinner spinnerKindEntryItem;
    EditText editTextDescr;
    LookUpAcc lookUpContraAcc;
    EditTextBranch editTextBranch;
    EditTextAccSubAnalysis editTextAccSubAnalysis;
    EditTextAccAnalysis editTextAccAnalysis;
    EditText editTextDocType;
    EditText editTextDocNo;
    EditTextDate editTextDocDate;
    EditTextDate editTextSubDate;
    EditTextAsset editTextAsset;
    LookUpCostCenter lookUpDebitCostCenter;
    LookUpCostCenter lookUpCreditCostCenter;
    Spinner spinnerAssetActionType;
    LookUpSalesman lookUpSalesman;
    LinearLayout linearLayoutAllView;
    EditTextDouble editTextCurRate;

    Button aceept;
    Button cancel;


    /**
     * Entry read from the "Entry" argument; it is the object handed back to the entry screen on
     * both Accept and Cancel, with its line list holding the edited or restored line.
     */
    Entry mEntry;
    /**
     * Line at index mEntry.getChecked(); every listener, RefreshShow and RefreshObjectFromShow
     * read or write it, so it must be set before any of them runs.
     */
    EntryItem mEntryItem;
    // The line as it was when this screen opened; Cancel puts it back into the entry.
    EntryItem mEntryItemOld;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is not invoked for this fragment, so its menu
        // would not replace the one already shown.
        setHasOptionsMenu(true);

        ((MainActivity) getActivity()).setActionBarTitle(this, getString(R.string.EntryItem));

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_entry_item, container, false);
        //<editor-fold desc="Finds">
        editTextCValue = (EditTextDouble) v.findViewById(R.id.CValueValue);
        editTextDescr = (EditText) v.findViewById(R.id.DescrValue);
        editTextCur = (EditTextCur) v.findViewById(R.id.CurValue);
        editTextCurRate = (EditTextDouble) v.findViewById(R.id.CurRateValue);
        editTextValue = (EditTextDouble) v.findViewById(R.id.ValueValue);
        lookUpAcc = (LookUpAcc) v.findViewById(R.id.AccValue);
        spinnerKindEntryItem = (Spinner) v.findViewById(R.id.KindEntryItemValue);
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
        //</editor-fold>
        //<editor-fold desc="Fill Spinners">
        List<String> listForKindEntryItem = new ArrayList<String>();
        // Position 0 is debit and position 1 is credit; RefreshShow selects and
        // RefreshObjectFromShow reads these positions, so swapping these two adds would swap the
        // sides of every line.
        listForKindEntryItem.add(getString(R.string.EntryItem_KindDebit));
        listForKindEntryItem.add(getString(R.string.EntryItem_KindCredit));
        ArrayAdapter<String> dataAdapterKindEntryItem = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listForKindEntryItem);
        dataAdapterKindEntryItem.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerKindEntryItem.setAdapter(dataAdapterKindEntryItem);
        // The spinner position is stored in the line as the asset action type byte and shown again
        // by selecting that same position, so the array order defines the stored values; for
        // example the third entry is saved as 2.
        String[] listForAssetActionType = getResources().getStringArray(R.array.listAssetActionType);
        ArrayAdapter<String> dataAdapterAssetActionType = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listForAssetActionType);
        dataAdapterAssetActionType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAssetActionType.setAdapter(dataAdapterAssetActionType);
        //</editor-fold>

        //<editor-fold desc="Listenners">

        lookUpAcc.setOkChangeItem(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs when the account lookup confirms a choice; a null value leaves the line and
                // the form unchanged.
                NameToShow disblayWithObject = lookUpAcc.getValue();
                Log.e("disblayWithObject", String.valueOf(disblayWithObject));

                if (disblayWithObject != null) {
                    // The ID is read back from mEntryItem.getAcc() after ChangeAcc, so it matches
                    // whatever account the line holds once ChangeAcc returns.
                    mEntryItem.ChangeAcc(getContext(), (Acc) disblayWithObject);

                    mEntryItem.setAcc_ID(mEntryItem.getAcc().getID());
                    // The sub-analysis field is given the new account ID before the form is
                    // redrawn.
                    editTextAccSubAnalysis.setmAcc_ID(mEntryItem.getAcc_ID());

                    // RefreshShow redraws the form from the line, so values ChangeAcc set on it
                    // become visible; fields whose value is null keep the text they already had.
                    RefreshShow();
                }
            }
        });

        // Picking a currency replaces the rate with the currency's own rate and then recalculates
        // as if the rate had been edited: a foreign amount of 100 with a new rate of 3.75 shows
        // 375 as the local amount.
        editTextCur.setAfterChange(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NameToShow disblayWithObject = editTextCur.getValue();
                if (disblayWithObject != null) {
                    mEntryItem.setCur((Cur) disblayWithObject);

                    // The ID is read from the stored currency object so the object and the ID
                    // always agree.
                    mEntryItem.setCur_ID(mEntryItem.getCur().getID());

                    mEntryItem.setCurRate(mEntryItem.getCur().getRate());

                    editTextCurRate.setValue(mEntryItem.getCurRate());

                    // Case 3 is used because the rate just changed; the local amount is recomputed
                    // from the foreign amount and the new rate, and then the whole form is copied
                    // into the line.
                    RefrshBalanceDebitCreditCur(3);

                }
            }
        });

        // Recalculation waits for focus loss rather than each keystroke, so the linked field only
        // updates when the user leaves the foreign amount (case 1).
        editTextCValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    RefrshBalanceDebitCreditCur(1);
                }
            }
        });

        // Leaving the local amount derives the foreign amount from it (case 2).
        editTextValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    RefrshBalanceDebitCreditCur(2);
                }
            }
        });

        // Leaving the rate recomputes the local amount from the foreign amount (case 3).
        editTextCurRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    RefrshBalanceDebitCreditCur(3);
                }
            }
        });


        aceept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed copy keeps the user on this screen with the error toast already shown;
                // on success the entry, holding the updated line, goes back to the entry screen.
                if (!RefreshObjectFromShow()) return;
                ((MainActivity) getActivity()).openFragment("EntryFromEntryItem", "content1", mEntry);
            }
        });

        // Cancel skips RefreshObjectFromShow and puts the line as it was when this screen opened
        // back into the entry, dropping what the focus-loss and lookup handlers wrote.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEntry.getEntryItems().set(mEntry.getChecked(), mEntryItemOld);
                ((MainActivity) getActivity()).openFragment("EntryFromEntryItem", "content1", mEntry);
            }
        });
        //</editor-fold>

        //<editor-fold desc="Get Arg">
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded: the rows keep their layout order, and mEntry and
        // mEntryItem stay null.
        if (bundle != null) {
            mEntry = (Entry) bundle.getSerializable("Entry");
            //<editor-fold desc="order view">
            List<LinearLayoutToOrder> linearLayoutToOrders = GetDescriptionToShowAndOrderField(v);
            // Clearing the container first means any row not returned by
            // GetDescriptionToShowAndOrderField is no longer shown; the kind row is always
            // returned, so at least it remains.
            linearLayoutAllView.removeAllViews();
            for (LinearLayoutToOrder linearLayoutToOrder : linearLayoutToOrders) {
                linearLayoutAllView.addView(linearLayoutToOrder.getmLinearLayout());
            }
            //</editor-fold>
            if (mEntry.getChecked() >= 0) {
                // Reached only for a non-negative checked index; with a negative one the form is
                // laid out but left empty and mEntryItem stays null.
                mEntryItem = mEntry.getEntryItems().get(mEntry.getChecked());
                // SerializationUtils.clone makes a deep copy by serializing and deserializing, so
                // later writes to mEntryItem and to the objects it references do not reach
                // mEntryItemOld.
                mEntryItemOld = SerializationUtils.clone(mEntryItem);
                // RefreshShow must come after mEntryItem is set, since it reads every field from
                // it.
                RefreshShow();
            }
        }
        //</editor-fold>
        return v;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items added by the activity or other fragments, so only this
        // fragment's menu shows.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_tree, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled with no action taken, so menu selections do nothing on
        // this screen and are not passed on.
        return true;
    }


    /**
     * Loads referenced objects from the database for each reference whose ID is set but whose
     * object is null. A reference that already has an object is kept even if its ID was changed,
     * and a null ID leaves the object untouched. The lookups use the activity as context, so this
     * must run while the fragment is attached.
     */
    public void FillObjectToItemWithID() {
        //<editor-fold desc="FillObjectToItemWithID">
        if (mEntryItem.getAcc_ID() != null && mEntryItem.getAcc() == null)
            mEntryItem.setAcc(AccController.findByID(getActivity(), mEntryItem.getAcc_ID()));
        if (mEntryItem.getContraAcc_ID() != null && mEntryItem.getContraAcc() == null)
            mEntryItem.setContraAcc(AccController.findByID(getActivity(), mEntryItem.getContraAcc_ID()));

        if (mEntryItem.getBranch_ID() != null && mEntryItem.getBranch() == null)
            mEntryItem.setBranch(BranchController.findByID(getActivity(), mEntryItem.getBranch_ID()));
        if (mEntryItem.getAccSubAnalysis_ID() != null && mEntryItem.getAccSubAnalysis() == null)
            mEntryItem.setAccSubAnalysis(AccSubAnalysisController.findByID(getActivity(), mEntryItem.getAccSubAnalysis_ID()));
        if (mEntryItem.getAccAnalysis_ID() != null && mEntryItem.getAccAnalysis() == null)
            mEntryItem.setAccAnalysis(AccAnalysisController.findByID(getActivity(), mEntryItem.getAccAnalysis_ID()));
        if (mEntryItem.getAsset_ID() != null && mEntryItem.getAsset() == null)
            mEntryItem.setAsset(AssetController.findByID(getActivity(), mEntryItem.getAsset_ID()));
        if (mEntryItem.getDebitCostCenter_ID() != null && mEntryItem.getDebitCostCenter() == null)
            mEntryItem.setDebitCostCenter(CostCenterController.findByID(getActivity(), mEntryItem.getDebitCostCenter_ID()));
        if (mEntryItem.getCreditCostCenter_ID() != null && mEntryItem.getCreditCostCenter() == null)
            mEntryItem.setCreditCostCenter(CostCenterController.findByID(getActivity(), mEntryItem.getCreditCostCenter_ID()));
        if (mEntryItem.getSalesman_ID() != null && mEntryItem.getSalesman() == null)
            mEntryItem.setSalesman(SalesmanController.findByID(getActivity(), mEntryItem.getSalesman_ID()));
        //</editor-fold>
    }


    /**
     * Pushes the line into the widgets. Null fields are skipped rather than cleared, so after a
     * redraw a widget keeps whatever it showed before when the matching field is null.
     */
    public void RefreshShow() {
        //<editor-fold desc="Fill text to input texts">

        FillObjectToItemWithID();

        // formDesigne
        AllowedAcions.enableDisableAllChildWithAction(linearLayoutAllView, mEntry.getAllowedAcions());
        // EntryType
        String vActionBarTitle = getString(R.string.EntryHeader);
        // The title becomes the entry header text, followed by the entry type's localized name in
        // parentheses when a type is set; it replaces the title set in onCreateView.
        if (mEntry.getEntryType() != null)
            vActionBarTitle += "(" + localization.SwitchStrings(mEntry.getEntryType().getNameA(), mEntry.getEntryType().getNameE()) + ")";
        // SetTitle
        ((MainActivity) getActivity()).setActionBarTitle(this, vActionBarTitle);
        // fill text to input texts
        // Acc
        if (mEntryItem.getAcc() != null) {
            // Setting the next focus sends the cursor on to the description once an account is
            // shown.
            Log.e("Acc",mEntryItem.getAcc().getMyNameToShow());
            lookUpAcc.setValue(mEntryItem.getAcc());
            lookUpAcc.setNextFocus(editTextDescr);
        }
        if (mEntryItem.getCur() != null) {
            editTextCur.setValue(mEntryItem.getCur());
        }
        // A zero rate is treated like a missing one and does not overwrite the rate field.
        if (mEntryItem.getCurRate() != null && !mEntryItem.getCurRate().equals(0.0)) {
            editTextCurRate.setValue(mEntryItem.getCurRate());
        }
        if (mEntryItem.getDescr() != null) {
            editTextDescr.setText(mEntryItem.getDescr());
        }
        // The side is chosen by which foreign amount is nonzero, debit first: CDebit 50 shows 50
        // with the debit kind, while CDebit 0 and CCredit 20 shows 20 with credit. When both are
        // zero or null, the amounts and the kind spinner are left as they were.
        if (mEntryItem.getCDebit() != null && !mEntryItem.getCDebit().equals(0.0)) {
            editTextCValue.setValue(mEntryItem.getCDebit());
            editTextValue.setValue(mEntryItem.getDebit());
            spinnerKindEntryItem.setSelection(0);
        } else if (mEntryItem.getCCredit() != null && !mEntryItem.getCCredit().equals(0.0)) {
            editTextCValue.setValue(mEntryItem.getCCredit());
            editTextValue.setValue(mEntryItem.getCredit());
            spinnerKindEntryItem.setSelection(1);
        }
        if (mEntryItem.getContraAcc() != null) {
            lookUpContraAcc.setValue(mEntryItem.getContraAcc());
        }
        if (mEntryItem.getBranch() != null) {
            editTextBranch.setValue(mEntryItem.getBranch());
        }
        if (mEntryItem.getAccSubAnalysis() != null) {
            editTextAccSubAnalysis.setValue(mEntryItem.getAccSubAnalysis());
        }
        if (mEntryItem.getAccAnalysis() != null) {
            editTextAccAnalysis.setValue(mEntryItem.getAccAnalysis());
        }
        if (mEntryItem.getDocType() != null) {
            editTextDocType.setText(mEntryItem.getDocType());
        }
        if (mEntryItem.getDocNo() != null) {
            editTextDocNo.setText(mEntryItem.getDocNo());
        }
        if (mEntryItem.getDocDate() != null) {
            editTextDocDate.setMyDate(mEntryItem.getDocDate());
        }
        if (mEntryItem.getSubDate() != null) {
            editTextSubDate.setMyDate(mEntryItem.getSubDate());
        }
        if (mEntryItem.getAsset() != null) {
            editTextAsset.setValue(mEntryItem.getAsset());
        }
        if (mEntryItem.getDebitCostCenter() != null) {
            lookUpDebitCostCenter.setValue(mEntryItem.getDebitCostCenter());
        }
        if (mEntryItem.getCreditCostCenter() != null) {
            lookUpCreditCostCenter.setValue(mEntryItem.getCreditCostCenter());
        }
        if (mEntryItem.getAssetActionType() != null) {
            // The stored byte is used directly as the spinner position, mirroring how
            // RefreshObjectFromShow saves it.
            spinnerAssetActionType.setSelection(mEntryItem.getAssetActionType().byteValue());
        }
        if (mEntryItem.getSalesman() != null) {
            lookUpSalesman.setValue(mEntryItem.getSalesman());
        }
        //</editor-fold>
    }


    /**
     * Copies the widgets back into mEntryItem. An empty lookup clears both the object and its ID.
     * Any exception ends the copy, is shown to the user and returns false: fields copied before it
     * keep their new values, and the rest keep their old ones.
     */
    public boolean RefreshObjectFromShow() {
        // Fields are copied in a fixed order: account, currency, rate, description, amounts, then
        // the remaining references, document fields and dates, asset action type and salesman.
        try {
            //<editor-fold desc="Fill input texts to Item">

            //<editor-fold desc="Get value from input text">

            NameToShow disblayWithObject;

            // Each lookup follows the same rule: a chosen object sets both the object and the ID
            // read from it.
            disblayWithObject = lookUpAcc.getValue();
            //<editor-fold desc="Fill Acc">
            if (disblayWithObject != null) {
                // As in the account listener, ChangeAcc runs on every copy, even when the account
                // shown has not changed.
                mEntryItem.ChangeAcc(getContext(), (Acc) disblayWithObject);
                mEntryItem.setAcc_ID(mEntryItem.getAcc().getID());
            } else {
                mEntryItem.setAcc(null);
                mEntryItem.setAcc_ID(null);
            }
            //</editor-fold>
            NameToShow disblayWithObjectcur;
            // An empty currency clears both the currency and its ID, but the rate is still copied
            // from its own field on the next line.
            disblayWithObjectcur = editTextCur.getValue();
            //<editor-fold desc="Fill cur">
            if (disblayWithObjectcur != null) {
                mEntryItem.setCur((Cur) disblayWithObjectcur);
                mEntryItem.setCur_ID(mEntryItem.getCur().getID());
            } else {
                mEntryItem.setCur(null);
                mEntryItem.setCur_ID(null);
            }
            //</editor-fold>
            mEntryItem.setCurRate(editTextCurRate.getValue());
            // Text fields are stored as typed, so an empty field stores an empty string rather
            // than null.
            mEntryItem.setDescr(editTextDescr.getText().toString());
            //<editor-fold desc="Fill CDebit And CCredit">
            if (spinnerKindEntryItem.getSelectedItemPosition() == 0) {
                // The kind spinner decides the side: at position 0 the foreign amount goes to
                // CDebit and CCredit is zeroed, otherwise the reverse, so a line holds a foreign
                // amount on one side only.
                mEntryItem.setCDebit(editTextCValue.getValue());
                mEntryItem.setCCredit(0.0);
            } else {
                mEntryItem.setCCredit(editTextCValue.getValue());
                mEntryItem.setCDebit(0.0);
            }
            //</editor-fold>
            //<editor-fold desc="Fill Debit or Credit">
            {
                if (spinnerKindEntryItem.getSelectedItemPosition() == 0) {
                    // The local amount follows the same side as the foreign one, with the other
                    // side set to 0.0.
                    mEntryItem.setDebit(editTextValue.getValue());
                    mEntryItem.setCredit(0.0);
                } else {
                    mEntryItem.setCredit(editTextValue.getValue());
                    mEntryItem.setDebit(0.0);
                }
            }
            //</editor-fold>
            NameToShow disblayWithObjectContraAcc;
            disblayWithObjectContraAcc = lookUpContraAcc.getValue();
            //<editor-fold desc="Fill ContraAcc">
            if (disblayWithObjectContraAcc != null) {
                // Unlike the main account, the contra account is set directly without ChangeAcc.
                mEntryItem.setContraAcc((Acc) disblayWithObjectContraAcc);
                mEntryItem.setContraAcc_ID(mEntryItem.getContraAcc().getID());
            } else {
                mEntryItem.setContraAcc(null);
                mEntryItem.setContraAcc_ID(null);
            }
            //</editor-fold>
            NameToShow disblayWithObjectBranch;
            disblayWithObjectBranch = editTextBranch.getValue();
            //<editor-fold desc="Fill Branch">
            if (disblayWithObjectBranch != null) {
                mEntryItem.setBranch((Branch) disblayWithObjectBranch);
                mEntryItem.setBranch_ID(mEntryItem.getBranch().getID());
            } else {
                mEntryItem.setBranch(null);
                mEntryItem.setBranch_ID(null);
            }
            //</editor-fold>
            NameToShow disblayWithObjectAccSubAnalysis;
            disblayWithObjectAccSubAnalysis = editTextAccSubAnalysis.getValue();
            //<editor-fold desc="Fill AccSubAnalysis">
            if (disblayWithObjectAccSubAnalysis != null) {
                mEntryItem.setAccSubAnalysis((AccSubAnalysis) disblayWithObjectAccSubAnalysis);
                mEntryItem.setAccSubAnalysis_ID(mEntryItem.getAccSubAnalysis().getID());
            } else {
                mEntryItem.setAccSubAnalysis(null);
                mEntryItem.setAccSubAnalysis_ID(null);
            }
            //</editor-fold>
            NameToShow disblayWithObjectAccAnalysis;
            disblayWithObjectAccAnalysis = editTextAccAnalysis.getValue();
            //<editor-fold desc="Fill AccAnalysis">
            if (disblayWithObjectAccAnalysis != null) {
                mEntryItem.setAccAnalysis((AccAnalysis) disblayWithObjectAccAnalysis);
                mEntryItem.setAccAnalysis_ID(mEntryItem.getAccAnalysis().getID());
            } else {
                mEntryItem.setAccAnalysis(null);
                mEntryItem.setAccAnalysis_ID(null);
            }
            //</editor-fold>
            mEntryItem.setDocType(editTextDocType.getText().toString());
            mEntryItem.setDocNo(editTextDocNo.getText().toString());
            // Dates come from the date widgets' getMyDate and are stored as returned.
            mEntryItem.setDocDate(editTextDocDate.getMyDate());
            mEntryItem.setSubDate(editTextSubDate.getMyDate());
            NameToShow disblayWithObjectAsset;
            disblayWithObjectAsset = editTextAsset.getValue();
            //<editor-fold desc="Fill Asset">
            if (disblayWithObjectAsset != null) {
                mEntryItem.setAsset((Asset) disblayWithObjectAsset);
                mEntryItem.setAsset_ID(mEntryItem.getAsset().getID());
            } else {
                mEntryItem.setAsset(null);
                mEntryItem.setAsset_ID(null);
            }
            //</editor-fold>
            NameToShow disblayWithObjectDebitCostCenter;
            disblayWithObjectDebitCostCenter = lookUpDebitCostCenter.getValue();
            //<editor-fold desc="Fill DebitCostCenter">
            if (disblayWithObjectDebitCostCenter != null) {
                mEntryItem.setDebitCostCenter((CostCenter) disblayWithObjectDebitCostCenter);
                mEntryItem.setDebitCostCenter_ID(mEntryItem.getDebitCostCenter().getID());
            } else {
                mEntryItem.setDebitCostCenter(null);
                mEntryItem.setDebitCostCenter_ID(null);
            }
            //</editor-fold>
            NameToShow disblayWithObjectCreditCostCenter;
            disblayWithObjectCreditCostCenter = lookUpCreditCostCenter.getValue();
            //<editor-fold desc="Fill CreditCostCenter">
            if (disblayWithObjectCreditCostCenter != null) {
                mEntryItem.setCreditCostCenter((CostCenter) disblayWithObjectCreditCostCenter);
                mEntryItem.setCreditCostCenter_ID(mEntryItem.getCreditCostCenter().getID());
            } else {
                mEntryItem.setCreditCostCenter(null);
                mEntryItem.setCreditCostCenter_ID(null);
            }
            //</editor-fold>
            //<editor-fold desc="Fill AssetActionType">
            if (spinnerAssetActionType.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
                // The position is only saved when the spinner has a selection; with none, the line
                // keeps its earlier asset action type. For example, position 1 is stored as the
                // byte 1.
                Integer vAssetActionType = spinnerAssetActionType.getSelectedItemPosition();
                mEntryItem.setAssetActionType(vAssetActionType.byteValue());
            }
            //</editor-fold>
            NameToShow disblayWithObjectSalesman;
            disblayWithObjectSalesman = lookUpSalesman.getValue();
            //<editor-fold desc="Fill Salesman">
            if (disblayWithObjectSalesman != null) {
                mEntryItem.setSalesman((Salesman) disblayWithObjectSalesman);
                mEntryItem.setSalesman_ID(mEntryItem.getSalesman().getID());
            } else {
                mEntryItem.setSalesman(null);
                mEntryItem.setSalesman_ID(null);
            }
            //</editor-fold>
            //</editor-fold>
            //</editor-fold>
        } catch (Exception ex) {
            // The toast shows the exception message inside the Message_ErrorValue text, and no
            // later fields are copied.
            Toast.makeText(getActivity(), getString(R.string.Message_ErrorValue, ex.getMessage()), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }


    /**
     * Keeps foreign amount, rate and local amount consistent after one of them changes. type 1
     * means the foreign amount changed, 2 the local amount, and 3 the rate. With a foreign amount
     * of 100 and a rate of 3.75, cases 1 and 3 give a local amount of 375. Case 2 with a local
     * amount of 375 gives a foreign amount of 100.
     */
    private void RefrshBalanceDebitCreditCur(int type) {


        //<editor-fold desc="Fill other controls if a value changed">
        switch (type) {
            case 1:
                // Nothing is recalculated when the edited field is empty, 0 or unreadable, so
                // clearing a field never zeroes the other one.
                if (!editTextCValue.getText().toString().equals("") && editTextCValue.getValue() != 0.0) {
                    // Example: a foreign amount of 200 and a rate of 0.5 give a local amount of
                    // 100.
                    editTextValue.setValue(editTextCValue.getValue() * editTextCurRate.getValue());

                }
                break;
            case 2:
                if (!editTextValue.getText().toString().equals("") && editTextValue.getValue() != 0.0 && editTextCurRate.getValue() != 0.0) {
                    // Case 2 is the only case that divides, and it derives the foreign amount from
                    // the local one; without a rate the foreign amount is left as it is.
                    editTextCValue.setValue(editTextValue.getValue() / editTextCurRate.getValue());

                }
                break;
            case 3:
                // Unlike case 1, the foreign amount is not checked here, so a foreign amount of 0
                // with a rate of 3.75 sets the local amount to 0.
                if (!editTextCurRate.getText().toString().equals("") && editTextCurRate.getValue() != 0.0) {
                    editTextValue.setValue(editTextCValue.getValue() * editTextCurRate.getValue());

                }
                break;

        }
        // After any recalculation the whole form is copied into mEntryItem. The boolean result is
        // not checked, so a failed copy only shows its toast, and the fields copied before the
        // failure stay changed.
        RefreshObjectFromShow();
        //</editor-fold>
    }

    /**
     * Builds the list of field rows to show, in the order given by the OptEntryFormColumns
     * setting. Each row is added only when its column name appears in the setting, with that
     * column's position as its order, and the kind row is always added last. With no setting, an
     * empty value, or mEntry null, the list holds only the kind row.
     */
    public List<LinearLayoutToOrder> GetDescriptionToShowAndOrderField(View pView) {
        List<LinearLayoutToOrder> linearLayoutToOrders = new ArrayList<>();
        if (mEntry != null) {
            // The setting is read by name each time the view is created, so a changed value takes
            // effect the next time this screen opens.
            Settings vSettings = SettingsController.findByName(getContext(), "OptEntryFormColumns");
            if (vSettings != null && vSettings.getValue() != null && !vSettings.getValue().equals("")) {
                // Names are compared exactly, including parentheses and any spaces, since the
                // parts are not trimmed: the value "(Acc_ID),(Descr)" gives order 0 to the account
                // row and 1 to the description row.
                String[] Colums = vSettings.getValue().split(",");
                HashMap<String, Integer> ListColums = new HashMap<String, Integer>();
                for (int i = 0; i < Colums.length; i++) {
                    // A name listed twice keeps the position of its last occurrence, because put
                    // replaces the earlier value.
                    ListColums.put(Colums[i], i);
                }
                LinearLayout linearLayout;
                LinearLayoutToOrder linearLayoutToOrder;
                String Key = "(CDebit)";
                String Key2 = "(CCredit)";
                // One row shows both foreign amounts, so either name places it, and when both are
                // listed the CDebit position wins; with "(Descr),(CCredit)" the amount row gets
                // order 1.
                if (ListColums.get(Key) != null || ListColums.get(Key2) != null) {
                    Integer rank = ListColums.get(Key) != null ? ListColums.get(Key) : ListColums.get(Key2);
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldCValue);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, rank);
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(Descr)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldDescr);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(Acc_ID)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldAcc);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(Cur_ID)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldCur);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(CurRate)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldCurRate);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(Debit)";
                Key2 = "(Credit)";
                // The local amount row follows the same rule, with Debit winning over Credit.
                if (ListColums.get(Key) != null || ListColums.get(Key2) != null) {
                    Integer rank = ListColums.get(Key) != null ? ListColums.get(Key) : ListColums.get(Key2);
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldValue);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, rank);
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(ContraAcc_ID)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldContraAcc);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(Branch_ID)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldBranch);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(AccSubAnalysis_ID)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldAccSubAnalysis);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(AccAnalysis_ID)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldAccAnalysis);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(DocType)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldDocType);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(DocNo)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldDocNo);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(DocDate)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldDocDate);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(SubDate)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldSubDate);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(Asset_ID)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldAsset);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(DebitCostCenter_ID)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldDebitCostCenter);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(CreditCostCenter_ID)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldCreditCostCenter);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(AssetActionType)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldAssetActionType);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
                Key = "(Salesman_ID)";
                if (ListColums.get(Key) != null) {
                    linearLayout = (LinearLayout) pView.findViewById(R.id.FldSalesman);
                    linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, ListColums.get(Key));
                    linearLayoutToOrders.add(linearLayoutToOrder);
                }
            }
        }
        // Sorting uses LinearLayoutToOrder's own ordering; the kind row is added afterwards so it
        // stays at the end of the list.
        Collections.sort(linearLayoutToOrders);
        // add control after the last ordered field
        int vKindOrder = linearLayoutToOrders.isEmpty() ? 0 : linearLayoutToOrders.get(linearLayoutToOrders.size() - 1).getOrder() + 1;
        // With orders 0, 1 and 4 in the list, the kind row gets 5; with an empty list it gets 0.
        LinearLayout linearLayout = (LinearLayout) pView.findViewById(R.id.FldKindEntryItem);
        LinearLayoutToOrder linearLayoutToOrder = new LinearLayoutToOrder(linearLayout, vKindOrder);
        linearLayoutToOrders.add(linearLayoutToOrder);
        return linearLayoutToOrders;
    }

}
