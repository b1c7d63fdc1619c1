/*
 * Shared helpers and process-wide state. The helpers turn drawable resources into bitmaps, map
 * place-category names and weather icon codes to drawables, name a date's weekday and switch the
 * app's locale. The mutable fields at the end hold the last known address parts, coordinates and
 * launch flags for the whole process, with NaN coordinates meaning no location yet. The helpers do
 * not call each other; each takes the Context or Activity it needs.
 */
package app.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.LocaleList
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.tornado.tech.gps.map.navigation.R
import java.text.SimpleDateFormat
import java.util.Locale

object Common {
    /**
     * Returns the drawable's own bitmap when it already is a BitmapDrawable, and otherwise draws
     * it into a new bitmap at its intrinsic size; returns null when the resource gives no drawable
     * or the drawable has no constant state.
     */
    fun getDrawableBitmap(
        context: Context,
        @DrawableRes drawableResId: Int
    ): Bitmap? {
        val drawable = AppCompatResources.getDrawable(context, drawableResId) ?: return null

        return when (drawable) {
            is BitmapDrawable -> drawable.bitmap
            else -> {
                // Without a constant state no separate copy can be made, so the method returns
                // null.
                val constDrawable = drawable.constantState ?: return null
                // Draw a mutable copy so the shared drawable state is left untouched
                val mutableDrawable = constDrawable.newDrawable().mutate()
                val bitmap = Bitmap.createBitmap(
                    mutableDrawable.intrinsicWidth,
                    mutableDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)

                mutableDrawable.apply {
                    // A new drawable starts with zero bounds and would paint nothing, so the
                    // bounds must cover the whole canvas before draw.
                    setBounds(0, 0, canvas.width, canvas.height)
                    draw(canvas)
                }
                bitmap
            }
        }
    }

