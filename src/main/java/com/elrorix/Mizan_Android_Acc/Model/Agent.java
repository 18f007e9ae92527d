/*
 * A plain serializable carrier for agent data with a getter and setter per field and no logic. The
 * server reply can carry the agent's account as a nested Acc.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A customer or supplier, sent to POST api/Agent. The server gives a new agent its ID and an
 * agent account, and answers the agent with that account in acc.
 */
public class Agent implements Serializable {
    @Expose
    private String ID;
    @Expose
    private String NameA;
    @Expose
    private String NameE;
    @Expose
    private String Mobile;
    @Expose
    private String Country;
    @Expose
    private String Address;
    @Expose
    private String Acc_ID;
    /**
     * A nested object, filled from the reply with the account the server made for the agent.
     */
    @Expose
    private Acc acc;

    /**
     * Gson and Java serialization use this no-argument constructor.
     */
    public Agent() {
    }

    /**
     * ID has no setter, so it is only set when the object is filled from JSON.
     */
    public String getID() {
        return ID;
    }

    public String getNameA() {
        return NameA;
    }

    public void setNameA(String nameA) {
        NameA = nameA;
    }

    public String getNameE() {
        return NameE;
    }

    public void setNameE(String nameE) {
        NameE = nameE;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAcc_ID() {
        return Acc_ID;
    }

    public void setAcc_ID(String acc_ID) {
        Acc_ID = acc_ID;
    }

    public Acc getAcc() {
        return acc;
    }

    public void setAcc(Acc acc) {
        this.acc = acc;
    }
}
