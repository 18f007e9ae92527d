package com.elrorix.Mizan_Android_Acc.helper;

import com.elrorix.Mizan_Android_Acc.Model.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the running app: the signed-in profile, the server's options and the request timeout.
 */
public class GlobalVriable {
    private static String Profile_ID;
    private static String ServerAndDataBaseName;
    private static String Password;
    private static Boolean LogIn = false;
    private static boolean Root;
    private static final List<String> Allow = new ArrayList<String>();
    // Milliseconds per attempt of a server request.
    private static final int SocketTimeout = 15000;
    // Empty options until the first sync (or the copy kept in prefs "Main") provides them:
    // CEntry() reads the branch option without a null check.
    private static Settings OptBillItemFinalCalcMethod = new Settings();
    private static Settings OptDefaultValue_Branch = new Settings();

    public static String getProfile_ID() {
        return Profile_ID;
    }

    public static void setProfile_ID(String pProfile_ID) {
        Profile_ID = pProfile_ID;
    }

    public static String getServerAndDataBaseName() {
        return ServerAndDataBaseName;
    }

    public static void setServerAndDataBaseName(String pServerAndDataBaseName) {
        ServerAndDataBaseName = pServerAndDataBaseName;
    }

    public static String getPassword() {
        return Password;
    }

    public static void setPassword(String pPassword) {
        Password = pPassword;
    }

    public static Boolean getLogIn() {
        return LogIn;
    }

    public static void setLogIn(Boolean pLogIn) {
        LogIn = pLogIn;
    }

    public static void setRoot(boolean pRoot) {
        Root = pRoot;
    }

    /**
     * Device ids allowed past the usage period; none.
     */
    public static List<String> getAllow() {
        return Allow;
    }

    public static int getSocketTimeout() {
        return SocketTimeout;
    }

    public static Settings getOptBillItemFinalCalcMethod() {
        return OptBillItemFinalCalcMethod;
    }

    public static void setOptBillItemFinalCalcMethod(Settings pSettings) {
        OptBillItemFinalCalcMethod = pSettings != null ? pSettings : new Settings();
    }

    public static Settings getOptDefaultValue_Branch() {
        return OptDefaultValue_Branch;
    }

    public static void setOptDefaultValue_Branch(Settings pSettings) {
        OptDefaultValue_Branch = pSettings != null ? pSettings : new Settings();
    }
}
