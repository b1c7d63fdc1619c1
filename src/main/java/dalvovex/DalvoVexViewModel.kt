/*
 * Holds the state the area screen shares: the selected unit, the measured area in that unit, and
 * the coroutine that keeps them in step.
 */
package dalvovex

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.helper.PrefsHelper
import com.tornado.tech.gps.map.navigation.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class DalvoVexViewModel(application: Application) : AndroidViewModel(application) {
    val context: Application = application
    /**
     * Starts from the saved unit, or from the square-metre string when none is saved. The !!
     * throws if readString returns null.
     */
    val areaUnit = MutableStateFlow(
        PrefsHelper.readString(
            application, "areaUnit", application.getString(R.string.m_per_square)
        )!!
    )
    val areaValue = MutableLiveData<Double>()
    /**
     * Holding this job lets the next polygon cancel the collector that is already running.
     */
    var areaJob: Job? = null
}
