/*
 * Shows a list of SidebarModel entries as two kinds of rows: entries whose type is "toggleSwitch"
 * become switch rows, and all others become tappable setting rows. getItemViewType picks the kind
 * for each position, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * the holder back by asking the same question again. Row taps and switch changes are passed out
 * with the row's model through the two constructor callbacks.
 */
package tv.mola.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.databinding.ItemSubMenuSceneBinding
import tv.mola.app.databinding.ItemSubMenuToggleBinding
import tv.mola.app.model.SidebarModel

class SubMenuAdapter(
    private val subMenuList: MutableList<SidebarModel>,
    private val onSettingClick: (sidebarModel: SidebarModel) -> Unit,
    private val onToggleCheckedListener: (sidebarModel: SidebarModel, isOn: Boolean) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two view-type codes must differ: a "toggleSwitch" entry maps to 0, and any other type,
     * null included, maps to 1.
     */
    private val SETTING_TYPE = 1
    private var TOGGLE_SETTING_TYPE = 0

    inner class SettingViewHolder(itemView: ItemSubMenuSceneBinding) :
        RecyclerView.ViewHolder(itemView.getRoot()) {

        private val label: TextView = itemView.txtLabel
        private val description: TextView = itemView.txtDescription
        private val layoutSetting: RelativeLayout = itemView.layoutSetting

        fun bind(sidebarModel: SidebarModel) {

            label.text = sidebarModel.label
            description.text = sidebarModel.description

            // Each bind replaces the click listener, so a recycled row reports the model it
            // currently shows.
            layoutSetting.setOnClickListener {
                onSettingClick(sidebarModel)
            }
        }
    }

    override fun getItemCount(): Int {
        return subMenuList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (subMenuList[position].type == "toggleSwitch") TOGGLE_SETTING_TYPE else SETTING_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast works only because the type is recomputed from the same position that decided
        // which holder was created.
        if (getItemViewType(position) == TOGGLE_SETTING_TYPE) {
            (holder as ToggleSettingViewHolder).bind(subMenuList[position])
        } else {
            (holder as SettingViewHolder).bind(subMenuList[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        var view: RecyclerView.ViewHolder

        if (viewType == TOGGLE_SETTING_TYPE) {
            // attachToParent is false because RecyclerView attaches the row itself.
            view = ToggleSettingViewHolder(
                ItemSubMenuToggleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            view = SettingViewHolder(
                ItemSubMenuSceneBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
        return view
    }


    inner class ToggleSettingViewHolder(itemView: ItemSubMenuToggleBinding) :
        RecyclerView.ViewHolder(itemView.getRoot()) {

        private val label: TextView = itemView.txtToggle
        private val description: TextView = itemView.txtDescToggle
        private val toggle: SwitchCompat = itemView.switchToggle

        fun bind(sidebarModel: SidebarModel) {

            label.text = sidebarModel.label
            description.text = sidebarModel.description
            // The old listener is removed first, so setting the state of a recycled switch does
            // not report a change for the previous row's model.
            toggle.setOnCheckedChangeListener(null)
            // Toggle entries must carry a non-null isChecked, or this line throws a
            // NullPointerException.
            toggle.setChecked(sidebarModel.isChecked!!)
            toggle.setOnCheckedChangeListener { buttonView, on ->
                onToggleCheckedListener(sidebarModel, on)
            }
        }
    }
}
