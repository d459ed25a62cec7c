package com.dorratec.nyj.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * @return the duration as minutes and seconds, "mm:ss" (65000 ms gives "01:05")
     */
    public static String getTimemmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * @return today as "yyyy-MM-dd"
     */
    public static String getToDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * @param date a day as "yyyy-MM-dd"
     * @return true when the day is over (before today); false for today, a later day or a date
     * that can't be read
     */
    public static boolean isDateBeforeToday(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            return format.parse(date).before(format.parse(getToDay()));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
