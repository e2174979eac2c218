/*
 * Prices use the pattern "0.00", so 520 becomes "520.00" and 19.9 becomes "19.90". Dates take
 * epoch milliseconds and are shown in the device's time zone.
 */
package com.dorvefen.oil.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats prices with two decimals and dates as yyyy-MM-dd.
 */
public class PriceFormatter {
    public static String format(double price) {
        // DecimalFormat rounds half-even by default and takes its decimal separator from the
        // default locale.
        return new DecimalFormat("0.00").format(price);
    }

    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
