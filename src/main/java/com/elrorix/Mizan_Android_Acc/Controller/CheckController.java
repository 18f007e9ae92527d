/*
 * Builds the version-check address from the base URL plus the CheckResult class name. It sends a
 * GET with no body through the shared helper, which adds the auth headers and timeout.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.elrorix.Mizan_Android_Acc.Model.CheckResult;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import org.json.JSONObject;

/**
 * Asks the server for its version figures (GET base/CheckResult); the answer is a CheckResult.
 */
public class CheckController extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + CheckResult.class.getSimpleName();
    }

    /**
     * Only the shared headers are sent; the answer and any failure go to the caller's two
     * listeners.
     */
    public static void GetFromServerAndResponse(Context context, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        sendJsonRequest(context, Request.Method.GET, getServiceUrl(), null, responseListener, errorListener);
    }
}
