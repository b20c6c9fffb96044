/*
 * Signs up a new account. onCreate binds the seven input fields and reads the device id through
 * TelephonyManager only if READ_PHONE_STATE is already granted; otherwise imei stays null. The
 * register button calls reg, which trims each field into a snapshot field and runs its checks in
 * order, stopping at the first failure with an alert, and then starts Save. Save posts the data
 * with api "register". On success it also sends an SMS through an HTTP GET with the user's mobile
 * number and password, while onPostExecute parses the same res and shows the outcome.
 */
package com.sytadex.ninenineclub;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sytadex.ninenineclub.extra.Dialogs;
import com.sytadex.ninenineclub.extra.NetworkCheck;
import com.sytadex.ninenineclub.extra.Networking;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class Register extends AppCompatActivity
{
    ProgressDialog dg;
    SharedPreferences sharedPreferences;
    /**
     * imei is null when permission was not granted; res holds the raw reply or an exception
     * message.
     */
    String res, imei;
    EditText name, mobile, email, password, cpassword, refid, pin;
    TelephonyManager telephonyManager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        sharedPreferences = getSharedPreferences("NINENINECLUB", MODE_PRIVATE);
        name = (EditText)findViewById(R.id.name);
        mobile = (EditText)findViewById(R.id.mobile);
        email = (EditText)findViewById(R.id.email);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // No permission request is made here; the device id is read only if permission was granted
        // earlier.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
        {
            imei = telephonyManager.getDeviceId();
        }
        password = (EditText)findViewById(R.id.password);
        cpassword = (EditText)findViewById(R.id.cpassword);
        refid = (EditText)findViewById(R.id.refid);
        pin = (EditText)findViewById(R.id.pin);
        findViewById(R.id.register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reg();
            }
        });
    }
    /**
     * Set on the UI thread in reg and read by Save on the worker thread after execute.
     */
    String nameText, mobileText, emailText, passwordText, confirmPasswordText, refIdText, pinText;
    private void reg()
    {
        nameText = name.getText().toString().trim();
        mobileText = mobile.getText().toString().trim();
        emailText = email.getText().toString().trim();
        passwordText = password.getText().toString().trim();
        confirmPasswordText = cpassword.getText().toString().trim();
        refIdText = refid.getText().toString().trim();
        pinText = pin.getText().toString().trim();

        // The checks run in this order and stop at the first failure. Email and pin are never
        // checked and may be sent as empty strings.
        if (TextUtils.isEmpty(nameText))
        {
            Dialogs.Alert("Please Enter Name", this);
            return;
        }
        if (TextUtils.isEmpty(mobileText))
        {
            Dialogs.Alert("Please Enter Mobile", this);
            return;
        }
        if (TextUtils.isEmpty(refIdText))
        {
            Dialogs.Alert("Please Enter Referral ID", this);
            return;
        }
        if (TextUtils.isEmpty(passwordText))
        {
            Dialogs.Alert("Please Enter Password", this);
            return;
        }
        if (TextUtils.isEmpty(confirmPasswordText))
        {
            Dialogs.Alert("Please Enter Confirm Password", this);
            return;
        }
        if (!passwordText.equals(confirmPasswordText))
        {
            Dialogs.Alert("Password and Confirm Password do not match", this);
            return;
        }
        // Counts the characters in the field itself. For example, 9 characters are rejected and 10
        // pass.
        if (mobile.length() < 10)
        {
            Dialogs.Alert("Invalid Mobile Number", this);
            return;
        }
        // Connectivity is checked last, after all field checks pass.
        if (!new NetworkCheck().haveNetworkConnection(this))
        {
            Dialogs.Alert("No Internet Connection", this);
            return;
        }
        new Save().execute();
    }

    private class Save extends AsyncTask<Void,Void,Void>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            dg = new ProgressDialog(Register.this);
            dg.setMessage("Please wait...");
            dg.setCancelable(false);
            dg.show();
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);
            dg.dismiss();
            // String.valueOf keeps the log call from failing when res is null.
            Log.e("resx", String.valueOf(res));
            try {
                JSONObject jsonObject = new JSONObject(res);
                // Only "error" equal to "1" is a failure and shows "msg". Any other value counts
                // as success and closes the screen.
                if(jsonObject.getString("error").equals("1"))
                {
                    Dialogs.Alert(jsonObject.getString("msg"), Register.this);
                }else
                    {
                    Toast.makeText(Register.this, "Successfully Registered", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }catch (Exception e)
            {
                // Reached when res is not JSON, such as an exception message, or when "error" is
                // missing.
                Toast.makeText(Register.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Void doInBackground(Void... voids)
        {
            try {
                HashMap<String, String> params = new HashMap<>();
                JSONObject object = new JSONObject();
                object.put("name", nameText);
                object.put("mobile", mobileText);
                object.put("email", emailText);
                // JSONObject.put with a null value removes the key, so "imei" is left out when the
                // device id was not read.
                object.put("imei", imei);
                object.put("password", passwordText);
                object.put("refid", refIdText);
                object.put("pin", pinText);
                object.put("api", "register");
                params.put("x-data", object.toString());
                res = new Networking(Register.this).Post(params);
            }catch (Exception e) {
                // The exception text replaces the reply, and both later parses of res then fail.
                res = e.getMessage();
            }
            // A second, separate parse of the same reply, used only to decide whether to send the
            // SMS; onPostExecute parses res again on its own.
            try
            {
                JSONObject jsonObject = new JSONObject(res);
                if(jsonObject.getString("error").equals("1"))
                {
                    // On an error reply the message goes to Dialogs.Alert and no SMS is sent.
                    Dialogs.Alert(jsonObject.getString("msg"), Register.this);
                }else
                {
                    // Send the login details to the new user by SMS
                    String msg = "Welcome to 99 club\n " +
                            "You are successfully registered\n\n" +
                            "Userid : " + mobileText + "\n" +
                            "Password : " + passwordText;
                    // The mobile number is appended as typed. The message is URL-encoded as UTF-8
                    // so its spaces and newlines survive in the query string.
                    String url = "http://sms.gateway.example/http-api.php?username=YOUR_USERNAME&password=YOUR_PASSWORD&senderid=NNCLUB&route=2&number=" + mobileText + "&message=" + URLEncoder.encode(msg, "utf-8");
                    // The GET reply is ignored, and any failure falls into the empty catch, so the
                    // SMS step never changes what onPostExecute shows.
                    new Networking(Register.this).Get(url);
                }
            }
            catch (Exception e)
            {

            }
            return null;
        }
    }
}
