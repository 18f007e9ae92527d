/*
 * Limits the lookup choices to one account's sub-analyses. Until setmAcc_ID names an account, it
 * falls back to the base lookup's list.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Controller.AccSubAnalysisController;
import com.elrorix.Mizan_Android_Acc.Model.AccSubAnalysis;

import java.util.List;

/**
 * Picks an account sub-analysis, only among the account's own once setmAcc_ID has named it.
 */
public class EditTextAccSubAnalysis extends EditTextLookUp<AccSubAnalysis> {

    private String mAcc_ID;

    public EditTextAccSubAnalysis(Context context, AttributeSet attrs) {
        super(context, attrs, AccSubAnalysis.class);
    }

    public void setmAcc_ID(String acc_ID) {
        mAcc_ID = acc_ID;
    }

    @Override
    protected List<AccSubAnalysis> items() {
        // A null ID, including after setmAcc_ID(null), restores the unfiltered base list; any
        // other ID is matched against Acc_ID.
        return mAcc_ID == null ? super.items() : AccSubAnalysisController.findByAcc(getContext(), mAcc_ID);
    }
}
