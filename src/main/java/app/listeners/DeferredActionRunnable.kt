/*
 * Runs one deferred action chosen by an integer code, casting the untyped target to match: it
 * empties the route finder's suggestion adapter, lets the splash screen navigate on, calls a
 * static method on the camera animations plugin, or binds and then renders a presenter.
 */
package app.listeners

import app.helper.AppState
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.splash_activity.SplashActivity
import com.mapbox.maps.plugin.animation.CameraAnimationsPluginImpl
import presenter.ViewPresenter

class DeferredActionRunnable(private val action: Int, private val target: Any): Runnable{

    override fun run() {

        when(action){

            0 -> {
                (target as RoutFinderActivity).apply {
                    suggestionAdapter?.apply {
                        // notifyDataSetChanged follows the clear so the adapter reports the empty
                        // list; a null adapter skips both steps.
                        locationArrayList.clear()
                        notifyDataSetChanged()
                    }
                }
            }

            1 -> {
                (target as SplashActivity).apply {
                    if(AppState.isReady && !hasNavigated){
                        navigateToNextScreen()
                    }
                }
            }

            2 -> CameraAnimationsPluginImpl.a(target as CameraAnimationsPluginImpl)

            else -> {
                val presenter = target as ViewPresenter
                presenter.bind()
                presenter.render()
            }
        }

    }
}
