package com.sytadex.ninenineclub.extra;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sytadex.ninenineclub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RowsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ListView listView = new ListView(context);

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historyRowShowsDateRupeeAmountAndStatus() {
        UserModel paid = new UserModel();
        paid.date = "05/03/2024";
        paid.amount = "500";
        paid.status = "Paid";
        ArrayList<UserModel> list = new ArrayList<>();
        list.add(paid);
        listView.setAdapter(new HistoryAdapter(context, list));

        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("05/03/2024", text(row, R.id.date));
        assertEquals(context.getString(R.string.Rs) + "500", text(row, R.id.amount));
        assertEquals("Paid", text(row, R.id.status));
    }

    @Test
    public void teamRowShowsLevelCountsAndTheirSum() {
        UserModel level = new UserModel();
        level.level = "Level 2";
        level.green = "4";
        level.red = "3";
        ArrayList<UserModel> list = new ArrayList<>();
        list.add(level);
        listView.setAdapter(new MyTeamAdapter(context, list));

        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("Level 2", text(row, R.id.level));
        assertEquals("4", text(row, R.id.green));
        assertEquals("3", text(row, R.id.red));
        assertEquals("7", text(row, R.id.total));
    }
}
