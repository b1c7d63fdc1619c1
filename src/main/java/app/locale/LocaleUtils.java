/*
 * Returns the locale at index 0 of an Android LocaleList, treating it as the primary one.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleUtils {

    public static Locale getPrimaryLocale(LocaleList localeList) {
        return localeList.get(0);
    }

}
