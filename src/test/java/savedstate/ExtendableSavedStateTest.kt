/*
 * Writes an ExtendableSavedState holding two bundles to a parcel, reads it back through CREATOR
 * and checks both keys and their values.
 */
package savedstate

import android.os.Bundle
import android.os.Parcel
import androidx.customview.view.AbsSavedState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExtendableSavedStateTest {
    @Test
    fun statesSurviveAParcel() {
        // The empty super state is enough, since only the extendable states are checked.
        val state = ExtendableSavedState(AbsSavedState.EMPTY_STATE)
        state.extendableStates.put("a", Bundle().apply { putInt("x", 1) })
        state.extendableStates.put("b", Bundle().apply { putString("y", "z") })
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts at the written data.
        parcel.setDataPosition(0)
        val read = ExtendableSavedState.CREATOR.createFromParcel(parcel)
        assertEquals(2, read.extendableStates.size())
        assertEquals(1, read.extendableStates.get("a")!!.getInt("x"))
        assertEquals("z", read.extendableStates.get("b")!!.getString("y"))
    }
}
