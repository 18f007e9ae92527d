package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elrorix.Mizan_Android_Acc.Model.Mat;

/**
 * Picks a material.
 */
public class LookUpMat extends EditTextLookUp<Mat> {

    public LookUpMat(Context context, AttributeSet attrs) {
        super(context, attrs, Mat.class);
    }

    /**
     * Runs when the user confirms a material from the list, not while typing.
     */
    public void setOkChangeItem(View.OnClickListener listener) {
        mOnChoose = listener;
    }
}
