package com.elrorix.Mizan_Android_Acc.Report;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A number grouped by thousands with at most two decimals, rounded half up and without trailing
 * zeros: 1234.5 gives "1,234.5", 0.125 gives "0.13", 3.0 gives "3".
 */
public class FormatStyleDouble implements FormatStyle {

    @Override
    public String getValueAfterFromat(Object value) {
        DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
