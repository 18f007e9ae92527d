package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A bill type field. No screen binds or calls it yet; BillHeaderFragment only declares one.
 */
public class EditTextBillType extends AppCompatEditText {

    public EditTextBillType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
