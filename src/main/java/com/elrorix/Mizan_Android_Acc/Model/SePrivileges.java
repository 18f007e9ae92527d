/*
 * Holds one privilege row as the server sends it, with a local store key added. Gson fills the
 * exposed fields from sync JSON, and SePrivilegesCursor writes them to the store and sets
 * Mobile_ID back after each put. Only Mobile_ID has a setter, so other code can only read the
 * rest.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * ObjectBox entity for a security privilege, synced from the server.
 */
@Entity
public class SePrivileges implements Serializable {
    /**
     * Local store key, separate from the server's ID string; 0 means not yet stored, and put
     * replaces it with the id the store assigns. It has no Expose, so a Gson that honours Expose
     * neither reads nor writes it.
     */
    @Id
    private long Mobile_ID;
    @Expose
    private String ID;
    @Expose
    private String PrivilegeName;
    @Expose
    private String DisplayNameA;
    @Expose
    private String DisplayNameE;
    @Expose
    private String DescriptionA;
    @Expose
    private String DescriptionE;
    /**
     * The cursor writes this number on every put, so an absent value is stored as 0 rather than
     * left out.
     */
    @Expose
    private long FlagsMask;
    @Expose
    private String PrivilegeGroups_ID;
    /**
     * Like the other four booleans, stored as 1 or 0 and never left unset.
     */
    @Expose
    private boolean ValuePrivilege;
    @Expose
    private String ValueTable;
    @Expose
    private String ValueColumn;
    @Expose
    private String ValueNameAColumn;
    @Expose
    private String ValueNameEColumn;
    @Expose
    private boolean Custom;
    @Expose
    private String Images_ID;
    @Expose
    private boolean Nullable;
    @Expose
    private boolean HasLevels;
    @Expose
    private String Module;
    @Expose
    private String PrivilegeSubGroups_ID;
    @Expose
    private boolean HasLoginPassword;

    public long getMobile_ID() { return Mobile_ID; }

    public void setMobile_ID(long pMobile_ID) { this.Mobile_ID = pMobile_ID; }

    public String getID() { return ID; }

    public String getPrivilegeName() { return PrivilegeName; }

    public String getDisplayNameA() { return DisplayNameA; }

    public String getDisplayNameE() { return DisplayNameE; }

    public String getDescriptionA() { return DescriptionA; }

    public String getDescriptionE() { return DescriptionE; }

    public long getFlagsMask() { return FlagsMask; }

    public String getPrivilegeGroups_ID() { return PrivilegeGroups_ID; }

    public boolean isValuePrivilege() { return ValuePrivilege; }

    public String getValueTable() { return ValueTable; }

    public String getValueColumn() { return ValueColumn; }

    public String getValueNameAColumn() { return ValueNameAColumn; }

    public String getValueNameEColumn() { return ValueNameEColumn; }

    public boolean isCustom() { return Custom; }

    public String getImages_ID() { return Images_ID; }

    public boolean isNullable() { return Nullable; }

    public boolean isHasLevels() { return HasLevels; }

    public String getModule() { return Module; }

    public String getPrivilegeSubGroups_ID() { return PrivilegeSubGroups_ID; }

    public boolean isHasLoginPassword() { return HasLoginPassword; }
}
