/*
 * Holds the value a role gives one privilege, as synced from the server, plus the local store key
 * Mobile_ID that is set after each put.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * ObjectBox entity for the value of a privilege in a role, synced from the server.
 */
@Entity
public class SeRolePrivileges implements Serializable {
    @Id
    private long Mobile_ID;
    @Expose
    private String ID;
    @Expose
    private String Roles_ID;
    @Expose
    private String Privileges_ID;
    @Expose
    private long PValue;
    @Expose
    private String FieldValue;
    /**
     * Boxed, so it may be null; a null Level is left out of the stored record instead of being
     * written as 0.
     */
    @Expose
    private Byte Level;
    @Expose
    private long UseLoginPassword;

    public long getMobile_ID() { return Mobile_ID; }

    public void setMobile_ID(long pMobile_ID) { this.Mobile_ID = pMobile_ID; }

    public String getID() { return ID; }

    public String getRoles_ID() { return Roles_ID; }

    public String getPrivileges_ID() { return Privileges_ID; }

    public long getPValue() { return PValue; }

    public String getFieldValue() { return FieldValue; }

    public Byte getLevel() { return Level; }

    public long getUseLoginPassword() { return UseLoginPassword; }
}
