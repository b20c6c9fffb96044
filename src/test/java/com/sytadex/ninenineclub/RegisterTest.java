package com.sytadex.ninenineclub;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends WithBackend {

    private Activity submit(String mobile, String password, String confirm) throws Exception {
        Activity activity = Robolectric.buildActivity(Register.class).setup().get();
        fill(activity, R.id.name, "Asha");
        fill(activity, R.id.mobile, mobile);
        fill(activity, R.id.email, "asha@example.com");
        fill(activity, R.id.password, password);
        fill(activity, R.id.cpassword, confirm);
        fill(activity, R.id.refid, "1");
        fill(activity, R.id.pin, "4321");
        activity.findViewById(R.id.register).performClick();
        finishTasks();
        return activity;
    }

    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String latestAlertTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void filledFormRegistersAndTextsTheLoginDetails() throws Exception {
        Activity activity = submit("9876543210", "s3cret", "s3cret");

        JSONObject member = backend.memberWith("mobile", "9876543210");
        assertEquals("Asha", member.getString("name"));
        assertEquals("s3cret", member.getString("password"));
        assertEquals("1", member.getString("refid"));
        List<String[]> sms = backend.sentSms();
        assertEquals(1, sms.size());
        assertEquals("9876543210", sms.get(0)[0]);
        assertTrue(sms.get(0)[1].contains("Password : s3cret"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void formErrorsAndBackendRefusalShowAlerts() throws Exception {
        Activity mismatch = submit("9876543210", "s3cret", "other");
        assertEquals("Password and Confirm Password do not match", latestAlertTitle());
        assertNull(backend.memberWith("mobile", "9876543210"));
        assertFalse(mismatch.isFinishing());

        submit("9876543210", "s3cret", "s3cret");
        Activity again = submit("9876543210", "pass2", "pass2");
        assertEquals("Mobile number already registered", latestAlertTitle());
        assertFalse(again.isFinishing());
        assertEquals(1, backend.sentSms().size());
    }
}
