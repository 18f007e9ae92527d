package com.elrorix.Mizan_Android_Acc.Interface;

/**
 * A record that lookups and reports can show by a single name.
 */
public interface NameToShow {
    String getMyNameToShow();
}
