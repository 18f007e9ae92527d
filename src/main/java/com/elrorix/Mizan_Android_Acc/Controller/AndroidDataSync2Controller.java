/*
 * Fetches a data snapshot from the AndroidDataSync2 web service, and separately writes such a
 * snapshot into local storage. GetFromServerAndResponse queues an authenticated GET for one ID on
 * a shared Volley queue and hands the JSON reply or error to the caller's listeners without
 * parsing it. save takes an already built AndroidDataSync2 and stores its two option settings in
 * GlobalVriable and in SharedPreferences. Then, inside one ObjectBox transaction, it empties the
 * local boxes and refills the reference ones from the snapshot. The two methods share no state,
 * and neither calls the other.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.AccAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.AccSubAnalysis;
import com.elrorix.Mizan_Android_Acc.Model.AndroidDataSync2;
import com.elrorix.Mizan_Android_Acc.Model.Asset;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.Model.Branch;
import com.elrorix.Mizan_Android_Acc.Model.CEntry;
import com.elrorix.Mizan_Android_Acc.Model.CostCenter;
import com.elrorix.Mizan_Android_Acc.Model.Cur;
import com.elrorix.Mizan_Android_Acc.Model.Draft;
import com.elrorix.Mizan_Android_Acc.Model.Entry;
import com.elrorix.Mizan_Android_Acc.Model.EntryItem;
import com.elrorix.Mizan_Android_Acc.Model.EntryType;
import com.elrorix.Mizan_Android_Acc.Model.FinalAcc;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.Model.MatAlternativeBarcode;
import com.elrorix.Mizan_Android_Acc.Model.MatCat;
import com.elrorix.Mizan_Android_Acc.Model.MatColor;
import com.elrorix.Mizan_Android_Acc.Model.MatMeasure;
import com.elrorix.Mizan_Android_Acc.Model.MatRemark;
import com.elrorix.Mizan_Android_Acc.Model.Salesman;
import com.elrorix.Mizan_Android_Acc.Model.SeLevels;
import com.elrorix.Mizan_Android_Acc.Model.SePrivileges;
import com.elrorix.Mizan_Android_Acc.Model.SeRolePrivileges;
import com.elrorix.Mizan_Android_Acc.Model.Settings;
import com.elrorix.Mizan_Android_Acc.Model.Store;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Has only static members; the request queue is its one piece of shared state.
 */
public class AndroidDataSync2Controller extends BaseApiController {

    /**
     * Built from the application context, so it is tied to the application rather than to the
     * activity that first triggers it.
     */
    private static RequestQueue queue;

