package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * An account of the chart of accounts, as the server sends it. Cur_ID and CurRate are the
 * account's currency and its own rate; that rate is used instead of the currency's rate only when
 * OptUseAccountCurRate is set. Agent marks the accounts of agents (customers and suppliers).
 */
@Entity
public class Acc implements Serializable, NameToShow {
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

    @Expose
    private String Cur_ID;

    @Expose
    private double CurRate;

    @Expose
    private boolean OptUseAccountCurRate;

    @Expose
    private boolean Agent;

    public Acc() {
    }

    public long getMobile_ID() {
        return Mobile_ID;
    }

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

    public String getCur_ID() {
        return Cur_ID;
    }

    public double getCurRate() {
        return CurRate;
    }

    public boolean isOptUseAccountCurRate() {
        return OptUseAccountCurRate;
    }

    public boolean isAgent() {
        return Agent;
    }

    /**
     * The Arabic or the English name, by the app's language.
     */
    @Override
    public String getMyNameToShow() {
        return localization.SwitchStrings(NameA, NameE);
    }
}
