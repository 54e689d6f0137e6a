/*
 * Lists the account's devices. The device of the current session gets the label "Perangkat ini",
 * an active badge, a dark rounded background and no more-options button. Every other device shows
 * its formatted last-login time and a more-options button that passes serialNo, deviceName and
 * isSessionDevice to onMoreClicked.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.R
import tv.mola.app.databinding.ItemDeviceBinding
import tv.mola.app.model.DeviceListModel
import tv.mola.app.utils.DateUtils

class ListDeviceAdapter(
    private val context: Context,
    private val onMoreClicked: (String, String, Boolean) -> Unit
) : RecyclerView.Adapter<ListDeviceAdapter.ViewHolder>() {

    private var dataList: MutableList<DeviceListModel> = mutableListOf()
    private var TAG = "[ListDeviceAdapter]"

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position. onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(binding: ItemDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val container = binding.container
        val deviceName = binding.deviceName
        val active = binding.active
        val lastUsed = binding.lastUsed
        val moreOption = binding.moreOption
        /**
         * The inflated background is captured before any bind, so non-session rows can restore it
         * after a holder has shown the session styling.
         */
        private val defaultBackground = binding.container.background

        fun bind(data: DeviceListModel) {

            deviceName.text = data.deviceName

            if(data.isSessionDevice){
                lastUsed.text = "Perangkat ini"
                active.visibility = View.VISIBLE
                // INVISIBLE keeps the button's space in the layout, whereas the active badge on
                // other rows is GONE.
                moreOption.visibility = View.INVISIBLE

                container.background = ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_dark_grey)

            }else{
                // For non-session devices, every view changed in the session branch is reset here,
                // because holders are rebound.
                lastUsed.text = DateUtils.convertDateDeviceFormat(data.lastLoginTime)
                active.visibility = View.GONE
                moreOption.visibility = View.VISIBLE
                container.background = defaultBackground
            }

            // The listener is rebound each time, so it reports the data of the row currently
            // shown.
            moreOption.setOnClickListener{
                onMoreClicked(data.serialNo, data.deviceName, data.isSessionDevice)
            }

        }
    }

    /**
     * Elements are copied into the adapter's own list, so later changes to the caller's list do
     * not show up here. The removal notify for the old count comes before the full refresh.
     */
    fun setData(data: List<DeviceListModel>) {
        val itemCount = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, itemCount)

        dataList.addAll(data)
        notifyDataSetChanged()
    }
}
