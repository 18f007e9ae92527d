package com.elrorix.Mizan_Android_Acc.Controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Agent;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends agents to the server and keeps the server's answer locally.
 */
public class AgentController extends BaseApiController {

    public static String getServiceUrl() {
        return ServiceUrl.getBase_url() + Agent.class.getSimpleName();
    }

    /**
     * POST base/Agent with the agent as JSON; the stored agent (with its account) arrives through
     * responseListener, failures through errorListener.
     */
    public static void SendToServerAndResponse(Context context, Agent agent, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        JSONObject body;
        try {
            body = new JSONObject(MyGson.Get().toJson(agent));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sendJsonRequest(context, Request.Method.POST, getServiceUrl(), body, responseListener, errorListener);
    }

    /**
     * Puts the agent's account into the local accounts, in place of a stored one with the same ID,
     * so the account lookups offer it before the next sync. Without an account nothing changes.
     */
    public static void save(Context context, Agent agent) {
        Acc acc = agent.getAcc();
        if (acc == null || acc.getID() == null) return;
        Acc stored = AccController.findByID(context, acc.getID());
        acc.setMobile_ID(stored != null ? stored.getMobile_ID() : 0);
        ((MyApplication) context.getApplicationContext()).getBoxStore().boxFor(Acc.class).put(acc);
    }
}
