package app.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.mapbox.navigation.dropin.NavigationView

/** The views of activity_turn_by_turn_experience: the drop-in navigation view under its root. */
class TurnByTurnExperienceBinding(val root: ConstraintLayout, val navigationView: NavigationView)
