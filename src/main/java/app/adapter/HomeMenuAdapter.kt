/*
 * Feeds a two-level menu of HomeMenuData.Menu groups and their childMenus to an
 * ExpandableListView. Group rows show an icon and a name, and the icon and text colour depend on
 * whether the row index equals selectedGroup; child rows show only the name. Both row kinds reuse
 * recycled views through a holder stored in the view's tag, so findViewById runs only when a row
 * is first inflated. Setting selectedGroup redraws the list so the highlight follows it.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.ott.R
import app.network.AppConfig

class HomeMenuAdapter(dataList: List<HomeMenuData.Menu>) : BaseExpandableListAdapter() {

    /**
     * Index of the highlighted group; it starts at 0, so the first group begins highlighted. It is
     * not range-checked, and a value with no matching group leaves every row unhighlighted.
     */
    var selectedGroup: Int = 0
        set(value) {
            field = value;
            notifyDataSetChanged()
        }

    /**
     * Backing data; group and child positions index straight into this list and into each menu's
     * childMenus.
     */
    var menus: List<HomeMenuData.Menu>

    init {
        this.menus = dataList
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return this.menus[groupPosition].childMenus[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var cView = convertView

        // view holder
        val holder: ChildViewHolder
        // if first time to load, create views holder and attach to convert view.
        if (cView == null) {
            // Inflating against parent without attaching lets the row take its layout params from
            // the list; parent must be non-null here.
            cView = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_menu_expandablelist_child, parent, false) //inflate your layout
            holder = ChildViewHolder()
            // init all views
            holder.tvTitle = cView.findViewById(R.id.tv_title)
            cView.tag = holder
        } else {
            // A recycled row carries the holder stored when it was inflated, so its views need no
            // new lookups.
            holder = cView.tag as ChildViewHolder
        }

        //Set data
        if (this.menus[groupPosition].childMenus[childPosition] != null) {
            holder.tvTitle.text = this.menus[groupPosition].childMenus[childPosition].menuName
        }
        return cView!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group with an empty childMenus list has no children to expand.
        return this.menus[groupPosition].childMenus.size
    }

    override fun getGroup(groupPosition: Int): Any? {
        return this.menus[groupPosition]
    }

    override fun getGroupCount(): Int {
        return this.menus.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?,
        parent: ViewGroup?
    ): View {
        var cView = convertView

        // view holder
        val holder: GroupViewHolder

        // if first time to load, create views holder and attach to convert view.
        if (cView == null) {
            cView =
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_menu_expandablelist_group, parent, false) //inflate your layout

            holder = GroupViewHolder()
            // init all views
            holder.ivIcon = cView.findViewById(R.id.iv_icon)
            holder.tvTitle = cView.findViewById(R.id.tv_title)
            holder.iconParent = cView.findViewById(R.id.icon_parent)
            cView.tag = holder
        } else {
            holder = cView.tag as GroupViewHolder
        }

        val menu = this.menus[groupPosition]
        // The selected group shows focusIcon and the theme colour; other groups show icon, and a
        // type of subscription gets a fixed text colour in place of the main text colour.
        if (selectedGroup == groupPosition) {
            holder.ivIcon?.loadImage(parent?.context, menu.focusIcon)
            holder.tvTitle.setTextColor(ContextCompat.getColor(parent!!.context, R.color.skin_theme))
        } else {
            holder.ivIcon?.loadImage(parent?.context, menu.icon)
            if (menu.type == "subscription") {
                holder.tvTitle.setTextColor(Color.parseColor("#1BB09C"))
            } else {
                holder.tvTitle.setTextColor(ContextCompat.getColor(parent!!.context, R.color.skin_main_text))
            }
        }

        //Set data
        holder.tvTitle.text = menu.menuName

        // in slide menu mode the "user" entry hides its icon
        if (AppConfig.SLIDE_MENU_MODE && this.menus[groupPosition].type == "user") {
            holder.iconParent.gone()
        } else {
            // Visibility is set in both branches because a recycled row may still be hidden from
            // an earlier user entry.
            holder.iconParent.visible()
        }

        return cView!!
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    // group item view holder class
    class GroupViewHolder {
        /**
         * These lateinit fields are set right after inflation in getGroupView; reading them before
         * that throws.
         */
        lateinit var ivIcon: ImageView
        lateinit var tvTitle: TextView
        lateinit var iconParent: LinearLayout
    }

    // child item view holder class
    class ChildViewHolder {
        lateinit var tvTitle: TextView
    }
}
