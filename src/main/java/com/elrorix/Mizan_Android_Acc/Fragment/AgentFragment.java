/*
 * Shows an Agent from the arguments in an edit form and sends it to the server from the menu's
 * Send action. RefreshShow first resolves the Acc from Acc_ID and then fills the fields.
 * RefreshObjectFromShow copies the fields back into mAgent. SendAgent copies the form, shows a
 * progress dialog and posts through AgentController. On success it replaces mAgent with the
 * server's reply, saves it locally and redisplays it. On error the dialog closes, the error is
 * reported, and mAgent keeps the copied edits.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Controller.AccController;
import com.elrorix.Mizan_Android_Acc.Controller.AgentController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.ControllerHelper.LookUpAcc;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.Model.Agent;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import org.json.JSONObject;

public class AgentFragment extends Fragment {

    /**
     * Set only from the "Agent" argument; without it nothing is shown and the other methods have
     * no object to work on.
     */
    Agent mAgent;
    Spinner SpinnerOpt;
    EditText editTextNameA,editTextNameE,editTextMobile,editTextCountry,editTextAddress;
    LookUpAcc lookUpAcc;
    LinearLayout linearLayoutAllView;

    /**
     * Shown during a send and dismissed by both the success and the error callback.
     */
    ProgressDialog progress;

    public AgentFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        setHasOptionsMenu(true);

        View v = inflater.inflate(R.layout.fragment_agent, container, false);

        editTextNameA=v.findViewById(R.id.NameAValue);
        editTextNameE=v.findViewById(R.id.NameEValue);
        editTextMobile=v.findViewById(R.id.MobileValue);
        editTextCountry=v.findViewById(R.id.CountryValue);
        editTextAddress=v.findViewById(R.id.AddressValue);
        lookUpAcc= v.findViewById(R.id.AccValue);

        linearLayoutAllView=v.findViewById(R.id.linearAllView);

        Bundle bundle = this.getArguments();
        if (bundle != null)
        {
            mAgent = (Agent) bundle.getSerializable("Agent");
            RefreshShow();
        }

        return v;
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_agent, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Every selection returns true, so none is passed on to the superclass, even when it is
        // not Send.
        if (item.getItemId() == R.id.action_Send) {
            SendAgent();
        }
        return true;
    }


    private void SendAgent() {
        // Copies the form into mAgent first, so the server receives the current edits; a form that
        // cannot be copied is not sent.
        if (!RefreshObjectFromShow()) return;

        progress = ProgressDialog.show(getActivity(), getResources().getString(R.string.Send),getResources().getString(R.string.Send), true);

        AgentController.SendToServerAndResponse(getActivity(), mAgent,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progress.dismiss();
                        MyResponse.onSuccessResponse(getActivity(), response);

                        Gson gson= MyGson.Get();
                        // The server's reply replaces the local object as a whole and is saved
                        // before it is redisplayed.
                        mAgent=gson.fromJson(response.toString(),Agent.class);

                        AgentController.save(getActivity(), mAgent);

                        RefreshShow();
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progress.dismiss();
                        MyResponse.onErrorResponse(getActivity(), error);

                        // Its result is not used here; the user-facing report comes from
                        // MyResponse above.
                        ExceptionHandler.IsConnectionException(error);
                    }
                });
    }




    public void FillObjectToItemWithID()
    {
        // Loads the Acc only when an ID is set and no object is attached, so an Acc already
        // attached is not fetched again.
        if (mAgent.getAcc_ID() != null && mAgent.getAcc() == null){
            mAgent.setAcc(AccController.findByID(getActivity(), mAgent.getAcc_ID()));
        }
    }

    public void RefreshShow()
    {    FillObjectToItemWithID();
        String vActionBarTitle=getString(R.string.AgentTitle);

        ((MainActivity) getActivity()).setActionBarTitle(this,vActionBarTitle);

        // Null values are skipped, not cleared: after a reply with a null Mobile, the field keeps
        // the text it had before.
        if(mAgent.getNameA()!=null)
            editTextNameA.setText(mAgent.getNameA());

        if(mAgent.getNameE()!=null)
            editTextNameE.setText(mAgent.getNameE());

        if(mAgent.getMobile()!=null)
            editTextMobile.setText(mAgent.getMobile());

        if(mAgent.getCountry()!=null)
            editTextCountry.setText(mAgent.getCountry());

        if(mAgent.getAddress()!=null)
            editTextAddress.setText(mAgent.getAddress());

        if(mAgent.getAcc()!=null)
            lookUpAcc.setValue(mAgent.getAcc());

    }

    public boolean RefreshObjectFromShow() {

        try
        {
            mAgent.setNameA(editTextNameA.getText().toString());
            mAgent.setNameE(editTextNameE.getText().toString());
            mAgent.setMobile(editTextMobile.getText().toString());
            mAgent.setCountry(editTextCountry.getText().toString());
            mAgent.setAddress(editTextAddress.getText().toString());

            // A chosen value is cast to Acc; any other NameToShow type throws, which the catch
            // reports and turns into false. Clearing the lookup nulls both Acc and Acc_ID, so no
            // stale ID is left.
            NameToShow vNameToShow=lookUpAcc.getValue();

            if(vNameToShow!=null)
            {
                mAgent.setAcc((Acc) vNameToShow);
                // Keeps Acc_ID equal to the chosen Acc's ID, the same pair FillObjectToItemWithID
                // relies on.
                if (mAgent.getAcc()!=null)
                    mAgent.setAcc_ID(mAgent.getAcc().getID());
            }
            else
            {
                mAgent.setAcc(null);
                mAgent.setAcc_ID(null);
            }
        }
        catch (Exception ex)
        {
            // Setters that ran before the failure have already changed mAgent; returning false
            // keeps SendAgent from sending.
            Toast.makeText(getActivity(), getString(R.string.Message_ErrorValue, ex.getMessage()), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

}
