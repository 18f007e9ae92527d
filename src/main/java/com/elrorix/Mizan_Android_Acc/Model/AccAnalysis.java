/*
 * Carries one analysis code from the server into the ObjectBox store. Gson fills the @Expose
 * fields, ObjectBox keys each record by Mobile_ID, and getMyNameToShow picks the display name.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * A general analysis code that an entry line can carry.
 */
@Entity
public class AccAnalysis implements Serializable, NameToShow {
    @Id
    private long Mobile_ID;

    @Expose
    private String ID;

    @Expose
    private String Code;

    @Expose
    private String NameA;

    @Expose
    private String NameE;

    public AccAnalysis() {
    }

    public long getMobile_ID() {
        return Mobile_ID;
    }

    /**
     * AccAnalysisCursor.put calls this to write back the id the store assigned.
     */
    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }

    public String getID() {
        return ID;
    }

    public String getCode() {
        return Code;
    }

    public String getNameA() {
        return NameA;
    }

    public String getNameE() {
        return NameE;
    }

    /**
     * The Arabic or the English name, by the app's language.
     */
    @Override
    public String getMyNameToShow() {
        return localization.SwitchStrings(NameA, NameE);
    }
}
