package com.sytadex.ninenineclub;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShowAmountTest {

    @Test
    public void showsTheNameAndAmountItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowAmount.class)
                .putExtra("NAME", "Asha Rao").putExtra("AMOUNT", "1500");
        Activity activity = Robolectric.buildActivity(ShowAmount.class, intent).setup().get();
        assertEquals("Asha Rao", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("1500", ((TextView) activity.findViewById(R.id.amount)).getText().toString());
    }
}
