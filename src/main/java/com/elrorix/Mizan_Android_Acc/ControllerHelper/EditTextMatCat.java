/*
 * Lookup field that lists and returns MatCat records; it keeps the base class's full, unfiltered
 * list.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Model.MatCat;

/**
 * Picks a material category.
 */
public class EditTextMatCat extends EditTextLookUp<MatCat> {

    public EditTextMatCat(Context context, AttributeSet attrs) {
        // The class token tells the base which stored box to read the records from.
        super(context, attrs, MatCat.class);
    }
}
