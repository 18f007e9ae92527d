/*
 * Ties the generic lookup field to the AccAnalysis class, so it picks among account analysis
 * records and adds nothing else.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Model.AccAnalysis;

/**
 * Picks an account analysis.
 */
public class EditTextAccAnalysis extends EditTextLookUp<AccAnalysis> {

    public EditTextAccAnalysis(Context context, AttributeSet attrs) {
        super(context, attrs, AccAnalysis.class);
    }
}
