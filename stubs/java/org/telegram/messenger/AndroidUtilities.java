// Stand-in for org.telegram.messenger.AndroidUtilities (Telegram client code, served by no
// registry): only formatWholeNumber, the one member the app calls.
package org.telegram.messenger;

import java.util.Locale;

public class AndroidUtilities {
    private static final String[] SUFFIXES = {"", "K", "M", "B"};

    /**
     * Short form of v: 999, 1.2K, 15K, 3.4M. The suffix is chosen by dif, or by v when dif is 0;
     * one decimal is kept and a trailing ".0" dropped.
     */
    public static String formatWholeNumber(int v, int dif) {
        if (dif == 0) dif = v;
        double num = v;
        int step = 0;
        while (Math.abs(dif) >= 1000 && step < SUFFIXES.length - 1) {
            dif /= 1000;
            num /= 1000;
            step++;
        }
        if (step == 0) return Integer.toString(v);
        double tenths = Math.floor(num * 10) / 10;
        if (tenths == Math.floor(tenths)) return String.format(Locale.ENGLISH, "%d%s", (long) tenths, SUFFIXES[step]);
        return String.format(Locale.ENGLISH, "%.1f%s", tenths, SUFFIXES[step]);
    }
}
