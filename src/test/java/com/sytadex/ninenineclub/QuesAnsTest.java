package com.sytadex.ninenineclub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// AdManagerLoad's shared ad lives as long as the app, so the ad test runs first.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class QuesAnsTest {

    @Test
    public void a_firstVisitLoadsAnAdThatTheNextVisitShows() {
        Robolectric.buildActivity(QuesAns.class).setup();
        assertTrue(AdManagerLoad.getInstance().getAd().isLoaded());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        Robolectric.buildActivity(QuesAns.class).setup();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void b_questionOpensItsAnswerAndOkReturnsResultOk() {
        Activity quesAns = Robolectric.buildActivity(QuesAns.class).setup().get();
        quesAns.findViewById(R.id.ques6).performClick();
        Intent opened = shadowOf(quesAns).getNextStartedActivityForResult().intent;
        assertEquals(Ans.class.getName(), opened.getComponent().getClassName());
        assertEquals("Can I use treadmill if I have pain in my injured knee?", opened.getStringExtra("QUES"));

        Activity ans = Robolectric.buildActivity(Ans.class, opened).setup().get();
        assertEquals(opened.getStringExtra("QUES"), ((TextView) ans.findViewById(R.id.ques)).getText().toString());
        ans.findViewById(R.id.ans).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Yes! Keep the incline"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(ans.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ans).getResultCode());

        shadowOf(quesAns).receiveResult(opened, shadowOf(ans).getResultCode(), shadowOf(ans).getResultIntent());
        assertTrue(quesAns.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quesAns).getResultCode());
    }
}
