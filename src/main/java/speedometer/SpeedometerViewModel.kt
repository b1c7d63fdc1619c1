/*
 * Builds a speed stream from a fused location client through SpeedTracker when the view model is
 * created, and republishes each reading through LiveData. Collection runs in viewModelScope, so it
 * stops when the view model is cleared.
 */
package speedometer

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.helper.SpeedTracker
import com.google.android.gms.location.LocationServices
import model.SpeedInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SpeedometerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the latest reading and is empty until the first one arrives.
     */
    val currentSpeed = MutableLiveData<SpeedInfo>()

    init {
        // Streams location updates and publishes each speed reading.
        val context = getApplication<Application>()
        val provider = LocationServices.getFusedLocationProviderClient(context)
        val speeds = SpeedTracker(context, provider).build()

        // On an upstream error, catch prints the stack trace and ends the stream. After that,
        // currentSpeed keeps its last value.
        viewModelScope.launch {
            speeds
                .catch { it.printStackTrace() }
                .onEach {
                    // Only the log truncates the value to an integer. The full reading is
                    // published.
                    Log.d("TAG_currentSpeed", "currentSpeed: ${it.value.toInt()}")
                    currentSpeed.value = it
                }
                .collect()
        }
    }
}
