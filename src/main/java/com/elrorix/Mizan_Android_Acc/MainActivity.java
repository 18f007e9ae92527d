/*
 * Runs the app's navigation and the data sync. homeLabels and homeActions are parallel lists that
 * buildHome fills from the fixed entries and from the BillType and EntryType records in the
 * ObjectBox store. Tapping a row runs the action at the same index, which calls openFragment. That
 * method maps a route name to a fragment with its bundle and shows it in R.id.content1 on the back
 * stack. A back-stack listener shows the home panel whenever that stack is empty. SyncData stores
 * the server's data and then rebuilds the home rows, so new types appear.
 */
package com.elrorix.Mizan_Android_Acc;

import android.content.Intent;
import android.os.Bundle;
import android.print.PrintManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elrorix.Mizan_Android_Acc.Controller.AndroidDataSync2Controller;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Fragment.AddBillItemsFromMatListFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.AddBillItemsFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.AgentFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.BillHeaderFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.BillItemFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.BillItemOrderFldFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.BillOrderFldFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.CEntryFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.CEntryHeaderFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.CEntryItemFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.EntryFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.EntryHeaderFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.EntryItemFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.ReportBillFragment;
import com.elrorix.Mizan_Android_Acc.Model.Agent;
import com.elrorix.Mizan_Android_Acc.Model.AndroidDataSync2;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.PdfGenerator;
import com.elrorix.Mizan_Android_Acc.helper.PdfPrintAdapter;
import com.elrorix.Mizan_Android_Acc.helper.localization;
import com.itextpdf.text.DocumentException;

