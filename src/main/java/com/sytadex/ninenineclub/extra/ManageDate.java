/*
 * Static date helpers built on Calendar and SimpleDateFormat in the default time zone. From the
 * current time they give today's day, month, year, hour and minute, and shifted dates such as
 * yesterday or last month. They also turn date parts into Unix-second timestamps and Unix seconds
 * back into day, month and year strings. Further helpers give month names and a day count between
 * two dd/MM/yyyy dates. Months passed in and returned are 1 to 12, while Calendar uses 0 to 11, so
 * the code converts by adding or subtracting one. No state is kept between calls.
 */
package com.sytadex.ninenineclub.extra;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ManageDate {

    /**
     * Builds "yyyy-M-d" text and parses it back to get the English weekday name; for example, (15,
     * 8, 2023) gives "2023-8-15" and then "Tuesday". Lenient parsing rolls over out-of-range
     * parts, so day 32 of month 1 reads as 1 February.
     */
    public static String getDayName(int dayOfMonth, int monthOfYear, int year) {
        String sDay = String.format("%d-%d-%d", year, monthOfYear, dayOfMonth);
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-M-d");
        Date date = null;
        try {
            date = inFormat.parse(sDay);
        } catch (Exception e) {

        }
        SimpleDateFormat outFormat = new SimpleDateFormat("EEEE",
                Locale.ENGLISH);
        return outFormat.format(date);
    }

    /**
     * Two-digit month of the same day one month back, e.g. "03" in April and "12" in January.
     * Calendar clamps the day, so 31 March becomes the end of February.
     */
    public static String getLastMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(calendar.getTime()).trim();
    }
    /**
     * Two-digit day of yesterday, e.g. "31" on 1 August.
     */
    public static String GetPreviousDate(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);

        SimpleDateFormat formatter = new SimpleDateFormat("dd");
        Date lastDate = new Date(calendar.getTimeInMillis());
        return formatter.format(lastDate);
    }

    /**
     * Short month name in the default locale, such as "Mar".
     */
    public static String getLastMonthName() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
        return sdf.format(calendar.getTime()).trim();
    }

    /**
     * Year of the date one month back, not one year back. In January this is last year; in any
     * other month it is the current year.
     */
    public static String getLastYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(calendar.getTime()).trim();
    }

    public static String getPreviousYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        int year = calendar.get(Calendar.YEAR);
        return String.valueOf(year);
    }

    /**
     * month is 1-based. The calendar is set to day 1 first so getActualMaximum sees the right
     * month. For example, (2, 2024) gives "29" and (4, 2023) gives "30".
     */
    public static String getLastDate(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int day = calendar.getActualMaximum(Calendar.DATE);
        calendar.set(Calendar.DATE, day);
        Date lastDay = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd");

        return sdf.format(lastDay).trim();

    }

    public static String Date() {
        Calendar calendar = Calendar.getInstance();

        int day = calendar.get(Calendar.DATE);

        return String.valueOf(day).trim();
    }

    public static String Month() {
        Calendar calendar = Calendar.getInstance();

        // Calendar months are 0-based, so one is added: March gives "3".
        int month = calendar.get(Calendar.MONTH) + 1;

        return String.valueOf(month).trim();
    }

    public static String Year() {
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);

        return String.valueOf(year).trim();
    }

    public static int Hour() {
        Calendar calendar = Calendar.getInstance();

        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int Minute() {
        Calendar calendar = Calendar.getInstance();

        return calendar.get(Calendar.MINUTE);
    }

    /**
     * The result looks like "Tuesday , 15/8/2023 , 9:5"; none of the parts are zero-padded.
     */
    public static String GetDate() {
        return getDayName(Integer.parseInt(Date()),
                Integer.parseInt(Month()), Integer.parseInt(Year())) + " , "
                + Date() + "/" + Month() + "/" + Year() + " , " + Hour() + ":"
                + Minute();

    }

    /**
     * Zero and negative input clamp to index 0 (the first month), and 13 or above gives "wrong".
     * Names come from the default locale, e.g. 3 gives "March" in English.
     */
    public static String GetMonthName(int mon) {
        int m = mon - 1;
        if (m < 0)
            m = 0;
        String[] months = new DateFormatSymbols().getMonths();
        return (m >= 0 && m <= 11) ? months[m] : "wrong";
    }

    public static String[] GetMonths() {

        return new DateFormatSymbols().getMonths();
    }

    /**
     * Returns the first month whose name contains strName, so "Ju" gives "June" rather than
     * "July". When nothing matches it returns an empty string.
     */
    public static String getFullMonthName(String strName) {
        String result = "";
        for (String monthName : GetMonths()) {
            if (monthName.contains(strName)) {
                result = monthName;
                break;
            }
        }
        return result;
    }

    /**
     * Exact, case-sensitive match against the default locale's full names, returning 1 to 12. An
     * unmatched name returns 0.
     */
    public static int GetMonthNumber(String month) {
        int index = 0;
        String[] months = new DateFormatSymbols().getMonths();
        for (int i = 0; i < months.length; i++) {
            if (months[i].equals(month)) {
                index = i + 1;
                break;
            }
        }
        return index;
    }

    /**
     * Date(year - 1900, month - 1, day) is local midnight of that day, and dividing its
     * milliseconds by 1000 gives Unix seconds; ("1970", "1", "2") gives "86400" in UTC.
     * Non-numeric input throws NumberFormatException.
     */
    public static String componentTimeToTimestamp(String Year, String Month,
                                                  String Day) {

        int mYear = Integer.parseInt(Year);
        int mMonth = Integer.parseInt(Month);
        int mDay = Integer.parseInt(Day);

        return String.valueOf(new Date(mYear - 1900, mMonth - 1, mDay).getTime() / 1000L);
    }

    /**
     * Today's local midnight as Unix seconds; FUnix computes the same value.
     */
    public static String componentTimeToTimestamp() {

        int mYear = Integer.parseInt(Year());
        int mMonth = Integer.parseInt(Month());
        int mDay = Integer.parseInt(Date());

        return String.valueOf(new Date(mYear - 1900, mMonth - 1, mDay).getTime() / 1000L);
    }

    /**
     * Like the midnight version but with the current hour and minute added; seconds are left at
     * zero.
     */
    public static String componentTimeToTimestampTotal() {

        int mYear = Integer.parseInt(Year());
        int mMonth = Integer.parseInt(Month());
        int mDay = Integer.parseInt(Date());
        int mHour = Hour();
        int mMinute = Minute();

        return String.valueOf(new Date(mYear - 1900, mMonth - 1, mDay, mHour, mMinute)
                .getTime() / 1000L);
    }

    public static String FUnix() {

        int mYear = Integer.parseInt(Year());
        int mMonth = Integer.parseInt(Month());
        int mDay = Integer.parseInt(Date());

        return String.valueOf(new Date(mYear - 1900, mMonth - 1, mDay).getTime() / 1000L);
    }

    /**
     * Day of month tomorrow, e.g. 1 on 31 January.
     */
    public static int NextD() {
        Date currentDate = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.DATE, 1);
        return c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * Month (1 to 12) thirty days ahead, not simply next month. On 1 January this is still 1,
     * because the date lands on 31 January.
     */
    public static int NextM() {
        Date currentDate = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.DATE, 30);
        return c.get(Calendar.MONTH) + 1;

    }

    public static int NextY() {
        Date currentDate = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.YEAR, 1);
        return c.get(Calendar.YEAR);

    }

    private static Calendar getDateAfterThirtyDays() {
        Date currentDate = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.DATE, 30);


        return c;
    }

    /**
     * unix is in seconds, and times 1000 gives the milliseconds Date expects. The output is
     * d/M/yyyy without padding, e.g. 0 gives "1/1/1970" in UTC.
     */
    public static String UNIX(long unix) {

        Date d = new Date(unix * 1000);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1)
                + "/" + c.get(Calendar.YEAR);

    }

    public static String UNIXDate(long unix) {

        Date d = new Date(unix * 1000);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return String.valueOf(c.get(Calendar.DAY_OF_MONTH));

    }

    public static String UNIXMonth(long unix) {

        Date d = new Date(unix * 1000);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return String.valueOf(c.get(Calendar.MONTH) + 1);

    }

    public static String UNIXYear(long unix) {

        Date d = new Date(unix * 1000);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return String.valueOf(c.get(Calendar.YEAR));

    }

    /**
     * Counts days from the later of date1 and today up to date2, so a date1 in the past counts as
     * today. The result is a float string such as "5.0", and a date2 before the start gives a
     * negative count.
     */
    public static String get_count_of_days(String date1str, String date2str) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",
                Locale.getDefault());

        Date date1 = null;
        Date date2 = null;
        Date today = null;
        try {
            date1 = sdf.parse(date1str);
            date2 = sdf.parse(date2str);
            // Formatting the current time and parsing it back drops the time of day, which gives
            // today's midnight for the comparison.
            today = sdf.parse(sdf.format(new Date()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        int date1YearInt;
        int date1MonthInt;
        int date1DayInt;

        if (date1.after(today)) {
            Calendar date1cal = Calendar.getInstance();
            date1cal.setTime(date1);

            date1YearInt = date1cal.get(Calendar.YEAR);
            date1MonthInt = date1cal.get(Calendar.MONTH);
            date1DayInt = date1cal.get(Calendar.DATE);

        } else {
            Calendar date1cal = Calendar.getInstance();
            date1cal.setTime(today);

            date1YearInt = date1cal.get(Calendar.YEAR);
            date1MonthInt = date1cal.get(Calendar.MONTH);
            date1DayInt = date1cal.get(Calendar.DATE);
        }

        Calendar date2cal = Calendar.getInstance();
        date2cal.setTime(date2);

        int date2YearInt = date2cal.get(Calendar.YEAR);
        int date2MonthInt = date2cal.get(Calendar.MONTH);
        int date2DayInt = date2cal.get(Calendar.DATE);

        Calendar date1Calendar = Calendar.getInstance();
        Calendar date2Calendar = Calendar.getInstance();

        // clear() before set() zeroes the hours, minutes, seconds and milliseconds, so only whole
        // dates are compared.
        date1Calendar.clear();
        date1Calendar.set(date1YearInt, date1MonthInt, date1DayInt);

        date2Calendar.clear();
        date2Calendar.set(date2YearInt, date2MonthInt, date2DayInt);

        float diff = date2Calendar.getTimeInMillis()
                - date1Calendar.getTimeInMillis();

        // The millisecond difference is divided by 86,400,000. Across a daylight-saving change the
        // count can be fractional, e.g. 4.958333 when one day has 23 hours.
        float dayCount = diff / (24 * 60 * 60 * 1000);

        return String.valueOf(dayCount);
    }
}
