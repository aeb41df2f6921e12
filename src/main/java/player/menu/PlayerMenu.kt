/*
 * Shows a player menu as a focusable popup anchored to a view. Each show call inflates a fresh
 * layout, fills a vertical list from menuItems through PlayerMenuAdapter, and drops it down from
 * the anchor.
 */
package player.menu

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.livetv.cameroon.R
import menu.MenuItem
import menu.PopupMenuLauncher

class PlayerMenu(val context: Context) : PopupMenuLauncher {

    /**
     * Callers fill this before show; the adapter receives this same list.
     */
    val menuItems: ArrayList<MenuItem> = ArrayList()

    override fun show(anchorView: View) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.ayp_player_menu, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = PlayerMenuAdapter(context, menuItems)
        recyclerView.setHasFixedSize(true)

        val popupWindow = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT)

        popupWindow.setContentView(view)
        popupWindow.isFocusable = true
        popupWindow.width = WRAP_CONTENT
        popupWindow.height = WRAP_CONTENT

        // Both offsets are twelve times the ayp_8dp size, negated, which shifts the popup left and
        // up; a 16 px dimension gives -192 px each.
        popupWindow.showAsDropDown(
                anchorView,
                -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12,
                -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12
        )


        // An empty menu is still shown; the case is only logged.
        if (menuItems.size == 0) {
            val exception: String = "The menu is empty"
            Log.e(PopupMenuLauncher::class.java.name, exception)
        }
    }
}
