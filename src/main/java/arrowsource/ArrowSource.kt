package arrowsource

import android.content.Context

/**
 * The route-arrow source, made from a context and its settings.
 */
class ArrowSource(val context: Context, val config: ArrowConfig)
