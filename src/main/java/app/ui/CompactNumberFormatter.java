package app.ui;

import ag.c1;

import android.content.Context;

import com.cellit.cellitnews.wrgb.R;
import com.google.android.gms.internal.ads.pi1;

import java.util.Arrays;
import java.util.Locale;

/**
 * Formats integers as compact strings with a magnitude suffix.
 *
 * <p>{@link #formatCount(int, int)} returns values up to 999 unchanged and
 * otherwise appends one of the characters K, M, B or T.
 * {@link #format$landazo_core_release(CompactNumberFormatter, int)} uses the
 * localised suffix strings and the context's locale.
 */
public final class CompactNumberFormatter {

    /* low: single-char suffix array indexed by magnitude level (K/M/B/T) */
    public final char[] suffixChars = new char[]{'K', 'M', 'B', 'T'};

    public final Context context;

    /* low: locale used for the decimal separator */
    public final java.util.Locale locale;

    /* low: localised suffixes indexed by the number of divisions by 1000 */
    public final String[] suffixes;

    public CompactNumberFormatter(Context context) {
        c1.u(context, "context");
        this.context = context;
        this.locale = pi1.a(context);
        /* low: level 0 has empty suffix; levels 1-5 are the kilo to peta suffixes */
        this.suffixes = new String[]{"", context.getString(R.string.landazo_core_kilo_suffix), context.getString(R.string.landazo_core_mega_suffix), context.getString(R.string.landazo_core_giga_suffix), context.getString(R.string.landazo_core_tera_suffix), context.getString(R.string.landazo_core_peta_suffix)};
    }

    /**
     * For example, 1050 becomes 1.05 at level 1, and its fraction plus epsilon is under 0.1, so
     * the result is "1" plus the kilo suffix. 1500 gives "1.5" plus the kilo suffix. The decimal
     * separator follows the locale.
     */
    public static String format$landazo_core_release(CompactNumberFormatter compactNumberFormatter, int value) {
        /* low: divide by 1000 until value < 1000; level tracks which suffix to use */
        double dValue = value;
        int level = 0;
        while (dValue >= ((double) 1000)) {
            level++;
            dValue /= (double) 1000;
        }
        /* low: one decimal only for scaled values whose fraction is between 0.1 and 0.999 */
        double epsilon = dValue - Math.floor(dValue) + 0.0001d;
        boolean oneDecimal = level != 0 && !(epsilon < 0.1d) && !(epsilon >= 0.999d);
        String str = oneDecimal ? "%.1f%s" : "%.0f%s";
        java.util.Locale locale = compactNumberFormatter.locale;
        Object[] objArr = {Double.valueOf(dValue), compactNumberFormatter.suffixes[level]};
        String str2 = String.format(locale, str, Arrays.copyOf(objArr, objArr.length));
        c1.t(str2, "format(locale, format, *args)");
        return str2;
    }

    /**
     * Callers start level at 0. 1234 becomes 1.2, which is not whole and under 10, so "1.2K".
     * 15600 becomes 15.6, above 9.99, so "15K". 1234567 gives 1234.5, which recurses as 1234 at
     * level 1 to "1.2M". Digits are truncated, never rounded.
     */
    public final String formatCount(int number, int level) {
        /* low: values ≤ 999 fit without abbreviation */
        if (number <= 999) return String.valueOf(number);

        double value = (double) ((long) (number / 100)) / 10d;

        /* low: if value has no fractional digit at 1 d.p., display as integer */
        boolean isWhole = (value * 10) % 10 == 0.0d;

        if (value < 1000.0d) {
            Object num;
            if (value > 99.9d || isWhole || (!isWhole && value > 9.99d)) {
                num = (int) value / 1;
            } else {
                num = value + "";
            }
            return "" + num + suffixChars[level];
        }

        /* low: recursive — value still has four or more digits; bump suffix level */
        return formatCount((int) value, level + 1);
    }
}
