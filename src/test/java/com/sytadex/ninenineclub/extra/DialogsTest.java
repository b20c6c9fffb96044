package com.sytadex.ninenineclub.extra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.sytadex.ninenineclub.ShowAmount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(ShowAmount.class).setup().get();

    @Test
    public void confirmYesRunsItsListener() {
        final AtomicBoolean yes = new AtomicBoolean();
        Dialogs.Confirm("Delete?", activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                yes.set(true);
            }
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(yes.get());
    }

    @Test
    public void createAddsCancelAndYesToTheLastBuilder() {
        Dialogs.AlertMsg("Withdraw?", activity);
        Dialogs.Create(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Withdraw?", shadowOf(dialog).getTitle().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void alertWithoutContextShowsNothing() {
        Dialogs.Alert("Nobody sees this", null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
