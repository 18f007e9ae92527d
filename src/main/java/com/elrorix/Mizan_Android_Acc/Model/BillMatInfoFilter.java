package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

/**
 * The body of POST api/BillMatInfo: which material the server should price, and the bill header
 * it is priced for (agent, bill type, currency and rate, store).
 */
public class BillMatInfoFilter {
    @Expose
    private String Mat_ID;
    @Expose
    private String AgentAcc_ID;
    @Expose
    private String BillType_ID;
    @Expose
    private String Cur_ID;
    @Expose
    private double CurRate;
    @Expose
    private String Store_ID;

    public void setMat_ID(String mat_ID) {
        Mat_ID = mat_ID;
    }

    public void setAgentAcc_ID(String agentAcc_ID) {
        AgentAcc_ID = agentAcc_ID;
    }

    public void setBillType_ID(String billType_ID) {
        BillType_ID = billType_ID;
    }

    public void setCur_ID(String cur_ID) {
        Cur_ID = cur_ID;
    }

    public void setCurRate(double curRate) {
        CurRate = curRate;
    }

    public void setStore_ID(String store_ID) {
        Store_ID = store_ID;
    }
}
