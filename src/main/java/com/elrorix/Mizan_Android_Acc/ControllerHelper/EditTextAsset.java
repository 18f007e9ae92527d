/*
 * Ties the generic lookup field to the Asset class, so it picks asset records and adds nothing
 * else.
 */
package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.util.AttributeSet;

import com.elrorix.Mizan_Android_Acc.Model.Asset;

/**
 * Picks an asset.
 */
public class EditTextAsset extends EditTextLookUp<Asset> {

    public EditTextAsset(Context context, AttributeSet attrs) {
        super(context, attrs, Asset.class);
    }
}
