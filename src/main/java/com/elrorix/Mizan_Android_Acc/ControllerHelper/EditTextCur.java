package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elrorix.Mizan_Android_Acc.Model.Cur;

/**
 * Picks a currency.
 */
public class EditTextCur extends EditTextLookUp<Cur> {

    public EditTextCur(Context context, AttributeSet attrs) {
        super(context, attrs, Cur.class);
    }

    /**
     * Runs after the user picks a currency from the list. A later call replaces the listener.
     */
    public void setAfterChange(View.OnClickListener listener) {
        mOnChoose = listener;
    }
}
