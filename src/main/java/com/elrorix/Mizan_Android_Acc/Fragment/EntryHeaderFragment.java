/*
 * Edits the header fields of an accounting entry passed in the fragment arguments as a serialized
 * Entry under "Entry". onCreateView binds the views, keeps a deep copy of the incoming entry and
 * fills the form through RefreshShow. Accept copies the form back into that same entry through
 * RefreshObjectFromShow and, only if that succeeds, opens "EntryFromEntryHeader" in "content1"
 * with it. Cancel opens the same target with the copy instead. Both refresh methods read mEntry
 * without a null check, so they rely on the arguments having been set.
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
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Branch;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import org.apache.commons.lang3.SerializationUtils;

public class EntryHeaderFragment extends Fragment {

    private AlertDialog AlertDialogBranch;
    private AlertDialog AlertDialogCur;

    /**
     * The entry being edited; RefreshObjectFromShow writes into this object in place, and Accept
     * passes it on.
     */
    Entry mEntry;
    // The entry as it came in, which Cancel hands back.
    Entry mEntryAtOpen;

    ProgressDialog progress;//پروگرس دیالوگ

    EditText editTextCode;
    EditTextDate editTextEDate;
    EditTextBranch editTextBranch;
    EditTextCur editTextCur;
    EditTextDouble editTextCurRate;
    EditText editTextDescr;
    EditText editTextDebit;
    EditText editTextCredit;

    EditText editTextParent;
    EditText editTextParentType;
    EditTextSeLevels editTextSeLevels;
    EditText editTextSubCode;

    Switch IsAuto;
    Switch IsOpening;
    Switch IsPosted;

    Button aceept;
    Button cancel;


    public EntryHeaderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,
                             final Bundle savedInstanceState)
    {
        // Needed so the framework calls onCreateOptionsMenu for this fragment; the plain title set
        // next may be extended by RefreshShow.
        setHasOptionsMenu(true);


        ((MainActivity)getActivity()).setActionBarTitle(this, getString(R.string.EntryHeader));

        View v = inflater.inflate(R.layout.fragment_entry_header,container, false);

        // The casts to the custom field classes need the layout to declare those exact view types,
        // or a ClassCastException is thrown here.
        editTextCode=(EditText)v.findViewById(R.id.CodeValue);
        editTextEDate=(EditTextDate)v.findViewById(R.id.EDateValue);
        editTextBranch=(EditTextBranch)v.findViewById(R.id.BranchValue);
        editTextCur=(EditTextCur)v.findViewById(R.id.CurValue);
        editTextCurRate=(EditTextDouble)v.findViewById(R.id.CurRateValue);
        editTextDescr=(EditText)v.findViewById(R.id.DescrValue);

        editTextDebit=(EditText)v.findViewById(R.id.DebitValue);
        editTextCredit=(EditText)v.findViewById(R.id.CreditValue);

        editTextParent=(EditText)v.findViewById(R.id.ParentValue);
        editTextParentType=(EditText)v.findViewById(R.id.ParentTypeValue);
        editTextSeLevels=(EditTextSeLevels)v.findViewById(R.id.SeLevelValue);
        editTextSubCode=(EditText)v.findViewById(R.id.SubCodeValue);

        IsAuto=(Switch)v.findViewById(R.id.IsAutoValue);
        IsOpening=(Switch)v.findViewById(R.id.IsOpeningValue);
        IsPosted=(Switch)v.findViewById(R.id.IsPostedValue);

        aceept=(Button)v.findViewById(R.id.Aceept);
        cancel=(Button)v.findViewById(R.id.Cancel);

        // Picking a currency replaces the rate with that currency's own rate, overwriting any rate
        // typed earlier. It fills only the form; Accept copies currency and rate into mEntry.
        editTextCur.setAfterChange(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                //افتر سلکت در جستجو
                NameToShow disblayWithObject=editTextCur.getValue();
                // getValue is null when no currency is picked, and then the rate field is left
                // alone; the cast assumes the picker only holds Cur values.
                if (disblayWithObject!=null){
                    editTextCurRate.setValue(((Cur) disblayWithObject).getRate());
                }
            }
        });

        Bundle bundle=getArguments();
        if (bundle!=null)
        {
            mEntry=(Entry)bundle.getSerializable("Entry");
            // A serialize-and-read-back copy, so later edits to mEntry never reach it; this needs
            // Entry and everything it holds to be serializable.
            mEntryAtOpen=SerializationUtils.clone(mEntry);
            RefreshShow();
        }



        aceept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value that cannot be read keeps the user on this screen.
                if (!RefreshObjectFromShow()) return;
                // Runs only after every field was copied, so a failed copy never opens the next
                // screen.
                mEntry.setWithoutHead(false);
                ((MainActivity)getActivity()).openFragment("EntryFromEntryHeader","content1",mEntry);
            }
        });


        // Cancel skips the form copy and hands back the entry as it came in, so a copy that an
        // Accept stopped partway is dropped too.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).openFragment("EntryFromEntryHeader","content1",mEntryAtOpen);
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
        // Clears items added by the activity or other fragments so only this menu's items show.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_tree, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled without any action, so selections go no further.
        return true;
    }

    public void RefreshShow(){

        // Runs before any getter below, so the form shows the entry as this call leaves it.
        mEntry.FillObjectToItemWithID(getContext());

        // With an entry type the title gets the chosen name in brackets, so a base title "Entry
        // Header" and a type name "Journal" give "Entry Header(Journal)".
        String vActionBarTitle=getString(R.string.EntryHeader);
        //عنوان ر فعلی تولت بار برای جمله به چاپ میرسد و معلوم میشود کد چیست
        if (mEntry.getEntryType()!=null){
            //نام جمله چک میشود که اگر نال نباشد تنظیم شود
            vActionBarTitle+="("+
                    localization.SwitchStrings(mEntry.getEntryType().getNameA(),mEntry.getEntryType().getNameE())+
                    ")";
        }
        //اینجا تنظیم عنوان تولت بار انجام میشود
        ((MainActivity)getActivity()).setActionBarTitle(this, vActionBarTitle);

        //تنظیم هر کدام ار فیلتراهایی که داریم

        if (mEntry.getCode()!=null){
            // Each null check leaves the view's current content, so a null field does not blank a
            // field already filled.
            editTextCode.setText(mEntry.getCode().toString());
        }
        // The date is passed without a null check, unlike the fields around it.
        editTextEDate.setMyDate(mEntry.getEDate());
        if (mEntry.getBranch() != null) {
            editTextBranch.setValue(mEntry.getBranch());
        }
        if (mEntry.getCur()!=null){
            editTextCur.setValue(mEntry.getCur());
        }
        if (mEntry.getCurRate()!=null){
            editTextCurRate.setValue(mEntry.getCurRate());
        }
        if (mEntry.getDescr()!=null){
            editTextDescr.setText(mEntry.getDescr());
        }

        if (mEntry.getDebit()!=null){
            editTextDebit.setText(NumberString.ToString(mEntry.getDebit()));
        }
        if (mEntry.getCredit()!=null){
            editTextCredit.setText(NumberString.ToString(mEntry.getCredit()));
        }


        if (mEntry.getParent_IDName()!=null){
            editTextParent.setText(mEntry.getParent_IDName());
        }
        if (mEntry.getParentTypeName()!=null){
            editTextParentType.setText(mEntry.getParentTypeName());
        }
        if (mEntry.getSeLevels()!=null){
            editTextSeLevels.setValue(mEntry.getSeLevels());
        }
        if (mEntry.getSubCode()!=null){
            editTextSubCode.setText(mEntry.getSubCode());
        }

        // These three flags are primitives and are always applied.
        IsAuto.setChecked(mEntry.isAuto());
        IsOpening.setChecked(mEntry.isOpening());
        IsPosted.setChecked(mEntry.isPosted());
        // The posted flag is shown but can't be toggled; RefreshObjectFromShow copies back only
        // the opening flag, so the auto and posted switches never change the entry.
        IsPosted.setEnabled(false);
    }

    /**
     * Copies the form back into mEntry in field order. The first value that fails to parse stops
     * the copy, is shown to the user and returns false; every later field keeps its previous value.
     */
    public boolean RefreshObjectFromShow(){
        try {
                //برای همه فیلتراها اگر فیلتر ولیو تنظیم شده باشد و مقداردهی بشود باسد فرمت اش تبدیل بشود و مقدار دهی شود
                if (!editTextCode.getText().toString().equals(""))
                {
                    mEntry.setCode(Integer.valueOf(editTextCode.getText().toString()));
                }
                mEntry.setEDate(editTextEDate.getMyDate());
                NameToShow disblayWithObjectbranch=editTextBranch.getValue();
                // With no branch picked both the object and its ID are cleared together, so they
                // never disagree; the currency below follows the same rule.
                if (disblayWithObjectbranch!=null){
                    mEntry.setBranch((Branch)disblayWithObjectbranch);
                    mEntry.setBranch_ID(mEntry.getBranch().getID());
                }else {
                    mEntry.setBranch(null);
                    mEntry.setBranch_ID(null);
                }
                NameToShow disblayWithObjectcur=editTextCur.getValue();
                if (disblayWithObjectcur!=null){
                    mEntry.setCur((Cur)disblayWithObjectcur);
                    mEntry.setCur_ID(mEntry.getCur().getID());
                }else {
                    mEntry.setCur(null);
                    mEntry.setCur_ID(null);
                }
                // The rate is taken from its field, which a currency pick has already overwritten
                // with that currency's rate.
                mEntry.setCurRate(editTextCurRate.getValue());
                mEntry.setDescr(editTextDescr.getText().toString());

                // Double.valueOf throws on blank or non-numeric text, so both amounts must be
                // filled: "12.5" becomes 12.5, while "" fails the copy and leaves levels, sub-code
                // and opening flag as they were.
                mEntry.setDebit(Double.valueOf(editTextDebit.getText().toString()));
                mEntry.setCredit(Double.valueOf(editTextCredit.getText().toString()));

                NameToShow disblayWithObjectSeLevels=editTextSeLevels.getValue();
                // Unlike branch and currency, an empty levels pick keeps the entry's previous
                // levels and level number.
                if (disblayWithObjectSeLevels!=null){
                    mEntry.setSeLevels((SeLevels)disblayWithObjectSeLevels);
                    if (mEntry.getSeLevels()!=null){
                        mEntry.setSeLevel(mEntry.getSeLevels().getLevel());
                    }
                }


                mEntry.setSubCode(editTextSubCode.getText().toString());
                mEntry.setOpening(IsOpening.isChecked());
        }catch (Exception ex){
            // Any exception from the steps above lands here; its message is put into the localized
            // error text.
            Toast.makeText(getActivity(), getString(R.string.Message_ErrorValue, ex.getMessage()), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

}