    /**
     * Matches placeName by position against the placesName array, so that array's order must
     * follow the icon order here; for example, a name equal to array[19] gives gas_station.
     * Branches are checked in order until one matches, so an array shorter than 45 entries throws
     * when an unmatched name reaches a missing index.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getPlaceIcon(context: Context, placeName: String): Drawable? {
        // The array comes from the current resources, so callers must pass names in the language
        // of the active locale.
        val array = context.resources.getStringArray(R.array.placesName)

        return when (placeName) {
            array[0] -> context.getDrawable(R.drawable.airport)

            array[1] -> context.getDrawable(R.drawable.atm_machine)

            array[2] -> context.getDrawable(R.drawable.bank)

            array[3] -> context.getDrawable(R.drawable.bar)

            array[4] -> context.getDrawable(R.drawable.bookstore)

            array[5] -> context.getDrawable(R.drawable.bus_stop)

            array[6] -> context.getDrawable(R.drawable.cafe)

            array[7] -> context.getDrawable(R.drawable.car_rental)

            array[8] -> context.getDrawable(R.drawable.tire)

            array[9] -> context.getDrawable(R.drawable.car_wash)

            array[10] -> context.getDrawable(R.drawable.church)

            array[11] -> context.getDrawable(R.drawable.clothes)

            array[12] -> context.getDrawable(R.drawable.coffee)

            array[13] -> context.getDrawable(R.drawable.dental_clinic)

            array[14] -> context.getDrawable(R.drawable.shop)

            array[15] -> context.getDrawable(R.drawable.doctor)

            array[16] -> context.getDrawable(R.drawable.store)

            array[17] -> context.getDrawable(R.drawable.florist)

            array[18] -> context.getDrawable(R.drawable.food)

            array[19] -> context.getDrawable(R.drawable.gas_station)

            array[20] -> context.getDrawable(R.drawable.grocery_cart)

            array[21] -> context.getDrawable(R.drawable.temple)

            array[22] -> context.getDrawable(R.drawable.hospital)

            array[23] -> context.getDrawable(R.drawable.hotel)

            array[24] -> context.getDrawable(R.drawable.library)

            array[25] -> context.getDrawable(R.drawable.liquor)

            array[26] -> context.getDrawable(R.drawable.cinema)

            array[27] -> context.getDrawable(R.drawable.museum)

            array[28] -> context.getDrawable(R.drawable.nightlife)

            array[29] -> context.getDrawable(R.drawable.park)

            array[30] -> context.getDrawable(R.drawable.signage)

            array[31] -> context.getDrawable(R.drawable.pharmacy)

            array[32] -> context.getDrawable(R.drawable.pizza)

            array[33] -> context.getDrawable(R.drawable.police_station)

            array[34] -> context.getDrawable(R.drawable.post_office)

            array[35] -> context.getDrawable(R.drawable.pub)

            array[36] -> context.getDrawable(R.drawable.shopping_mall)

            array[37] -> context.getDrawable(R.drawable.spa)

            array[38] -> context.getDrawable(R.drawable.stadium)

            array[39] -> context.getDrawable(R.drawable.mall)

            array[40] -> context.getDrawable(R.drawable.taxi_stand)

            array[41] -> context.getDrawable(R.drawable.theater)

            array[42] -> context.getDrawable(R.drawable.travel_agency)

            array[43] -> context.getDrawable(R.drawable.train_station)

            array[44] -> context.getDrawable(R.drawable.zoo)

            else -> null
        }
    }

    /**
     * Icon codes are two digits plus d or n; both 11 codes share the day thunderstorm icon, and
     * any other code returns null.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getWeatherIcon(context: Context, iconCode: String): Drawable? {
        return when (iconCode) {
            "01d" -> context.getDrawable(R.drawable.clear_sky_day)

            "01n" -> context.getDrawable(R.drawable.clear_sky_night_3)

            "02d" -> context.getDrawable(R.drawable.few_clouds_day)

            "02n" -> context.getDrawable(R.drawable.few_clouds_night)

            "03d" -> context.getDrawable(R.drawable.scattered_clouds_day)

            "03n" -> context.getDrawable(R.drawable.scattered_clouds_night)

            "04d" -> context.getDrawable(R.drawable.broken_clouds_day)

            "04n" -> context.getDrawable(R.drawable.broken_clouds_night)

            "09d" -> context.getDrawable(R.drawable.shower_rain_day)

            "09n" -> context.getDrawable(R.drawable.shower_rain_night)

            "10d" -> context.getDrawable(R.drawable.rain_day)

            "10n" -> context.getDrawable(R.drawable.rain_night)

            "11d" ,
            "11n" -> context.getDrawable(R.drawable.thunderstorm_day)

            "13d" -> context.getDrawable(R.drawable.snow_day)

            "13n" -> context.getDrawable(R.drawable.snow_night)

            "50d" -> context.getDrawable(R.drawable.mist_day)

            "50n" -> context.getDrawable(R.drawable.mist_night)

            else -> null
        }
    }

    /**
     * Parses a yyyy-MM-dd string and returns the full weekday name in the default locale, because
     * EEEE is the long form (Monday rather than Mon). A null or malformed date makes parse throw,
     * and nothing here catches it.
     */
    fun getDayOfWeek(date: String?): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")

        val dateObj = formatter.parse(date)

        val dayFormatter = SimpleDateFormat("EEEE")

        return dayFormatter.format(dateObj)
    }

    /**
     * On Android 13 and later the per-app locale is set through LocaleManager; earlier versions
     * change the default Locale and this activity's resource configuration in place.
     */
    fun setAppLanguage(activity: Activity, languageCode: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager = activity.getSystemService(LocaleManager::class.java)
            // No language code is an empty list: the system's locale again.
            localeManager.applicationLocales = languageCode?.let { LocaleList(Locale.forLanguageTag(it)) }
                ?: LocaleList.getEmptyLocaleList()
        } else {
            // Locale(it) takes the whole code as a language, unlike forLanguageTag above, which
            // splits a tag into its parts.
            val locale = languageCode?.let { Locale(it) }
            locale?.let { Locale.setDefault(it) }
            val config = activity.resources.configuration
            config.setLocale(locale)
            // Only this activity's Resources change; text already set on views stays until they
            // are recreated.
            activity.resources.updateConfiguration(
                config,
                activity.resources.displayMetrics
            )
        }
    }

    /**
     * Process-wide values shared across screens; they start empty and last only as long as the
     * process.
     */
    var cityName = ""
    var countryName = ""
    var stateName = ""
    var currentAddress = ""
    var countryCode = ""
    var postalCode = ""
    var firstLaunch = true
    var permissionRequested = false
    /**
     * NaN marks an unknown coordinate; test with isNaN(), since NaN == NaN is false.
     */
    var latitude = Double.NaN
    var longitude = Double.NaN
}
