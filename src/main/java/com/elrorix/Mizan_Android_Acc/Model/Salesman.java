/*
 * Holds a salesman as a local ObjectBox record keyed by Mobile_ID, with Gson-exposed ID, Code and
 * two names, and gives its display name through NameToShow.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;
import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * ObjectBox entity for a salesman, synced from the server.
 */
@Entity
public class Salesman implements Serializable, NameToShow {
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

    /**
     * Changes after each put, when SalesmanCursor writes the assigned id back.
     */
    public long getMobile_ID() { return Mobile_ID; }

    public void setMobile_ID(long pMobile_ID) { this.Mobile_ID = pMobile_ID; }

    public String getID() { return ID; }

    public String getCode() { return Code; }

    public String getNameA() { return NameA; }

    public String getNameE() { return NameE; }

    /**
     * The Arabic or English name, as the current language selects.
     */
    @Override
    public String getMyNameToShow() { return localization.SwitchStrings(NameA, NameE); }
}
