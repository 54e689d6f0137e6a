/*
 * A bottom-sheet settings panel with quality, subtitle, audio, size and speed choices, each shown
 * as a horizontal row of options. Each category has its own `SettingRowAdapter`; a tap on a new
 * option is forwarded to `onSettingListener`. `applySettingState` points the view-bound observer
 * at an `OptionsState`'s live data. Every emission refills all five row adapters with their
 * options and selection, then rebuilds the outer menu so it lists only categories that have
 * options. Subtitles need at least two options. `SettingMenuAdapter` attaches each category's row
 * adapter to the nested list in its menu row.
 */
package app.player.episodes

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CancelListBinding
import app.media.ViewLiveDataBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellato.elrefen.R
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.QualityInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.weight.SettingView
import player.state2.PlayerState.OptionsState

class PlayerSettingDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialog_NoContentBackground) {
    private val binding: CancelListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.elrefen_dialog_mobile_portrait_setting,
        null, false)
    /**
     * The outer list. It is rebuilt from scratch on each state change in a fixed order: quality,
     * subtitle, audio, size, speed.
     */
    private val menuAdapter = SettingMenuAdapter()
    /**
     * Fires only when the user taps an option other than the current selection. Nothing is sent
     * while `onSettingListener` is null.
     */
    private val qualityAdapter = SettingRowAdapter<QualityInfo> {
        onSettingListener?.onQualityChanged(it)
    }
    private val qualityItem = SettingMenuItem(
        R.drawable.elrefen_svg_setting_quality,
        context.getString(R.string.dialog_quality),
        qualityAdapter
    )
    private val subtitleAdapter = SettingRowAdapter<Subtitle> {
        onSettingListener?.onSubtitleChanged(it)
    }
    private val subtitleItem = SettingMenuItem(
        R.drawable.elrefen_svg_setting_subtitle,
        context.getString(R.string.dialog_subtitles),
        subtitleAdapter
    )

    private val audioAdapter = SettingRowAdapter<AudioTracks> {
        onSettingListener?.onAudioChanged(it)
    }
    private val audioItem = SettingMenuItem(
        R.drawable.elrefen_svg_setting_audio,
        context.getString(R.string.dialog_audios),
        audioAdapter
    )

    private val sizeAdapter = SettingRowAdapter<Int> {
        onSettingListener?.onSizeChanged(it)
    }
    private val sizeItem = SettingMenuItem(
        R.drawable.elrefen_svg_setting_size,
        context.getString(R.string.dialog_size),
        sizeAdapter
    )
    private val speedAdapter = SettingRowAdapter<Float> {
        onSettingListener?.onSpeedChanged(it)
    }
    private val speedItem = SettingMenuItem(
        R.drawable.elrefen_svg_setting_speed,
        context.getString(R.string.dialog_speed),
        speedAdapter
    )

    /**
     * Read at click time, so it can be assigned after the dialog is built.
     */
    var onSettingListener: SettingView.SettingListener? = null
    /**
     * Receives nothing until `applySettingState` assigns live data.
     */
    private val lifecycleBinder = ViewLiveDataBinder(binding.root, Observer<OptionsState> {
        onSettingStateChanged(it)
    })

    init {

        setContentView(binding.root)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = menuAdapter
        }
        window?.let {
            val layoutParams = it.attributes
            // The sheet spans the full width.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.dimAmount = 0.7f
            it.setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(true)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true);
        binding.cancel.setOnClickListener {
            onCloseClicked(it)
        }
    }


    private fun onCloseClicked(view: View) {
        dismiss()

    }


    private fun onSettingStateChanged(settingState: OptionsState?) {
        // Clearing first means categories missing from the new state drop out of the menu.
        menuAdapter.data.clear()

        qualityAdapter.setItems(settingState?.qualityOptions)
        // A null state leaves every row empty and unselected, so the menu ends up with no entries.
        qualityAdapter.selectedItem = settingState?.selectedQuality

        if (qualityAdapter.itemCount > 0) menuAdapter.data.add(qualityItem)


        subtitleAdapter.setItems(settingState?.subtitleOptions)
        subtitleAdapter.selectedItem = settingState?.selectedSubtitle

        // With one subtitle option, `itemCount` is 1 and the row is hidden; with two, it is shown.
        if (subtitleAdapter.itemCount > 1) menuAdapter.data.add(subtitleItem)

        audioAdapter.setItems(settingState?.audioTrackOptions)
        audioAdapter.selectedItem = settingState?.selectedAudioTrack

        if (audioAdapter.itemCount > 0) menuAdapter.data.add(audioItem)

        sizeAdapter.setItems(settingState?.scaleOptions)
        sizeAdapter.selectedItem = settingState?.selectedScale

        if (sizeAdapter.itemCount > 0) menuAdapter.data.add(sizeItem)

        speedAdapter.setItems(settingState?.speedOptions)
        speedAdapter.selectedItem = settingState?.selectedSpeed

        if (speedAdapter.itemCount > 0) menuAdapter.data.add(speedItem)

        // Refreshes the outer list; the row adapters have already refreshed themselves through
        // `setItems` and the `selectedItem` setter.
        menuAdapter.notifyDataSetChanged()
    }

    fun applySettingState(settingState: OptionsState) {
        lifecycleBinder.liveData = settingState.liveData

    }

    /**
     * Pairs an icon and title with the row adapter for that category. The same instance is added
     * back on every state update.
     */
    class SettingMenuItem(
        @DrawableRes val iconRes: Int,
        val title: String,
        val adapter: SettingRowAdapter<*>
    ) {

    }

    class SettingMenuAdapter : BaseQuickAdapter<SettingMenuItem, BaseViewHolder>(R.layout.elrefen_item_mobile_protrait_setting_function) {
        override fun convert(holder: BaseViewHolder, item: SettingMenuItem) {
            holder.setImageResource(R.id.icon, item.iconRes)

            holder.setText(R.id.name, item.title)
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            // Rows are recycled, so the horizontal layout manager is created once per holder and
            // then kept.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            }
            // Reassigning the same adapter would make the nested `RecyclerView` discard and rebind
            // its views, so it is only set when it differs.
            if (recyclerView.adapter != item.adapter) {
                recyclerView.adapter = item.adapter
            }
        }

    }


    class SettingRowAdapter<T : Any>(private val onItemChangeListener: (SettingView.SettingOption<T>) -> Unit) : BaseQuickAdapter<SettingView.SettingOption<T>, BaseViewHolder>(R.layout.elrefen_item_mobile_protrait_setting_row) {
        /**
         * The setter redraws every row so both the old and the new selection update. Matching uses
         * `SettingOption` equality.
         */
        var selectedItem: SettingView.SettingOption<T>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        init {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Tapping the option that is already selected does nothing, so the listener is not
                // fired twice.
                if (item != selectedItem) {
                    selectedItem = item
                    onItemChangeListener(item)
                }

            }
        }

        override fun convert(holder: BaseViewHolder, item: SettingView.SettingOption<T>) {

            holder.setText(R.id.name, item.name)

            // Selection is shown through the view's selected state, which the row layout can
            // style.
            holder.itemView.isSelected = item == selectedItem

        }

        /**
         * A null list empties the row. For example, null gives `itemCount` 0, which leaves the
         * category out of the menu in `onSettingStateChanged`.
         */
        fun setItems(list: List<SettingView.SettingOption<T>>?) {
            data.clear()
            list?.let {
                data.addAll(it)

            }
            notifyDataSetChanged()
        }
    }


}
