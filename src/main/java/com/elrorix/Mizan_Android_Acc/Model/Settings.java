/*
 * Holds one server setting, with its text Value and a local store key. MyApplication rebuilds two
 * such objects through Gson from JSON kept in preferences.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * ObjectBox entity for a named server setting; Value holds the setting as text.
 */
@Entity
public class Settings implements Serializable {
    @Id
    private long Mobile_ID;
    @Expose
    private String ID;
    @Expose
    private String Name;
    @Expose
    private String Value;
    @Expose
    private String Code;
    @Expose
    private String User_ID;
    /**
     * Stored as 1 or 0 on every put, never left unset.
     */
    @Expose
    private boolean Default;

    public long getMobile_ID() { return Mobile_ID; }

    public void setMobile_ID(long pMobile_ID) { this.Mobile_ID = pMobile_ID; }

    public String getID() { return ID; }

    public String getName() { return Name; }

    public String getValue() { return Value; }

    public String getCode() { return Code; }

    public String getUser_ID() { return User_ID; }

    public boolean isDefault() { return Default; }
}
