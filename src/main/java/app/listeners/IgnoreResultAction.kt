/*
 * A one-argument callback that only casts its value to Result and does nothing else.
 */
package app.listeners

import com.example.gpsmapsnavigation.nearbyplacesmodelclasses.Result
import kotlin.jvm.internal.Lambda

object IgnoreResultAction :
    Lambda<Unit>(1),
    Function1<Any, Unit> {

    override fun invoke(value: Any) {
        val ignored = value as Result
    }
}
