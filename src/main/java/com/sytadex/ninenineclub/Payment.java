/*
 * Shows and updates the signed-in user's payout details. On create it reads the stored user id and
 * starts Load, which posts a "userinfo" request and fills the seven text fields from the JSON
 * reply. The register button runs submitDetails, which copies the trimmed field values into
 * snapshot fields and starts Save to post them with api "updatepayment". Both tasks share the res
 * field: doInBackground writes the server reply or an exception message into it, and onPostExecute
 * parses it on the UI thread. Each task creates its own progress dialog in dg and dismisses it
 * before parsing.
 */
package com.sytadex.ninenineclub;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sytadex.ninenineclub.extra.Dialogs;
import com.sytadex.ninenineclub.extra.NetworkCheck;
import com.sytadex.ninenineclub.extra.Networking;

import java.util.HashMap;

import org.json.JSONObject;

public class Payment extends AppCompatActivity
{
    /**
     * Preferences file "NINENINECLUB", the same store that Register and QuesAns open.
     */
    SharedPreferences sharedPreferences;
    /**
     * id is the stored user id and is sent with every request; res holds the last raw reply, or an
     * exception message, until the next task overwrites it.
     */
    String id, res;
    EditText accountholdername, accountnumber, ifsccode, bankname, bankaddress, paytmnumber, bitcoinaddress;
    /**
     * Each task replaces this single reference in onPreExecute and dismisses it in onPostExecute,
     * so the dismiss always reaches the dialog that the same task showed.
     */
    ProgressDialog dg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sharedPreferences = getSharedPreferences("NINENINECLUB", MODE_PRIVATE);
        // With no stored "ID" the value "0" is used and is still sent to the server.
        id = sharedPreferences.getString("ID", "0");
        accountholdername = (EditText)findViewById(R.id.accountholdername);
        accountnumber = (EditText)findViewById(R.id.accountnumber);
        ifsccode = (EditText)findViewById(R.id.ifsccode);
        bankname = (EditText)findViewById(R.id.bankname);
        bankaddress = (EditText)findViewById(R.id.bankaddress);
        paytmnumber = (EditText)findViewById(R.id.paytmnumber);
        bitcoinaddress = (EditText)findViewById(R.id.bitcoinaddress);
        findViewById(R.id.register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDetails();
            }
        });
        // Loading starts at once, so anything typed before the reply arrives is overwritten by the
        // server's values.
        new Load().execute();
    }
    /**
     * These are set on the UI thread before Save.execute and read later in Save.doInBackground;
     * execute passes them to the worker thread in that order.
     */
    String holderNameText, accountNumberText, ifscText, bankNameText, bankAddressText, paytmText, bitcoinText;
    private void submitDetails()
    {
        holderNameText = accountholdername.getText().toString().trim();
        accountNumberText = accountnumber.getText().toString().trim();
        ifscText = ifsccode.getText().toString().trim();
        bankNameText = bankname.getText().toString().trim();
        bankAddressText = bankaddress.getText().toString().trim();
        paytmText = paytmnumber.getText().toString().trim();
        bitcoinText = bitcoinaddress.getText().toString().trim();

        // Connectivity is checked only before saving; Load runs without this check.
        if (!new NetworkCheck().haveNetworkConnection(this))
        {
            Dialogs.Alert("No Internet Connection", this);
            return;
        }
        new Save().execute();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // This local id shadows the user id field.
        int id = item.getItemId();
        if(id == android.R.id.home)
        {
            // The up arrow behaves exactly like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private class Load extends AsyncTask<Void,Void,Void>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            dg = new ProgressDialog(Payment.this);
            dg.setCancelable(false);
            dg.setMessage("Loading...");
            dg.show();
        }
        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);
            dg.dismiss();
            // Any failure is swallowed, and fields keep their current text. This covers res
            // holding an exception message and any missing key. getString throws on a missing key,
            // so fields set before that key keep the new values and later ones are not touched.
            try {
                JSONObject jsonObject = new JSONObject(res);
                accountholdername.setText(jsonObject.getString("accountholdername"));
                accountnumber.setText(jsonObject.getString("accountnumber"));
                ifsccode.setText(jsonObject.getString("ifsccode"));
                bankname.setText(jsonObject.getString("bankname"));
                bankaddress.setText(jsonObject.getString("bankaddress"));
                paytmnumber.setText(jsonObject.getString("paytmnumber"));
                bitcoinaddress.setText(jsonObject.getString("bitcoinaddress"));
            }catch (Exception e) {
            }
        }

        @Override
        protected Void doInBackground(Void... voids)
        {
            try {
                // The whole request is one parameter, "x-data", whose value is the JSON object as
                // a string.
                HashMap<String, String> params = new HashMap<>();
                JSONObject obj = new JSONObject();
                obj.put("id", id);
                obj.put("api", "userinfo");
                params.put("x-data", obj.toString());
                res = new Networking(Payment.this).Post(params);
            }catch (Exception e) {
                // The exception message stands in for the reply, and the JSON parse in
                // onPostExecute then fails.
                res = e.getMessage();
            }
            return null;
        }
    }
    private class Save extends AsyncTask<Void,Void,Void>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            dg = new ProgressDialog(Payment.this);
            dg.setMessage("Please wait...");
            dg.setCancelable(false);
            dg.show();
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);
            dg.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(res);
                // Only an "error" value of "1" counts as a failure, and its "msg" is shown. Any
                // other value is a success, and the screen closes.
                if(jsonObject.getString("error").equals("1"))
                {
                    Dialogs.Alert(jsonObject.getString("msg"), Payment.this);
                }else
                {
                    Toast.makeText(Payment.this, "Successfully Updated", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }catch (Exception e) {
                // Reached when res is not JSON, for example an exception message from
                // doInBackground, or when "error" is missing. The exception text is toasted and
                // the screen stays open.
                Toast.makeText(Payment.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Void doInBackground(Void... voids)
        {
            try {
                HashMap<String, String> params = new HashMap<>();
                JSONObject object = new JSONObject();
                object.put("accountholdername", holderNameText);
                object.put("accountnumber", accountNumberText);
                object.put("ifsccode", ifscText);
                object.put("bankname", bankNameText);
                object.put("bankaddress", bankAddressText);
                object.put("paytmnumber", paytmText);
                object.put("bitcoinaddress", bitcoinText);
                // The user id and api name go in the same object as the payment fields, not in
                // separate parameters.
                object.put("id", id);
                object.put("api", "updatepayment");
                params.put("x-data", object.toString());
                res = new Networking(Payment.this).Post(params);
            }catch (Exception e) {
                res = e.getMessage();
            }
            return null;
        }
    }
}
