/*
 * Lookup field that lists and returns SeLevels records; it keeps the base class's full, unfiltered
 * list.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Model.SeLevels;

/**
 * Picks a security level.
 */
public class EditTextSeLevels extends EditTextLookUp<SeLevels> {

    public EditTextSeLevels(Context context, AttributeSet attrs) {
        // The class token tells the base which stored box to read the records from.
        super(context, attrs, SeLevels.class);
    }
}
