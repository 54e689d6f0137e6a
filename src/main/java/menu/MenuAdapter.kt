/*
 * Shows a fixed list of MenuItem entries in a RecyclerView, one row per item inflated from
 * ayp_menu_item. Each bound row takes the item's text, its click listener and an optional leading
 * icon resource.
 */
package menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.R
import app.menu.MenuItem
import androidx.core.content.ContextCompat

class MenuAdapter(private val context: Context, private val menuItems: List<MenuItem>) :
    RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.root.setOnClickListener(menuItems[position].onClickListener)
        holder.textView.text = menuItems[position].text
        // When the icon is set, it is a drawable resource resolved through ContextCompat and
        // placed before the text. A null icon passes null, which clears any drawable left on a
        // recycled row.
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(menuItems[position].icon?.let { ContextCompat.getDrawable(context, it) }, null, null, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return MenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ayp_menu_item, parent, false))
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    inner class MenuViewHolder(val root: View): RecyclerView.ViewHolder(root) {
        val textView: TextView = root.findViewById(R.id.text)
    }
}
