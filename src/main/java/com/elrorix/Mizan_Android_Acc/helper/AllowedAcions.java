package com.elrorix.Mizan_Android_Acc.helper;

import android.view.View;
import android.view.ViewGroup;

/**
 * The actions a document allows, as bits of its AllowedAcions value. 0 means the server set no
 * restriction (a new document), so everything is allowed.
 */
public class AllowedAcions {
    /**
     * The document's fields may be changed.
     */
    public static final long Edit = 1;

    /**
     * Enables every view inside pView (rows and the widgets in them) when the document may be
     * edited, and disables them all otherwise.
     */
    public static void enableDisableAllChildWithAction(ViewGroup pView, long pAllowedAcions) {
        setEnabled(pView, pAllowedAcions == 0 || (pAllowedAcions & Edit) != 0);
    }

    private static void setEnabled(ViewGroup pView, boolean pEnabled) {
        for (int i = 0; i < pView.getChildCount(); i++) {
            View vChild = pView.getChildAt(i);
            vChild.setEnabled(pEnabled);
            if (vChild instanceof ViewGroup) {
                setEnabled((ViewGroup) vChild, pEnabled);
            }
        }
    }
}
