/*
 * Binds a fixed list of menu items to RecyclerView rows, one row per item in list order. Each row
 * is a text view that shows the item's text and optional start icon, and runs the item's click
 * listener.
 */
package player.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.livetv.cameroon.R
import menu.MenuItem

/**
 * One row per menu item, showing its text and icon; a click runs the item's listener.
 */
class PlayerMenuAdapter(private val context: Context, private val menuItems: List<MenuItem>) : RecyclerView.Adapter<PlayerMenuAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row layout's root must itself be a TextView, or building the holder throws
         * ClassCastException.
         */
        val textView = itemView as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.ayp_menu_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = menuItems[position]
        holder.textView.text = item.text
        // An icon of 0 clears the left drawable, so items without an icon show text only.
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
        holder.itemView.setOnClickListener(item.onClickListener)
    }

    override fun getItemCount(): Int = menuItems.size
}