    /**
     * The endpoint is the configured base URL followed by the simple class name, AndroidDataSync2.
     */
    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + AndroidDataSync2.class.getSimpleName();
    }

    /**
     * Sends the request asynchronously and returns at once; Volley delivers the reply or error to
     * the listeners later, on the main thread.
     */
    public static boolean GetFromServerAndResponse(Activity actvity, UUID pID, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        try {
            // One request queue, made on the first call, serves every later call.
            if (queue == null)
                queue = Volley.newRequestQueue(actvity.getApplicationContext());
            // The ID is added as one path segment, in UUID's hyphenated text form.
            String url = getServiceUrl() + "/" + pID;

            // A null body makes this a plain GET.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers are built when Volley asks for them, not when the request is made,
                    // so the GlobalVriable values are read at send time.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    // Basic credentials are the profile ID and the server-and-database name joined
                    // by a colon, then Base64 encoded. NO_WRAP keeps the header value on one line,
                    // and getBytes uses the platform default charset.
                    String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);
                    return params;
                }
            };
            int socketTimeout = GlobalVriable.getSocketTimeout();

            // Uses the configured timeout in milliseconds, allows at most one retry, and sets a
            // backoff multiplier of 1.0.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            request.setRetryPolicy(policy);
            queue.add(request);
        } catch (Exception ex) {
        }
        // The result is true on every path, including after a caught exception; the outcome
        // reaches the caller only through the listeners.
        return true;
    }

    /**
     * Replaces local reference data with the server snapshot. Any exception is printed and false
     * is returned.
     */
    public static boolean save(Activity actvity, AndroidDataSync2 pAndroidDataSync2) {
        try {

            // The first two settings are read as the two options, in either order. If the first is
            // named OptBillItemFinalCalcMethod, the second is taken as the default branch;
            // otherwise the roles swap. With no settings, the globals keep their old values.
            if (pAndroidDataSync2.getSettings().size() > 0) {
                if (pAndroidDataSync2.getSettings().get(0).getName().equals("OptBillItemFinalCalcMethod")) {
                    GlobalVriable.setOptBillItemFinalCalcMethod(pAndroidDataSync2.getSettings().get(0));
                    GlobalVriable.setOptDefaultValue_Branch(pAndroidDataSync2.getSettings().get(1));
                } else {
                    GlobalVriable.setOptBillItemFinalCalcMethod(pAndroidDataSync2.getSettings().get(1));
                    GlobalVriable.setOptDefaultValue_Branch(pAndroidDataSync2.getSettings().get(0));
                }
            }

            // The two options are kept as JSON so they survive an app restart.
            SharedPreferences mypref = actvity.getSharedPreferences("Main", Context.MODE_PRIVATE);
            // commit writes synchronously, and each of the two keys is committed on its own.
            SharedPreferences.Editor mEditor = mypref.edit();
            // This is the Gson text of the option GlobalVriable now holds, which is the old value
            // when the snapshot had no settings.
            String vOptBillItemFinalCalcMethod = MyGson.Get().toJson(GlobalVriable.getOptBillItemFinalCalcMethod());
            mEditor.putString("OptBillItemFinalCalcMethod", vOptBillItemFinalCalcMethod).commit();
            String vOptDefaultValue_Branch = MyGson.Get().toJson(GlobalVriable.getOptDefaultValue_Branch());
            mEditor.putString("OptDefaultValue_Branch", vOptDefaultValue_Branch).commit();


            // The store comes from MyApplication, so the activity's application must be of that
            // class.
            BoxStore boxStore = ((MyApplication) actvity.getApplication()).getBoxStore();
            // The boxes are opened before the transaction but used only inside it.
            Box<Mat> MatBox = boxStore.boxFor(Mat.class);
            Box<MatRemark> MatRemarkBox = boxStore.boxFor(MatRemark.class);
            Box<MatCat> MatCatBox = boxStore.boxFor(MatCat.class);
            Box<MatColor> MatColorBox = boxStore.boxFor(MatColor.class);
            Box<MatMeasure> MatMeasureBox = boxStore.boxFor(MatMeasure.class);
            Box<Acc> AccBox = boxStore.boxFor(Acc.class);
            Box<Cur> CurBox = boxStore.boxFor(Cur.class);
            Box<Branch> BranchBox = boxStore.boxFor(Branch.class);
            Box<CostCenter> CostCenterBox = boxStore.boxFor(CostCenter.class);
            Box<Store> StoreBox = boxStore.boxFor(Store.class);
            Box<BillType> BillTypeBox = boxStore.boxFor(BillType.class);
            Box<EntryType> EntryTypeBox = boxStore.boxFor(EntryType.class);
            Box<Settings> SettingsBox = boxStore.boxFor(Settings.class);
            Box<SeLevels> SeLevelsBox = boxStore.boxFor(SeLevels.class);
            Box<SePrivileges> SePrivilegesBox = boxStore.boxFor(SePrivileges.class);
            Box<SeRolePrivileges> SeRolePrivilegesBox = boxStore.boxFor(SeRolePrivileges.class);
            Box<FinalAcc> FinalAccBox = boxStore.boxFor(FinalAcc.class);
            Box<AccSubAnalysis> AccSubAnalysisBox = boxStore.boxFor(AccSubAnalysis.class);
            Box<AccAnalysis> AccAnalysisBox = boxStore.boxFor(AccAnalysis.class);
            Box<Asset> AssetBox = boxStore.boxFor(Asset.class);
            Box<Salesman> SalesmanBox = boxStore.boxFor(Salesman.class);
            Box<MatAlternativeBarcode> MatAlternativeBarcodeBox = boxStore.boxFor(MatAlternativeBarcode.class);
            //region Entry
            Box<EntryItem> EntryItemBox = boxStore.boxFor(EntryItem.class);
            Box<Entry> EntryBox = boxStore.boxFor(Entry.class);
            Box<CEntry> CEntryBox = boxStore.boxFor(CEntry.class);
            //endregion
            //region Bill
            Box<BillItem> BillItemBox = boxStore.boxFor(BillItem.class);
            Box<Bill> BillBox = boxStore.boxFor(Bill.class);
            //endregion
            Box<Draft> DraftBox = boxStore.boxFor(Draft.class);

            // Every box is cleared before the puts, so the local store mirrors only what this
            // snapshot carries. Entries, entry items, CEntry records, bills, bill items and drafts
            // are wiped here and not refilled by this method. All of it runs in one transaction.
            boxStore.runInTx(() -> {
                // Every removal comes before any put, so nothing stored by this transaction is
                // removed again.
                MatRemarkBox.removeAll();
                MatCatBox.removeAll();
                MatColorBox.removeAll();
                MatMeasureBox.removeAll();
                MatBox.removeAll();
                AccBox.removeAll();
                CurBox.removeAll();
                BranchBox.removeAll();
                CostCenterBox.removeAll();
                StoreBox.removeAll();
                BillTypeBox.removeAll();
                EntryTypeBox.removeAll();
                SettingsBox.removeAll();
                EntryItemBox.removeAll();
                EntryBox.removeAll();
                CEntryBox.removeAll();
                BillItemBox.removeAll();
                BillBox.removeAll();
                DraftBox.removeAll();


                SettingsBox.removeAll();
                SeLevelsBox.removeAll();
                SePrivilegesBox.removeAll();
                SeRolePrivilegesBox.removeAll();
                FinalAccBox.removeAll();
                MatAlternativeBarcodeBox.removeAll();
                AccSubAnalysisBox.removeAll();
                AccAnalysisBox.removeAll();
                AssetBox.removeAll();
                SalesmanBox.removeAll();
                // Puts run only after all removals. If a put throws, the whole transaction is
                // rolled back, so the store keeps its old data.
                MatAlternativeBarcodeBox.put(pAndroidDataSync2.getMatAlternativeBarcodes());
                MatBox.put(pAndroidDataSync2.getMats());
                MatRemarkBox.put(pAndroidDataSync2.getMatRemarks());
                MatCatBox.put(pAndroidDataSync2.getMatCats());
                MatColorBox.put(pAndroidDataSync2.getMatColors());
                MatMeasureBox.put(pAndroidDataSync2.getMatMeasures());
                AccBox.put(pAndroidDataSync2.getAccs());
                CurBox.put(pAndroidDataSync2.getCurs());
                BranchBox.put(pAndroidDataSync2.getBranchs());
                CostCenterBox.put(pAndroidDataSync2.getCostCenters());
                StoreBox.put(pAndroidDataSync2.getStores());
                BillTypeBox.put(pAndroidDataSync2.getBillTypes());
                EntryTypeBox.put(pAndroidDataSync2.getEntryTypes());
                // The settings list read for the two options above is stored here too.
                SettingsBox.put(pAndroidDataSync2.getSettings());
                SeLevelsBox.put(pAndroidDataSync2.getSeLevels());
                SePrivilegesBox.put(pAndroidDataSync2.getSePrivileges());
                SeRolePrivilegesBox.put(pAndroidDataSync2.getSeRolePrivileges());
                FinalAccBox.put(pAndroidDataSync2.getFinalAccs());
                AccSubAnalysisBox.put(pAndroidDataSync2.getAccSubAnalysiss());
                AccAnalysisBox.put(pAndroidDataSync2.getAccAnalysiss());
                AssetBox.put(pAndroidDataSync2.getAssets());
                SalesmanBox.put(pAndroidDataSync2.getSalesmans());
            });

        } catch (Exception exception) {
            // A false result can follow changes already made: the GlobalVriable options and the
            // preferences are set before the transaction, and a failing transaction rolls back
            // only the store.
            exception.printStackTrace();
            return false;
        }
        // Reached only after the transaction has committed.
        return true;
    }


}
