package com.sytadex.ninenineclub.extra;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ManageDateTest {

    @Test
    public void timestampsAndUnixTextKeepTheCalendarDate() {
        Calendar march5 = Calendar.getInstance();
        march5.clear();
        march5.set(2024, Calendar.MARCH, 5);
        String stamp = ManageDate.componentTimeToTimestamp("2024", "3", "5");
        assertEquals(String.valueOf(march5.getTimeInMillis() / 1000L), stamp);
        assertEquals("5/3/2024", ManageDate.UNIX(Long.parseLong(stamp)));
        assertEquals("3", ManageDate.UNIXMonth(Long.parseLong(stamp)));
        assertEquals("2024", ManageDate.UNIXYear(Long.parseLong(stamp)));
    }

    @Test
    public void timestampsOfNowLandNearNow() {
        long now = System.currentTimeMillis() / 1000L;
        assertTrue(Math.abs(Long.parseLong(ManageDate.componentTimeToTimestampTotal()) - now) < 120);
        long today = Long.parseLong(ManageDate.componentTimeToTimestamp());
        assertTrue(now - today >= 0 && now - today < 25 * 3600);
        assertEquals(today, Long.parseLong(ManageDate.FUnix()));
    }

    @Test
    public void calendarRules() {
        assertEquals("29", ManageDate.getLastDate(2, 2024));
        assertEquals("28", ManageDate.getLastDate(2, 2023));
        assertEquals("Tuesday", ManageDate.getDayName(5, 3, 2024));
    }
}
