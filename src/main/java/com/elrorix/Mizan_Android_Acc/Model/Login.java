package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

/**
 * Sent to POST api/Login with the profile, password and server-and-database name; the server
 * answers with the same object, Reslut true when it knows that user, and Root true for an
 * administrator profile.
 */
public class Login {
    @Expose
    private String Profile_ID;
    @Expose
    private String Password;
    @Expose
    private String ServerAndDataBaseName;
    @Expose
    private Boolean Reslut;
    @Expose
    private Boolean Root;

    public void setProfile_ID(String profile_ID) {
        Profile_ID = profile_ID;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setServerAndDataBaseName(String serverAndDataBaseName) {
        ServerAndDataBaseName = serverAndDataBaseName;
    }

    /**
     * False, never null, when the reply carried no result.
     */
    public Boolean getReslut() {
        return Reslut != null ? Reslut : false;
    }

    public Boolean getRoot() {
        return Root != null ? Root : false;
    }
}
