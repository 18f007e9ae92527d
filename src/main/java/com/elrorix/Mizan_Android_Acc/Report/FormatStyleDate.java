package com.elrorix.Mizan_Android_Acc.Report;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A date as the bill editors show it, year-month-day (2024-03-05), without the time.
 */
public class FormatStyleDate implements FormatStyle {

    @Override
    public String getValueAfterFromat(Object value) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format((Date) value);
    }
}
