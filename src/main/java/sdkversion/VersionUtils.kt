package sdkversion

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

/**
 * Reads the platform's SdkExtensions table; getExtensionVersion is only available from API 30, so
 * every call here is guarded by an SDK_INT check.
 */
object VersionUtils {
    object ExtensionVersionReader {
        /**
         * Returns the extension version for the given extension SDK.
         */
        fun getVersion(extension: Int): Int {
            return SdkExtensions.getExtensionVersion(extension)
        }
    }

    @JvmStatic
    val isAndroid12OrLater: Boolean
        get() {
            // Released builds report 31 or higher, so no codename check is needed from there on.
            if (Build.VERSION.SDK_INT >= 31) {
                return true
            }
            return if (Build.VERSION.SDK_INT >= 30) {
                // This is a development version of Android, so fall back to checking the codename.
                isCodenameAtLeast("S", Build.VERSION.CODENAME)
            } else false
        }

    @JvmStatic
    val isAndroid13OrLater: Boolean
        get() {
            if (Build.VERSION.SDK_INT >= 33){
                return true
            }
            return if (Build.VERSION.SDK_INT >= 32) {
                // This is a development version of Android, so fall back to checking the codename.
                isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME)

            } else false

        }

    /**
     * Compares codenames case-insensitively by letter order, so "T" and "Tiramisu" both count as
     * at least "S". A release build reports "REL", which never counts as a preview.
     */
    @JvmStatic
    fun isCodenameAtLeast(target: String, codename: String): Boolean {
        return if ("REL" == codename ) {
            false
        } else codename.uppercase(Locale.ROOT).compareTo(target.uppercase(Locale.ROOT)) >= 0
    }

    init {
        // Each call sits behind an API 30 check because SdkExtensions is absent on older
        // platforms; the returned versions are not kept.
        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.getVersion(30)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.getVersion(31)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.getVersion(33)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.getVersion(1000000)
        }
    }
}
