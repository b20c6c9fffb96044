package com.sytadex.ninenineclub;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.sytadex.ninenineclub.extra.Networking;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends WithBackend {

    private Context context;

    @Before
    public void registerMember() throws Exception {
        context = RuntimeEnvironment.getApplication();
        String id = post(new JSONObject().put("api", "register").put("mobile", "9000000001")).getString("id");
        post(new JSONObject().put("api", "updatepayment").put("id", id)
                .put("accountholdername", "Asha Rao").put("accountnumber", "123456")
                .put("ifsccode", "SBIN0001").put("bankname", "SBI").put("bankaddress", "Pune")
                .put("paytmnumber", "9000000001").put("bitcoinaddress", "1BoatSLRHtKNngkdXEeobR76b53LETtpyT"));
        context.getSharedPreferences("NINENINECLUB", Context.MODE_PRIVATE).edit().putString("ID", id).commit();
    }

    private JSONObject post(JSONObject data) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("x-data", data.toString());
        return new JSONObject(new Networking(context).Post(params));
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsEditsAndSavesTheDetails() throws Exception {
        Activity activity = Robolectric.buildActivity(Payment.class).setup().get();
        finishTasks();
        assertEquals("Asha Rao", text(activity, R.id.accountholdername));
        assertEquals("SBIN0001", text(activity, R.id.ifsccode));
        assertEquals("1BoatSLRHtKNngkdXEeobR76b53LETtpyT", text(activity, R.id.bitcoinaddress));

        ((EditText) activity.findViewById(R.id.bankname)).setText("HDFC");
        activity.findViewById(R.id.register).performClick();
        finishTasks();
        JSONObject member = backend.memberWith("mobile", "9000000001");
        assertEquals("HDFC", member.getString("bankname"));
        assertEquals("123456", member.getString("accountnumber"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noNetworkShowsTheAlert() throws Exception {
        Activity activity = Robolectric.buildActivity(Payment.class).setup().get();
        finishTasks();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((EditText) activity.findViewById(R.id.bankname)).setText("HDFC");
        activity.findViewById(R.id.register).performClick();
        finishTasks();
        assertEquals("No Internet Connection",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("SBI", backend.memberWith("mobile", "9000000001").getString("bankname"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedSaveIsNotShownAsSuccess() throws Exception {
        Activity activity = Robolectric.buildActivity(Payment.class).setup().get();
        finishTasks();
        backend.stop();
        activity.findViewById(R.id.register).performClick();
        finishTasks();
        assertNotEquals("Successfully Updated", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
