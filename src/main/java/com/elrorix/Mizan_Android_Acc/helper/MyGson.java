package com.elrorix.Mizan_Android_Acc.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson setup of the app: only @Expose fields travel, dates in the server's format.
 */
public class MyGson {

    public static Gson Get() {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    }
}
