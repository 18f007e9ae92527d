/*
 * Shows the header of an accounting entry passed in the fragment arguments, lets the user edit it,
 * and hands an entry back to the entry screen through MainActivity.openFragment. The fields it
 * edits are code, date, branch, account, currency and rate, description and security level.
 * onCreateView binds the widgets, snapshots the incoming entry into mCEntryAtOpen and calls
 * RefreshShow, which fills the widgets from mCEntry. Accept runs RefreshObjectFromShow to copy the
 * widgets back into mCEntry before opening the entry screen with it. mCEntry is state shared by
 * the account listener, RefreshShow and RefreshObjectFromShow.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextBranch;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextCur;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDate;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextDouble;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.EditTextSeLevels;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpAcc;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Branch;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

public class CEntryHeaderFragment extends Fragment {

    EditText editTextCode, editTextDescr, editTextSubCode, editTextCredit, editTextDebit;
    EditText editTextParent,  editTextParentType;
    EditTextDate editTextEDate;
    EditTextBranch editTextBranch;
    EditTextCur editTextCur;
    EditTextDouble editTextCurRate;
    EditTextSeLevels editTextSeLevels;
    LookUpAcc lookUpAcc;
    Switch IsOpening,IsPosted,IsAuto;
    ProgressDialog progress;
    private AlertDialog AlertDialogBranch;
    private AlertDialog AlertDialogCur;
    CEntry mCEntry;
    // The entry as it came in, which Cancel hands back.
    CEntry mCEntryAtOpen;
    /**
     * Filled from the "EntryType" argument or the setter; RefreshShow builds the title from the
     * entry's own type, not from this field.
     */
    EntryType mEntryType ;
    Button aceept,cancel;
    public EntryType getmEntryType() {
        return mEntryType;
    }

    public void setmEntryType(EntryType mEntryType) {
        this.mEntryType = mEntryType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called. The plain title set here is replaced by
        // RefreshShow with one carrying the entry type when arguments are present.
        setHasOptionsMenu(true);
        ((MainActivity)getActivity()).setActionBarTitle(this,getString(R.string.EntryHeader));
        View v = inflater.inflate(R.layout.fragment_centry_header, container, false);
        editTextCode = (EditText) v.findViewById(R.id.CodeValue);
        editTextEDate=(EditTextDate)v.findViewById(R.id.EDateValue);
        editTextBranch=(EditTextBranch)v.findViewById(R.id.BranchValue);
        lookUpAcc=(LookUpAcc)v.findViewById(R.id.lookup_Acc);
        editTextCur=(EditTextCur)v.findViewById(R.id.CurValue);
        editTextCurRate=(EditTextDouble)v.findViewById(R.id.CurRateValue);
        editTextDescr=(EditText)v.findViewById(R.id.DescrValue);
        editTextDebit=(EditText)v.findViewById(R.id.DebitValue);
        editTextCredit=(EditText)v.findViewById(R.id.CreditValue);
        editTextSeLevels=(EditTextSeLevels)v.findViewById(R.id.SeLevelValue);
        editTextSubCode=(EditText)v.findViewById(R.id.SubCodeValue);
        IsAuto=(Switch)v.findViewById(R.id.IsAutoValue);
        IsOpening=(Switch)v.findViewById(R.id.IsOpeningValue);
        IsPosted=(Switch)v.findViewById(R.id.IsPostedValue);
        aceept=(Button)v.findViewById(R.id.Aceept);
        cancel=(Button)v.findViewById(R.id.Cancel);
        // A new currency pushes its rate into the rate field, replacing any rate typed before.
        // The entry itself takes currency and rate only on Accept, so Cancel discards them.
        editTextCur.setAfterChange(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                NameToShow disblayWithObject = editTextCur.getValue();
                if (disblayWithObject != null) {
                    editTextCurRate.setValue(((Cur) disblayWithObject).getRate());
                }

            }
        });


        // mCEntry is set only here, from the "CEntry" argument. The snapshot is taken before
        // RefreshShow runs FillObjectToItemWithID on mCEntry and before any listener can change
        // the entry.
        Bundle bundle = getArguments();
        if (bundle!=null) {
            mCEntry = (CEntry)bundle.getSerializable("CEntry");
            mCEntryAtOpen = mCEntry.Copy();
            mEntryType = (EntryType)bundle.getSerializable("EntryType");
            RefreshShow();
        }
        lookUpAcc.setOkChangeItem(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                NameToShow disblayWithObject = lookUpAcc.getValue();
                if (disblayWithObject != null) {
                    // The entry is changed at once, before Accept; Cancel hands back the entry as
                    // it came in.
                    mCEntry.ChangeAcc(getContext(),(Acc)disblayWithObject);
                    mCEntry.setAcc_ID(mCEntry.getAcc().getID());
                    // Redraws every widget from the entry. Widgets whose entry value is null are
                    // skipped, so text typed there stays. A changed description is overwritten
                    // only when the entry already holds one.
                    RefreshShow();
                }

            }
        });
        aceept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copy the widgets into the entry first, so the entry screen receives the edited
                // values; a value that cannot be read keeps the user on this screen.
                if (!RefreshObjectFromShow()) return;
                // The flag is cleared only on the edited entry; the snapshot that Cancel hands
                // back keeps whatever value it held.
                mCEntry.setWithHead(false);
                ((MainActivity) CEntryHeaderFragment.this.getActivity()).openFragment("CEntryFromCEntryHeader", "content1",mCEntry);
            }
        });
        // Cancel hands back the entry as it came in, without the account change that its listener
        // already applied to mCEntry.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) CEntryHeaderFragment.this.getActivity()).openFragment("CEntryFromCEntryHeader", "content1",mCEntryAtOpen);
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
        // Clears items left by other fragments so only this fragment's menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_tree, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled without any action being taken.
        return true;
    }


    /**
     * Fills the widgets from mCEntry. FillObjectToItemWithID is called first so the getters that
     * follow see whatever it fills in. Each widget is set only when its value is non-null.
     */
    public void RefreshShow()
    {
        mCEntry.FillObjectToItemWithID(getContext());
        String vActionBarTitle=getString(R.string.EntryHeader);
        if (mCEntry.getEntryType()!=null)
            vActionBarTitle+= "("+ localization.SwitchStrings(mCEntry.getEntryType().getNameA(),mCEntry.getEntryType().getNameE())+")";
        ((MainActivity)getActivity()).setActionBarTitle(this,vActionBarTitle);
        if (mCEntry.getCode()!=null) editTextCode.setText(mCEntry.getCode().toString());
        editTextEDate.setMyDate(mCEntry.getEDate());
        if (mCEntry.getBranch() != null) {
            editTextBranch.setValue(mCEntry.getBranch());
        }
        if (mCEntry.getAcc() != null) {
            lookUpAcc.setValue(mCEntry.getAcc());
            lookUpAcc.setNextFocus(editTextDescr);
        }

        if (mCEntry.getCur() != null) {
            editTextCur.setValue(mCEntry.getCur());
        }
        if (mCEntry.getCurRate() != null) {
             editTextCurRate.setValue(mCEntry.getCurRate());
        }

        if (mCEntry.getDescr()!= null) editTextDescr.setText(mCEntry.getDescr());
        // Debit and credit come from the calculated getters and are never read back by
        // RefreshObjectFromShow, so edits to these two fields are not kept.
        if (mCEntry.getDebitByCal()!= null) editTextDebit.setText(NumberString.ToString(mCEntry.getDebitByCal()));
        if (mCEntry.getCreditByCal()!= null) editTextCredit.setText(NumberString.ToString(mCEntry.getCreditByCal()));
        if (mCEntry.getSeLevels() != null) {
             editTextSeLevels.setValue(mCEntry.getSeLevels());
        }
        // Any nonzero posted value shows as checked. The switch is disabled, so the posted state
        // cannot be changed here. IsAuto and IsOpening are neither filled nor read in this class.
        IsPosted.setChecked(mCEntry.getIsPosted() != 0);
        IsPosted.setEnabled(false);
    }

    /**
     * Copies the widgets into mCEntry in a fixed order: code, date, branch, account, currency,
     * rate, description, security level. It returns true when all steps finish.
     */
    public boolean RefreshObjectFromShow()
    {
        // Any exception ends the copy, is shown to the user and returns false; the fields after
        // the failing step keep their old values in the entry.
        try {

            // An empty field is stored as 0, and "42" is stored as 42. "12a" makes Integer.valueOf
            // throw, and then nothing after the code is copied.
            if (!editTextCode.getText().toString().equals("")) mCEntry.setCode(Integer.valueOf(editTextCode.getText().toString()));
            else mCEntry.setCode(0);
            mCEntry.setEDate(editTextEDate.getMyDate());
            NameToShow disblayWithObjectbranch = editTextBranch.getValue();
            // A selected branch sets both the object and its ID. No selection clears both, so the
            // two never disagree.
            if (disblayWithObjectbranch != null)
            {
                mCEntry.setBranch((Branch)disblayWithObjectbranch);
                mCEntry.setBranch_ID(mCEntry.getBranch().getID());
            }
            else {
                mCEntry.setBranch(null);
                mCEntry.setBranch_ID(null);
            }
            NameToShow disblayWithObject = lookUpAcc.getValue();
            if (disblayWithObject != null)
            {
                // The account goes through ChangeAcc again even when the listener already applied
                // it. The ID is copied only if ChangeAcc left an account on the entry.
                mCEntry.ChangeAcc(getContext(),(Acc)disblayWithObject);
                if (mCEntry.getAcc() != null)
                    mCEntry.setAcc_ID(mCEntry.getAcc().getID());
            }
            else
            {
                mCEntry.setAcc(null);
                mCEntry.setAcc_ID(null);
            }

            NameToShow disblayWithObjectcur = editTextCur.getValue();
            // Same pattern as the branch, except that the ID is guarded against a null currency
            // after the set.
            if (disblayWithObjectcur != null) {
                mCEntry.setCur((Cur)disblayWithObjectcur);
                if (mCEntry.getCur() != null)
                {
                    mCEntry.setCur_ID(mCEntry.getCur().getID());
                }
            }
            else
            {
                mCEntry.setCur(null);
                mCEntry.setCur_ID(null);
            }
            // The rate is stored as the widget gives it, including a rate pushed in by the
            // currency listener and later edited by the user.
            mCEntry.setCurRate(editTextCurRate.getValue());
            mCEntry.setDescr(editTextDescr.getText().toString());
            NameToShow disblayWithObjectSeLevels = editTextSeLevels.getValue();
            // Unlike branch, account and currency, an empty selection here leaves the entry's
            // previous security level untouched. A selected one also copies its level number onto
            // the entry.
            if (disblayWithObjectSeLevels != null) {
                mCEntry.setSeLevels((SeLevels)disblayWithObjectSeLevels);
                if (mCEntry.getSeLevels() != null)
                {
                    mCEntry.setSeLevel(mCEntry.getSeLevels().getLevel());
                }
            }
        }
        catch (Exception ex){
            // The error string is formatted with the exception's message so the user sees which
            // value failed.
            Toast.makeText(getActivity(), getString(R.string.Message_ErrorValue, ex.getMessage()), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

}
