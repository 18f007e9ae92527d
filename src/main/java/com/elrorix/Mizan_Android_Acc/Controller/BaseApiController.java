package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request code shared by the controllers that talk to the server.
 */
public class BaseApiController {

    /**
     * "Basic " + base64(profile ID + ":" + server-and-database name), without line breaks.
     */
    public static String getAuthorization() {
        String creds = String.format("%s:%s", GlobalVriable.getProfile_ID(), GlobalVriable.getServerAndDataBaseName());
        return "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
    }

    public static Map<String, String> getJsonHeaders() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("Content-Type", "application/json; charset=utf-8");
        params.put("Authorization", getAuthorization());
        return params;
    }

    /**
     * Sends a JSON request (body may be null) with the app's headers and timeout on a new queue;
     * results arrive through the two listeners on the main thread.
     */
    public static void sendJsonRequest(Context context, int method, String url, JSONObject body, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(method, url, body, responseListener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getJsonHeaders();
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(GlobalVriable.getSocketTimeout(), 1, 1.0f));
        Volley.newRequestQueue(context).add(request);
    }
}
