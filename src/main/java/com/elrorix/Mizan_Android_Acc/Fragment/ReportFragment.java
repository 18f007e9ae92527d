package com.elrorix.Mizan_Android_Acc.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.Report.TableMainLayout;

/**
 * Base of the report screens: the view is a new TableMainLayout that the subclass fills in
 * PrepareDataToReport, and the menu's "Print" calls GeneratePdfAndPrintit.
 */
public abstract class ReportFragment extends Fragment {
    TableMainLayout tableMainLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Made without a parent, so a subclass can return it as the fragment's view.
        tableMainLayout = new TableMainLayout(getActivity());
        return tableMainLayout;
    }

    abstract void PrepareDataToReport();

    public abstract void GeneratePdfAndPrintit();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_report, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_print) {
            GeneratePdfAndPrintit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
