package com.elrorix.Mizan_Android_Acc.Report;

/**
 * Turns a non-null cell value into the text a report shows.
 */
public interface FormatStyle {
    String getValueAfterFromat(Object value);
}
