/*
 * Lists the journal entry passed in the arguments and sums its lines' debits and credits. A null
 * amount counts as zero, and both totals are written into the entry header before they are shown.
 * The static LineText and ShowLinesAndTotals helpers are also used by CEntryFragment, so both
 * entry screens format lines and totals alike. Tapping or adding a line stores its index with
 * setChecked before the line editor opens.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryItem;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.NumberString;

import java.util.ArrayList;
import java.util.List;

/**
 * The journal entry screen: the lines of the Entry in the arguments ("Entry") with their account,
 * debit and credit, the totals, and the way to the header editor and the line editor.
 */
public class EntryFragment extends Fragment {

    Entry mEntry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_entry, container, false);
        final MainActivity activity = (MainActivity) getActivity();
        activity.setActionBarTitle(this, getString(R.string.Entry_Title));
        // The argument is required: without "Entry" the loop below throws.
        mEntry = (Entry) getArguments().getSerializable("Entry");

        // Running totals over all lines, so the header and the totals row always match the list.
        double vDebit = 0, vCredit = 0;
        List<String> lines = new ArrayList<String>();
        for (EntryItem item : mEntry.getEntryItems()) {
            // A null amount counts as zero. For example, a line with no debit and a credit of 50
            // shows 0 and 50, and adds 0 and 50 to the totals.
            double debit = item.getDebit() == null ? 0 : item.getDebit();
            double credit = item.getCredit() == null ? 0 : item.getCredit();
            vDebit += debit;
            vCredit += credit;
            lines.add(LineText(getContext(), item.getAcc(), debit, credit));
        }
        // The header shows the totals of the lines.
        mEntry.setDebit(vDebit);
        mEntry.setCredit(vCredit);
        // The same sums that were written into the header are shown, so the screen and the entry
        // agree.
        ShowLinesAndTotals(v, lines, vDebit, vCredit);

        ((ListView) v.findViewById(R.id.entryLines)).setOnItemClickListener((parent, view, position, id) -> {
            // The index must be stored before openFragment, because the editor finds its line
            // through it.
            mEntry.setChecked(position);
            activity.openFragment("EntryItemFromEntry", "content1", mEntry);
        });
        v.findViewById(R.id.entryHeader).setOnClickListener(view -> activity.openFragment("EntryHeaderFromEntry", "content1", mEntry));
        v.findViewById(R.id.entryAddLine).setOnClickListener(view -> {
            // The blank line is appended and then selected by the last index; its totals count as
            // zero until it is edited.
            mEntry.getEntryItems().add(new EntryItem());
            mEntry.setChecked(mEntry.getEntryItems().size() - 1);
            activity.openFragment("EntryItemFromEntry", "content1", mEntry);
        });
        return v;
    }

    /**
     * One line as the entry screens list it: account, debit and credit.
     */
    static String LineText(Context context, Acc pAcc, double pDebit, double pCredit) {
        // The Entry_Line string takes three arguments: account name, debit and credit. A null
        // account shows as an empty name.
        return context.getString(R.string.Entry_Line, pAcc == null ? "" : pAcc.getMyNameToShow(),
                NumberString.ToString(pDebit), NumberString.ToString(pCredit));
    }

    /**
     * Expects a view with entryLines and entryTotals, as fragment_entry provides; it fills the
     * list with the given texts and the totals row with the given sums.
     */
    static void ShowLinesAndTotals(View v, List<String> lines, double pDebit, double pCredit) {
        ((ListView) v.findViewById(R.id.entryLines)).setAdapter(new ArrayAdapter<String>(v.getContext(), android.R.layout.simple_list_item_1, lines));
        ((TextView) v.findViewById(R.id.entryTotals)).setText(v.getContext().getString(R.string.Entry_Totals,
                NumberString.ToString(pDebit), NumberString.ToString(pCredit)));
    }
}
