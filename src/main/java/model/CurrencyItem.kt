package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A currency in the converter's lists: its code, the name searched by (code and name), its full name and flag. */
data class CurrencyItem(
    val code: String,
    val name: String,
    @StringRes val fullName: Int,
    @DrawableRes val flagResId: Int? = null
)
