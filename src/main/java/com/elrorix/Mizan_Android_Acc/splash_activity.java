/*
 * Starts the app. It loads the saved language, server address and login settings into shared
 * static helpers, checks a fixed usage period, and then asks the server through CheckController
 * whether this build fits the server's version. The asynchronous reply goes to finishSplash, which
 * shows a version warning, opens the settings screen, or calls GoToLogInActivity.
 * GoToLogInActivity reloads the stored credentials and either checks the saved login with the
 * server or goes straight to the login screen. The static FirstTime flag is shared by all
 * instances in the process and is cleared in onDestroy.
 */
package com.elrorix.Mizan_Android_Acc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elrorix.Mizan_Android_Acc.Controller.CheckController;
import com.elrorix.Mizan_Android_Acc.Controller.LoginController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Model.CheckResult;
import com.elrorix.Mizan_Android_Acc.Model.Login;
import com.elrorix.Mizan_Android_Acc.helper.ChangeLanguage;
import com.elrorix.Mizan_Android_Acc.helper.ExceptionHandler;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;
import com.elrorix.Mizan_Android_Acc.helper.ServiceUrl;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class splash_activity  extends Activity {

    String uid;
    Runnable yourRunnable;
    final Handler handler = new Handler();
    /**
     * Static, so it lasts beyond one splash instance for the life of the process; finishSplash and
     * onDestroy set it to false.
     */
    static Boolean FirstTime = true;
    public static Boolean getFirstTime() {
        return FirstTime;
    }

    public static void setFirstTime(Boolean pFirstTime) {
        FirstTime = pFirstTime;
    }

    private static final int Read_Phone_State_PERMISSION_CONSTANT = 100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MyApplication)getApplication()).OnCreateActivity();

        setContentView (R.layout.activity_splash);
        try{
           // The default preferences hold values written from the settings screen; each missing
           // key falls back to the literal default given in its call.
           SharedPreferences Preference =PreferenceManager.getDefaultSharedPreferences(this);
            //-----language------------
            String lang1= Preference.getString("list_lang","");
            // ChangeLanguage gets an empty string when no language is saved, while localization
            // falls back to "en" for the same key.
            ChangeLanguage.Language(lang1,splash_activity.this);
            localization.setLanguage(  Preference.getString("list_lang","en"));
            localization.setPaperToPrint(  Preference.getString("list_papertoprint","en"));
            //-------ip----
            ServiceUrl.setIP(Preference.getString("editip","192.168.1.105"));
            ServiceUrl.setPort(Preference.getString("editport","50100"));
            // These values come from the default preferences, but GoToLogInActivity overwrites
            // them from the "Main" preferences before they are used for login.
            GlobalVriable.setProfile_ID(Preference.getString("Profile_ID",null));
            GlobalVriable.setServerAndDataBaseName(Preference.getString("ServerAndDataBaseName",null));
            GlobalVriable.setLogIn(Preference.getBoolean("LogIn",false));
            GlobalVriable.setPassword(Preference.getString("Password",null));

            // Usage period: warn after the warning date, refuse to start after the end date
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            Date datenow=new Date();
            String WariningdateString = "1/8/2023";
            String enddateString = "15/8/2023";
            // The pattern reads day before month, so both strings are parsed as day/month/year; a
            // parse failure jumps to the empty catch and ends onCreate silently.
            Date WariningDate = formatter.parse(WariningdateString);
            Date endDate= formatter.parse(enddateString);
            // before() and after() are strict, so between the two dates both flags are true: the
            // app starts and also shows the warning toast.
            boolean Warining = datenow.after(WariningDate);
            boolean agree = datenow.before(endDate);

            // && binds tighter than ||, so the branch runs when uid is non-null and found in the
            // allow list, or when the current date is before the end date.
            if (uid != null &&
                    (GlobalVriable.getAllow().indexOf(uid)>=0) || agree) {
                if (Warining ) {
                    Toast.makeText(getApplicationContext(), getString(R.string.Message_ErrorStopProgramWillFinishDate)+"(1026)", Toast.LENGTH_LONG).show();
                }


                // The request is asynchronous, so onCreate returns with the splash layout still
                // showing; all navigation happens later in the listeners.
                CheckController.GetFromServerAndResponse(this,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {


                                // MyResponse handles the raw reply first; the JSON is then mapped
                                // onto CheckResult with the shared Gson instance.
                                MyResponse.onSuccessResponse(splash_activity.this.getApplicationContext(),response);
                       Gson gson= MyGson.Get();
                         CheckResult checkResult =gson.fromJson(response.toString(), CheckResult.class);
                    // Code 0 tells finishSplash the check succeeded, so it reads pCheckResult.
                    finishSplash(0, checkResult);

                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                MyResponse.onErrorResponse(splash_activity.this.getApplicationContext(),error);
                                // Code 1 with a null result; the failure branch of finishSplash
                                // never reads the result.
                                finishSplash(1, null);

                            }
                        });
            }
            else {
                Toast.makeText(getApplicationContext(), getString(R.string.Message_ErrorStopProgramFinishDate)+"(1025)", Toast.LENGTH_LONG).show();
                finish();
            }

        }
        catch(Exception e){
        }


    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void finish() {

        super.finish();
    }


    /**
     * error is 0 for a server reply and non-zero for a failed request. With a reply, an unsuitable
     * version shows a continue/exit dialog, and a suitable one goes straight to GoToLogInActivity.
     */
    void finishSplash(int error, CheckResult pCheckResult) {
        try {
            if (error == 0) {
                if (!pCheckResult.ISSuitable()) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    String title = "This Version is not suitable ";
                    // The message compares the version this app expects, held statically in
                    // CheckResult, with the highest version the server reported.
                    String message = "this Apk suit with Mizan version :" + CheckResult.getSuitableMizanVersion() + "\n" +
                            "CurrentMizanVersion:" + pCheckResult.getHighMizanVersion() + "\n" +
                            "if you continue may be this program will crash";
                    pCheckResult.ISBiggerThanMinMizanVersion();

                    alert.setTitle(title);
                    alert.setMessage(message);

                    // Continuing takes the same path as a suitable version.
                    alert.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            GoToLogInActivity();

                        }
                    });

                    // Exit only finishes the splash; no other screen is started.
                    alert.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            finish();

                        }
                    });
                    AlertDialog dialog = alert.create();
                    dialog.show();
                } else {
                    GoToLogInActivity();
                }
            } else {

                // Server unreachable on first start: open the settings so the address can be entered
                if (splash_activity.getFirstTime()) {

                    // Cleared before leaving, so a later failed check in the same process goes to
                    // login instead of reopening settings.
                    splash_activity.setFirstTime(false);
                    Intent intent = new Intent(this, SettingsActivity.class);
finish();
                    startActivity(intent);
                } else {
                    GoToLogInActivity();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Loads credentials from the private "Main" preferences into GlobalVriable, then picks the
     * next screen. A stored login is checked again with the server; without one, the user goes
     * straight to LoginActivity.
     */
    void GoToLogInActivity(){
        SharedPreferences mypref = getSharedPreferences("Main", MODE_PRIVATE);
        GlobalVriable.setProfile_ID(mypref.getString("Profile_ID", null));
        GlobalVriable.setPassword(mypref.getString("Password", null));
        GlobalVriable.setRoot(mypref.getBoolean("Root", false));
        GlobalVriable.setServerAndDataBaseName(mypref.getString("ServerAndDataBaseName", null));
        GlobalVriable.setLogIn(mypref.getBoolean("LogIn", false));


        // The Login object carries only the profile, password and server/database name for the
        // server check.
        Login vLogin = new Login();
        vLogin.setProfile_ID(GlobalVriable.getProfile_ID());
        vLogin.setPassword(GlobalVriable.getPassword());
        vLogin.setServerAndDataBaseName(GlobalVriable.getServerAndDataBaseName());
        // Only a saved logged-in state triggers a network check; any other value goes to the login
        // screen.
        if (GlobalVriable.getLogIn().equals(true)) {
            LoginController.SendToServerAndResponse(this, vLogin, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MyResponse.onSuccessResponse(splash_activity.this,response);
                    Gson gson= MyGson.Get();
                    Login resultLogin = gson.fromJson(response.toString(), Login.class);
                    // The server's answer replaces the stored flag, so a rejected session is
                    // logged out in memory before LoginActivity opens.
                    GlobalVriable.setLogIn(resultLogin.getReslut());
                    if (resultLogin.getReslut().equals(true)) {
                        Intent intent = new Intent(splash_activity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(splash_activity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    MyResponse.onErrorResponse(splash_activity.this,error);
                    // On a connection failure, the flag still holds the stored true value, because
                    // it only changes in the success listener. So the user goes on to MainActivity
                    // without the server's confirmation.
                    if(ExceptionHandler.IsConnectionException(error)) {
                        if (GlobalVriable.getLogIn().equals(true)) {
                            Intent intent = new Intent(splash_activity.this, MainActivity.class);
                            finish();
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(splash_activity.this, LoginActivity.class);
                            finish();
                            startActivity(intent);
                        }
                  }
                    else {
                        // Any other error, such as a server-side failure, sends the user to log in
                        // again.
                        Intent intent = new Intent(splash_activity.this, LoginActivity.class);
                        finish();
                        startActivity(intent);
                    }
                }
            });
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag here means only the first splash instance in a process can send the
        // user to the settings screen after a failed check.
        splash_activity.setFirstTime( false);
        ((MyApplication)getApplication()).OnDestroyActivity();
    }

}
