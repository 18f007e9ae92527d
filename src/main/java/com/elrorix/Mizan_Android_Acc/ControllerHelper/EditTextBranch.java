/*
 * Ties the generic lookup field to the Branch class, so it picks branch records and adds nothing
 * else.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Model.Branch;

/**
 * Picks a branch.
 */
public class EditTextBranch extends EditTextLookUp<Branch> {

    public EditTextBranch(Context context, AttributeSet attrs) {
        super(context, attrs, Branch.class);
    }
}