import java.io.File;
import java.io.IOException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Hosts every screen: a home list of entries while no fragment is open, the fragments in
 * R.id.content1 on a back stack, and the "Sync data" menu.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Index i of homeLabels is the row text for the action at index i of homeActions. Both are
     * only filled through addHome and only cleared together in rebuildHome, which keeps them
     * aligned.
     */
    private final List<String> homeLabels = new ArrayList<String>();
    private final List<Runnable> homeActions = new ArrayList<Runnable>();
    /**
     * Its ArrayAdapter wraps homeLabels itself, so changes to that list show only after
     * notifyDataSetChanged.
     */
    private ListView homeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        homeList = findViewById(R.id.homeList);
        homeList.setEmptyView(findViewById(R.id.homeEmpty));
        buildHome();
        homeList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, homeLabels));
        // position indexes homeActions, which is why the two lists must stay the same length and
        // order.
        homeList.setOnItemClickListener((parent, view, position, id) -> homeActions.get(position).run());
        // Fires after every back-stack change, including Back presses and the popBackStack calls
        // in openFragment.
        getSupportFragmentManager().addOnBackStackChangedListener(this::showHomeWhenNoFragment);
        // Called once directly because the listener only reacts to later changes. On first start
        // the stack is empty and the home panel shows.
        showHomeWhenNoFragment();
    }

    /**
     * The home entries, in order. Each screen adds one line here:
     * addHome(label, () -> openFragment("<name>", "content1", <object>)).
     */
    void buildHome() {
        // The lambda makes the new object when the row is tapped, not when the list is built, so
        // each tap opens a fresh document.
        addHome(getString(R.string.Agent_New), () -> openFragment("AgentFromMain", "content1", new Agent()));
        // One row per BillType in the local store, in getAll order. Each lambda captures its own
        // billType.
        for (BillType billType : ((MyApplication) getApplication()).getBoxStore().boxFor(BillType.class).getAll()) {
            addHome(getString(R.string.BillScreen_New, localization.SwitchStrings(billType.getNameA(), billType.getNameE())),
                    () -> openFragment("BillFromMain", "content1", new Bill(this, billType)));
        }
        addHome(getString(R.string.Entry_New), () -> openFragment("EntryFromMain", "content1", Entry.newEntry()));
        for (EntryType entryType : ((MyApplication) getApplication()).getBoxStore().boxFor(EntryType.class).getAll()) {
            addHome(getString(R.string.Entry_NewOfType, localization.SwitchStrings(entryType.getNameA(), entryType.getNameE())),
                    () -> openFragment("CEntryFromMain", "content1", new CEntry(this, entryType)));
        }
    }

    /**
     * Builds the home entries again, e.g. after a sync brought other bill or entry types.
     */
    void rebuildHome() {
        // Both lists are cleared before buildHome adds rows again; otherwise old rows would stay
        // and be duplicated.
        homeLabels.clear();
        homeActions.clear();
        buildHome();
        ((ArrayAdapter<?>) homeList.getAdapter()).notifyDataSetChanged();
    }

    void addHome(String label, Runnable action) {
        homeLabels.add(label);
        homeActions.add(action);
    }

    void showHomeWhenNoFragment() {
        // Every fragment is shown through showFragment, which adds it to the back stack, so a
        // count of 0 means none is open.
        boolean home = getSupportFragmentManager().getBackStackEntryCount() == 0;
        findViewById(R.id.homePanel).setVisibility(home ? View.VISIBLE : View.GONE);
        if (home) {
            getSupportActionBar().setTitle(R.string.app_name);
        }
    }

    public void setActionBarTitle(Fragment fragment, String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Opens the screen that name stands for (names are "<Target>From<Source>"), given the document
     * obj. Every caller passes the container "content1". Unknown names do nothing.
     */
    public void openFragment(String name, String container, Object obj) {
        // Stays null for an unknown name, so the check at the end skips showFragment and nothing
        // changes.
        Fragment fragment = null;
        switch (name) {
            case "AgentFromMain": {
                Bundle bundle = new Bundle();
                // The cast means obj must be an Agent for this name; any other type throws
                // ClassCastException.
                bundle.putSerializable("Agent", (Agent) obj);
                fragment = new AgentFragment();
                fragment.setArguments(bundle);
                break;
            }
            case "AddBillItemsFromMatListFromBill": {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Bill", (Bill) obj);
                fragment = new AddBillItemsFromMatListFragment();
                fragment.setArguments(bundle);
                break;
            }
            case "BillOrderFldFromBill":
            case "BillItemOrderFldFromBill": {
                Bundle bundle = new Bundle();
                // These two screens get only the bill's BillType, not the bill.
                bundle.putSerializable("BillType", ((Bill) obj).getBillType());
                fragment = name.equals("BillOrderFldFromBill") ? new BillOrderFldFragment() : new BillItemOrderFldFragment();
                fragment.setArguments(bundle);
                break;
            }
            case "ReportBillFromBill": {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Bill", (Bill) obj);
                fragment = new ReportBillFragment();
                fragment.setArguments(bundle);
                break;
            }
            case "BillFromMain":
            case "BillFromAddBillitems":
            case "BillFromBillHeader":
            case "BillFromBillItem":
            case "AddBillItemsFromBillItem":
            case "BillItemFromAddBillItems": {
                // The bill screen; the line editor's Cancel sends "BillItemFromAddBillItems" to
                // come back here. It replaces the whole back stack, so Back leads home.
                Bundle bundle = new Bundle();
                bundle.putSerializable("Bill", (Bill) obj);
                fragment = new AddBillItemsFragment();
                fragment.setArguments(bundle);
                // The pop is queued before showFragment's commit and runs first. The new fragment
                // then becomes the only back-stack entry, so Back goes home.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            }
            case "BillHeaderFromBill":
            case "BillItemFromBill": {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Bill", (Bill) obj);
                // Both the bill and its BillType are passed, so obj must be a Bill here.
                bundle.putSerializable("BillType", ((Bill) obj).getBillType());
                if (name.equals("BillHeaderFromBill")) {
                    fragment = new BillHeaderFragment();
                } else {
                    bundle.putString("FragmentName", AddBillItemsFragment.class.getSimpleName());
                    fragment = new BillItemFragment();
                }
                fragment.setArguments(bundle);
                break;
            }
            case "EntryFromMain":
            case "EntryFromEntryHeader":
            case "EntryFromEntryItem": {
                // The entry screen replaces the whole back stack, so Back leads home.
                Bundle bundle = new Bundle();
                bundle.putSerializable("Entry", (Entry) obj);
                fragment = new EntryFragment();
                fragment.setArguments(bundle);
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            }
            case "EntryHeaderFromEntry":
            case "EntryItemFromEntry": {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Entry", (Entry) obj);
                fragment = name.equals("EntryHeaderFromEntry") ? new EntryHeaderFragment() : new EntryItemFragment();
                fragment.setArguments(bundle);
                break;
            }
            case "CEntryFromMain":
            case "CEntryFromCEntryHeader":
            case "CEntryFromCEntryItem":
            case "CEntryHeaderFromCEntry":
            case "CEntryItemFromCEntry": {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CEntry", (CEntry) obj);
                // The EntryType is read from the CEntry itself, so obj must be a CEntry for all
                // five names.
                bundle.putSerializable("EntryType", ((CEntry) obj).getEntryType());
                // The header and item names open on top of the current stack. The three remaining
                // names open the CEntry screen with the stack cleared.
                if (name.equals("CEntryHeaderFromCEntry")) {
                    fragment = new CEntryHeaderFragment();
                } else if (name.equals("CEntryItemFromCEntry")) {
                    fragment = new CEntryItemFragment();
                } else {
                    // The CEntry screen replaces the whole back stack, so Back leads home.
                    fragment = new CEntryFragment();
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                fragment.setArguments(bundle);
                break;
            }
            default:
                break;
        }
        if (fragment != null) {
            // The route name also becomes the back-stack entry's name.
            showFragment(fragment, name);
        }
    }

    void showFragment(Fragment fragment, String name) {
        // Because the replace is on the back stack, Back undoes it and brings back the previous
        // fragment. Undoing the last one drops the count to 0 and shows home.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content1, fragment)
                .addToBackStack(name)
                .commit();
    }

    /**
     * Writes the bill's report as a PDF into the app's cache and hands that file to the print
     * service. A null bill (a report opened without one) prints nothing.
     */
    public void GeneratePdfAndPrintit(Bill bill) {
        if (bill == null) {
            Toast.makeText(this, R.string.Report_NoBill, Toast.LENGTH_LONG).show();
            return;
        }
        // Named by the bill's ID, so printing the same bill again overwrites its earlier file; for
        // example, an ID of 42 gives Bill_42.pdf in the cache directory.
        File file = new File(getCacheDir(), "Bill_" + bill.getID() + ".pdf");
        // The PDF's content comes from the same report data that ReportBillFragment builds for the
        // bill.
        PdfGenerator pdfGenerator = new PdfGenerator(ReportBillFragment.getObjectBillToReport(this, bill));
        pdfGenerator.setDestinationPath(file.getPath());
        try {
            // The file must be fully written before the PdfPrintAdapter is given it. Any failure
            // returns after the toast, so no print job starts.
            pdfGenerator.createPdf();
        } catch (IOException | DocumentException e) {
            Toast.makeText(this, getString(R.string.Report_PrintFailed, e.getMessage()), Toast.LENGTH_LONG).show();
            return;
        }
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        // Job name is the "Bill" string plus the bill's code when it has one. For example, code B7
        // gives "<Bill> B7", and a null code gives just "<Bill>". Null attributes leave the print
        // dialog its defaults.
        printManager.print(getString(R.string.Bill) + (bill.getCode() != null ? " " + bill.getCode() : ""), new PdfPrintAdapter(file), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sync) {
            SyncData();
            return true;
        }
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the local data with the server's snapshot. A failed request or an answer that cannot
     * be read or stored leaves the store as it was; the user is told either way.
     */
    void SyncData() {
        // The request runs asynchronously, so this toast shows before any answer arrives.
        Toast.makeText(this, R.string.Main_SyncStarted, Toast.LENGTH_SHORT).show();
        // A fresh random UUID is passed with every sync request.
        AndroidDataSync2Controller.GetFromServerAndResponse(this, UUID.randomUUID(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AndroidDataSync2 data;
                try {
                    // Gson reports malformed or mismatched JSON with runtime exceptions. Catching
                    // them returns before save, so the store is not touched.
                    data = MyGson.Get().fromJson(response.toString(), AndroidDataSync2.class);
                } catch (RuntimeException e) {
                    Toast.makeText(MainActivity.this, getString(R.string.Main_SyncFailed, getString(R.string.Main_ErrorAnswer)), Toast.LENGTH_LONG).show();
                    return;
                }
                // A false from save gets the same message as an unreadable answer.
                if (!AndroidDataSync2Controller.save(MainActivity.this, data)) {
                    Toast.makeText(MainActivity.this, getString(R.string.Main_SyncFailed, getString(R.string.Main_ErrorAnswer)), Toast.LENGTH_LONG).show();
                    return;
                }
                // Only after a successful save, so the home rows match the stored bill and entry
                // types.
                rebuildHome();
                Toast.makeText(MainActivity.this, R.string.Main_SyncDone, Toast.LENGTH_LONG).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The reason comes from MyResponse.getErrorMessage for this error.
                Toast.makeText(MainActivity.this, getString(R.string.Main_SyncFailed, MyResponse.getErrorMessage(MainActivity.this, error)), Toast.LENGTH_LONG).show();
            }
        });
    }
}
