/*
 * Lookup field that lists and returns MatMeasure records; it keeps the base class's full,
 * unfiltered list.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Model.MatMeasure;

/**
 * Picks a material measure.
 */
public class EditTextMatMeasure extends EditTextLookUp<MatMeasure> {

    public EditTextMatMeasure(Context context, AttributeSet attrs) {
        // The class token tells the base which stored box to read the records from.
        super(context, attrs, MatMeasure.class);
    }
}
