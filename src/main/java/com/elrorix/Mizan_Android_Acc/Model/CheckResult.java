package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

/**
 * The server's answer to GET api/CheckResult: the newest Mizan version it runs
 * (HighMizanVersion) and the oldest one it still serves to mobile clients (MinMizanVersion).
 * This build of the app was made for SUITABLE_MIZAN_VERSION; it suits the server when that
 * version lies between the two. Versions are dotted numbers compared part by part, so "8.10"
 * is above "8.9" and "8.5" equals "8.5.0".
 */
public class CheckResult {
    private static final String SUITABLE_MIZAN_VERSION = "8.5";

    @Expose
    private String HighMizanVersion;
    @Expose
    private String MinMizanVersion;

    public static String getSuitableMizanVersion() {
        return SUITABLE_MIZAN_VERSION;
    }

    public String getHighMizanVersion() {
        return HighMizanVersion;
    }

    public boolean ISSuitable() {
        return ISBiggerThanMinMizanVersion() && HighMizanVersion != null
                && compareVersions(SUITABLE_MIZAN_VERSION, HighMizanVersion) <= 0;
    }

    /**
     * True when this app's version is not below the server's MinMizanVersion (or the server sets
     * no minimum).
     */
    public boolean ISBiggerThanMinMizanVersion() {
        return MinMizanVersion == null || compareVersions(SUITABLE_MIZAN_VERSION, MinMizanVersion) >= 0;
    }

    static int compareVersions(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? toNumber(pa[i]) : 0;
            int vb = i < pb.length ? toNumber(pb[i]) : 0;
            if (va != vb)
                return va < vb ? -1 : 1;
        }
        return 0;
    }

    private static int toNumber(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
