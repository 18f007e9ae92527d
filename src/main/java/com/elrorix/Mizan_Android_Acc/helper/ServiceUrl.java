package com.elrorix.Mizan_Android_Acc.helper;

/**
 * Address of the accounting server, set from the IP and port settings at start.
 */
public class ServiceUrl {
    private static String IP;
    private static String Port;

    public static void setIP(String pIP) {
        IP = pIP;
    }

    public static void setPort(String pPort) {
        Port = pPort;
    }

    /**
     * Ends with a slash: controllers append their model's name.
     */
    public static String getBase_url() {
        return "http://" + IP + ":" + Port + "/api/";
    }
}
