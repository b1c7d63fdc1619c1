package speedometer

import com.example.gpsmapsnavigation.activities.speedometer_activity.SpeedometerActivity
import adhandler.AdHandler

internal class StoreAdLambda(private val activity: SpeedometerActivity) :
    Function1<AdHandler, Unit> {
    override fun invoke(it: AdHandler) {
        // Keeps the handler on the activity until a clear callback resets it.
        activity.adHandler = it
    }
}
