// Stand-in for a Mapbox Navigation drop-in UI internal (not served): the state of a toggle button.
package components

import kotlinx.coroutines.flow.StateFlow

interface ToggleButtonContract {
    val isEnabled: StateFlow<Boolean>

    fun enable()

    fun disable()
}
