package menu

import android.view.View

/**
 * A row of a popup menu: its text, an optional icon (0 for none) and what a click does.
 */
class MenuItem(val text: String, val icon: Int = 0, val onClickListener: View.OnClickListener)
