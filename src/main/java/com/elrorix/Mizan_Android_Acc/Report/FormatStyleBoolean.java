/*
 * Shows a Boolean cell as the localized Yes or No; a value of any other type fails the cast.
 */
package com.elrorix.Mizan_Android_Acc.Report;

import com.elrorix.Mizan_Android_Acc.helper.localization;

/**
 * Yes or No in the app's language.
 */
public class FormatStyleBoolean implements FormatStyle {

    @Override
    public String getValueAfterFromat(Object value) {
        return (Boolean) value ? localization.SwitchStrings("نعم", "Yes") : localization.SwitchStrings("لا", "No");
    }
}
