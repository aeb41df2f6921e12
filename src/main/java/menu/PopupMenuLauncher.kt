package menu

import android.view.View

/**
 * Shows a popup menu next to an anchor view.
 */
interface PopupMenuLauncher {
    fun show(anchorView: View)
}
