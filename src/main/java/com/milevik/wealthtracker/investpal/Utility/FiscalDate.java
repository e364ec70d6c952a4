package com.milevik.wealthtracker.investpal.Utility;

import java.util.Calendar;
import java.util.Locale;

/**
 * The Indian financial year, April to March, that today falls in. On 15 Jan 2024 it is 2023-24;
 * on 1 Apr 2024 it is 2024-25.
 */
public class FiscalDate {

    /**
     * First calendar year of the financial year holding the given date.
     */
    private static int getStartYear(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0 (January), so APRIL is 3. January to March belong to the
        // year that began the April before.
        return calendar.get(Calendar.MONTH) >= Calendar.APRIL ? year : year - 1;
    }

    /**
     * The current financial year as "2023-2024".
     */
    public static String getFinancialYear() {
        int start = getStartYear(Calendar.getInstance());
        return start + "-" + (start + 1);
    }

    /**
     * The current financial year as shown in the year filters, "2023-24".
     */
    public static String displayFinancialDate() {
        int start = getStartYear(Calendar.getInstance());
        // The end year is cut to two padded digits: start 2008 shows 2008-09, start 2099 shows
        // 2099-00. Locale.US keeps the digits ASCII.
        return start + "-" + String.format(Locale.US, "%02d", (start + 1) % 100);
    }
}
