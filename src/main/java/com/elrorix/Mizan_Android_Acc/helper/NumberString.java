package com.elrorix.Mizan_Android_Acc.helper;

import java.math.BigDecimal;

/**
 * Numbers as the fields show them and back.
 */
public class NumberString {

    /**
     * The digits of the number; "" for null.
     */
    public static String ToString(Integer pValue) {
        return pValue == null ? "" : pValue.toString();
    }

    /**
     * Plain decimal text without exponent or trailing zeros (1500, 0.25), which Double.valueOf
     * reads back; "" for null.
     */
    public static String ToString(Double pValue) {
        if (pValue == null) return "";
        if (pValue.isNaN() || pValue.isInfinite()) return pValue.toString();
        return BigDecimal.valueOf(pValue).stripTrailingZeros().toPlainString();
    }

    /**
     * The whole number the text holds, spaces around it ignored. Throws NumberFormatException for
     * any other text.
     */
    public static Integer ToInt(String pText) {
        return Integer.valueOf(pText.trim());
    }
}
