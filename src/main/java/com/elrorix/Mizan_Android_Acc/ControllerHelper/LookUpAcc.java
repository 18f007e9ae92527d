package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Model.Acc;

import java.util.List;

/**
 * Picks an account, optionally only among agent accounts.
 */
public class LookUpAcc extends EditTextLookUp<Acc> {

    private boolean mJustAgent;

    public LookUpAcc(Context context, AttributeSet attrs) {
        super(context, attrs, Acc.class);
    }

    /**
     * Limits the list to agent accounts.
     */
    public void setJustAgent(boolean justAgent) {
        mJustAgent = justAgent;
    }

    /**
     * Runs when the user confirms an account from the list, not while typing.
     */
    public void setOkChangeItem(View.OnClickListener listener) {
        mOnChoose = listener;
    }

    /**
     * The view that takes the focus after an account is picked.
     */
    public void setNextFocus(View next) {
        mNextFocus = next;
    }

    @Override
    protected List<Acc> items() {
        return mJustAgent ? AccController.findAgents(getContext()) : super.items();
    }
}
