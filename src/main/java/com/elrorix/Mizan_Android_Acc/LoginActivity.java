/*
 * Collects the profile, password and server-and-database name and sends them as one Login through
 * LoginController. The send button stays disabled until either listener runs. On an answer, the
 * reply is parsed back into a Login. Only a true result stores the login in prefs "Main" and
 * GlobalVriable, then swaps to MainActivity. Any other result, or a failed request, leaves the
 * user here with the fields as typed.
 */
package com.elrorix.Mizan_Android_Acc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elrorix.Mizan_Android_Acc.Controller.LoginController;
import com.elrorix.Mizan_Android_Acc.Controller.MyResponse;
import com.elrorix.Mizan_Android_Acc.Model.Login;
import com.elrorix.Mizan_Android_Acc.helper.GlobalVriable;
import com.elrorix.Mizan_Android_Acc.helper.MyGson;

import org.json.JSONObject;

/**
 * Asks for the profile, password and server-and-database name and checks them with the server.
 * An accepted login is kept in prefs "Main" (read back by splash_activity at the next start) and
 * opens MainActivity; a refused or failed one keeps this screen and tells the user why.
 */
public class LoginActivity extends Activity {
    /**
     * Bound in onCreate; SendLogin and its listeners use them, and SendLogin is only reached
     * through the click listener that onCreate sets.
     */
    EditText editTextProfile;
    EditText editTextPassword;
    EditText editTextServerAndDataBaseName;
    Button buttonSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle(R.string.Login_Title);
        editTextProfile = findViewById(R.id.loginProfile);
        editTextPassword = findViewById(R.id.loginPassword);
        editTextServerAndDataBaseName = findViewById(R.id.loginServerAndDataBaseName);
        buttonSend = findViewById(R.id.loginSend);
        // The last login that the start read back from prefs "Main", if any.
        editTextProfile.setText(GlobalVriable.getProfile_ID());
        // The password field is not prefilled, so it must be typed at each login.
        editTextServerAndDataBaseName.setText(GlobalVriable.getServerAndDataBaseName());
        buttonSend.setOnClickListener(v -> SendLogin());
    }

    void SendLogin() {
        final Login vLogin = new Login();
        // Profile and server name are trimmed but the password is not, so spaces around a password
        // count. These finals are captured so KeepLogin stores exactly what was sent, even if the
        // fields are edited while the request is pending.
        final String profile = editTextProfile.getText().toString().trim();
        final String password = editTextPassword.getText().toString();
        final String serverAndDataBaseName = editTextServerAndDataBaseName.getText().toString().trim();
        vLogin.setProfile_ID(profile);
        vLogin.setPassword(password);
        vLogin.setServerAndDataBaseName(serverAndDataBaseName);
        // Blocks a second tap from sending a second request while one is pending. Both listeners
        // enable it again, so success, refusal and failure all leave it usable.
        buttonSend.setEnabled(false);
        LoginController.SendToServerAndResponse(this, vLogin, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                buttonSend.setEnabled(true);
                MyResponse.onSuccessResponse(LoginActivity.this, response);
                // The whole reply is read as a Login. Only Reslut equal to true accepts; any other
                // value takes the refusal branch.
                Login resultLogin = MyGson.Get().fromJson(response.toString(), Login.class);
                if (resultLogin.getReslut().equals(true)) {
                    // Root comes from the server's reply, not from anything the user entered.
                    KeepLogin(profile, password, serverAndDataBaseName, resultLogin.getRoot());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Removes the login screen so Back from MainActivity does not return to it.
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, R.string.Login_Refused, Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                buttonSend.setEnabled(true);
                MyResponse.onErrorResponse(LoginActivity.this, error);
            }
        });
    }

    /**
     * Stores the accepted login under the keys splash_activity.GoToLogInActivity reads, and in GlobalVriable.
     */
    void KeepLogin(String profile, String password, String serverAndDataBaseName, boolean root) {
        // apply updates the in-memory prefs at once and writes to disk later. The GlobalVriable
        // setters below give the next screen the same values directly.
        getSharedPreferences("Main", MODE_PRIVATE).edit()
                .putString("Profile_ID", profile)
                .putString("Password", password)
                .putString("ServerAndDataBaseName", serverAndDataBaseName)
                .putBoolean("LogIn", true)
                .putBoolean("Root", root)
                .apply();
        GlobalVriable.setProfile_ID(profile);
        GlobalVriable.setPassword(password);
        GlobalVriable.setServerAndDataBaseName(serverAndDataBaseName);
        GlobalVriable.setLogIn(true);
        GlobalVriable.setRoot(root);
    }
}
