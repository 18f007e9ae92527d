/*
 * Lists the lines of the CEntry passed in the arguments, using EntryFragment's line format. The
 * totals come from the entry's own getDebitByCal and getCreditByCal, and are not written back into
 * the entry. Tapping a line, or adding one, stores its index with setChecked before the line
 * editor opens, so the editor knows which line to edit.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.CEntryItem;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen of an entry of an entry type: the lines of the CEntry in the arguments ("CEntry"),
 * the totals getDebitByCal/getCreditByCal, and the way to the header editor and the line editor.
 */
public class CEntryFragment extends Fragment {

    CEntry mCEntry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_entry, container, false);
        final MainActivity activity = (MainActivity) getActivity();
        // The argument is required: without "CEntry" the next check throws.
        mCEntry = (CEntry) getArguments().getSerializable("CEntry");
        String vTitle = getString(R.string.Entry_Title);
        // The entry type's name replaces the generic title, in the language SwitchStrings picks.
        if (mCEntry.getEntryType() != null)
            vTitle = localization.SwitchStrings(mCEntry.getEntryType().getNameA(), mCEntry.getEntryType().getNameE());
        activity.setActionBarTitle(this, vTitle);

        List<String> lines = new ArrayList<String>();
        for (CEntryItem item : mCEntry.getCEntryItems()) {
            // Uses the same format as the journal entry screen, so both list lines alike.
            lines.add(EntryFragment.LineText(getContext(), item.getAcc(), item.getDebit(), item.getCredit()));
        }
        EntryFragment.ShowLinesAndTotals(v, lines, mCEntry.getDebitByCal(), mCEntry.getCreditByCal());

        ((ListView) v.findViewById(R.id.entryLines)).setOnItemClickListener((parent, view, position, id) -> {
            // The index must be stored before openFragment, because the editor finds its line
            // through it.
            mCEntry.setChecked(position);
            activity.openFragment("CEntryItemFromCEntry", "content1", mCEntry);
        });
        v.findViewById(R.id.entryHeader).setOnClickListener(view -> activity.openFragment("CEntryHeaderFromCEntry", "content1", mCEntry));
        v.findViewById(R.id.entryAddLine).setOnClickListener(view -> {
            // The blank line is appended and then selected by the last index, which is the new
            // line's index.
            mCEntry.getCEntryItems().add(new CEntryItem());
            mCEntry.setChecked(mCEntry.getCEntryItems().size() - 1);
            activity.openFragment("CEntryItemFromCEntry", "content1", mCEntry);
        });
        return v;
    }
}
