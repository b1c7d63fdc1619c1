/*
 * Saves the area unit picked from a popup menu, which changes the shown area right away and is
 * kept for later sessions.
 */
package dalvovex

import android.view.MenuItem
import android.widget.PopupMenu
import app.helper.PrefsHelper
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity

class AreaUnitMenuListener(val activity: DalvoVexActivity): PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        with(activity) {
            // item!! throws if the menu sends a null item. The title is stored as the unit key
            // that FillPolygonStyleLoader compares against.
            viewModel.areaUnit.value = item!!.title.toString()
            // It is saved under "areaUnit", the same key DalvoVexViewModel reads when it starts.
            PrefsHelper.setStringPrefs(viewModel.context, "areaUnit", item.title.toString())
        }
        return true
    }
}
