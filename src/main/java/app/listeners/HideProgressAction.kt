package app.listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.gpsmapsnavigation.NearByPlacesListActivity

class HideProgressAction(val activity: NearByPlacesListActivity) : () -> Unit {
    /**
     * This hides the whole binding root layout, not a single child view.
     */
    override fun invoke() {
        (activity.binding.root as ConstraintLayout).visibility = View.GONE
    }
}
