package com.elrorix.Mizan_Android_Acc.helper;

import com.android.volley.NetworkError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Sorts Volley errors for the callers that work on offline.
 */
public class ExceptionHandler {

    /**
     * True when the server could not be reached or did not answer in time (no HTTP response at
     * all, e.g. NoConnectionError or TimeoutError); false for answers such as 401 or 500.
     */
    public static boolean IsConnectionException(VolleyError error) {
        return error instanceof TimeoutError || (error instanceof NetworkError && error.networkResponse == null);
    }
}
