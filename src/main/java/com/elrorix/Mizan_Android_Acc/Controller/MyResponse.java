package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;

import org.json.JSONObject;

/**
 * What every server answer does before its caller handles it: log it, and tell the user of errors.
 */
public class MyResponse {
    private static final String TAG = "MyResponse";

    public static void onSuccessResponse(Context context, JSONObject response) {
        Log.d(TAG, "answer: " + response.length() + " keys");
    }

    public static void onErrorResponse(Context context, VolleyError error) {
        String message = getErrorMessage(context, error);
        Log.w(TAG, message, error);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A sentence for the user: server unreachable, credentials refused,
     * the server's status, or an answer that could not be read.
     */
    public static String getErrorMessage(Context context, VolleyError error) {
        if (ExceptionHandler.IsConnectionException(error)) {
            return context.getString(R.string.Main_ErrorNoConnection);
        }
        if (error instanceof AuthFailureError) {
            return context.getString(R.string.Main_ErrorRefused);
        }
        if (error.networkResponse != null) {
            return context.getString(R.string.Main_ErrorServer, error.networkResponse.statusCode);
        }
        return context.getString(R.string.Main_ErrorAnswer);
    }
}
