package com.elrorix.Mizan_Android_Acc.helper;

/**
 * The language and paper size chosen in the settings.
 */
public class localization {
    private static String Language = "en";
    private static String PaperToPrint;

    public static String getLanguage() {
        return Language;
    }

    public static void setLanguage(String pLanguage) {
        Language = pLanguage;
    }

    public static void setPaperToPrint(String pPaperToPrint) {
        PaperToPrint = pPaperToPrint;
    }

    /**
     * The Arabic name when the language is "ar", otherwise the English one (either may be null).
     */
    public static String SwitchStrings(String nameA, String nameE) {
        return "ar".equals(Language) ? nameA : nameE;
    }
}
