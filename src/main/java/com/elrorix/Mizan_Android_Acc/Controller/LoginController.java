/*
 * Turns a Login into a JSON body with the app's Gson setup and POSTs it to base/Login through the
 * shared helper. Unlike the agent sender, a body that cannot be built is reported rather than
 * thrown.
 */
package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.elrorix.Mizan_Android_Acc.Model.Login;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a Login to the server (POST base/Login); the answer is the Login with Reslut set.
 */
public class LoginController extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + Login.class.getSimpleName();
    }

    public static void SendToServerAndResponse(Context context, Login pLogin, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        JSONObject body;
        try {
            body = new JSONObject(MyGson.Get().toJson(pLogin));
        } catch (JSONException e) {
            // Reported as a ParseError on the caller's error path; the method then returns without
            // sending any request.
            errorListener.onErrorResponse(new ParseError(e));
            return;
        }
        sendJsonRequest(context, Request.Method.POST, getServiceUrl(), body, responseListener, errorListener);
    }
}
