/*
 * Builds a settings panel for the active player: a vertical list of setting groups for quality,
 * display size, speed, subtitles and audio tracks, each row holding a horizontal list of its
 * options. Observers on the playback store refill the option lists when the current item changes
 * and move the highlight when repeatMode or speed change. refreshFunctions then shows only groups
 * whose lists are non-empty, always in that fixed order. Tapping an option that is not already
 * selected highlights it and sends the value to PlayerManager's player, which is skipped when no
 * player is set.
 */
package app.cast.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerTitleBaseBinding
import app.media.observeInView
import app.playback.PlayerManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.R
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.tellato.elrefen.cast.bean.framework.Quality

class PlayerSettingDialog(context: Context) : Dialog(context) {

    private val binding = DataBindingUtil.inflate<RecyclerTitleBaseBinding>(
            LayoutInflater.from(context),
            R.layout.cast_tablet_dialog_setting_player,
            null,
            false
    )

    private val functionAdapter = SettingFunctionAdapter()

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Pairs a group's icon and label with the adapter holding its options. The star projection
     * lets refreshFunctions test any group's data whatever the option type.
     */
    class SettingFunction(
            val iconRes: Int,
            val name: String,
            val adapter: OptionAdapter<*>
    )

    private val qualityAdapter: OptionAdapter<Quality> = OptionAdapter { it ->
        PlayerManager.instance.player?.setQuality(it.value)
    }
    private val qualityFunction: SettingFunction = SettingFunction(
            R.drawable.cast_svg_setting_quality,
            context.getString(R.string.cast_setting_player_dialog_quality),
            qualityAdapter
    )

    private val sizeAdapter: OptionAdapter<Int> = OptionAdapter { it ->
        PlayerManager.instance.player?.setDisplaySize(it.value)
    }
    private val sizeFunction: SettingFunction = SettingFunction(
            R.drawable.cast_svg_setting_size,
            context.getString(R.string.cast_setting_player_dialog_size),
            sizeAdapter
    )

    /**
     * Fixed speed choices; bindMedia offers them only for vod and catchup items.
     */
    private val speedOptions: ArrayList<Option<Float>> = arrayListOf(
            Option("0.5X", 0.5f),
            Option("1X", 1f),
            Option("1.5X", 1.5f),
            Option("2X", 2f)
    )
    private val speedAdapter: OptionAdapter<Float> = OptionAdapter { it ->
        PlayerManager.instance.player?.setPlaySpeed(it.value)
    }
    private val speedFunction: SettingFunction = SettingFunction(
            R.drawable.cast_svg_setting_speed,
            context.getString(R.string.cast_setting_player_dialog_speed),
            speedAdapter
    )

    private val subtitleAdapter: OptionAdapter<Subtitle> = OptionAdapter { it ->
        PlayerManager.instance.player?.setSubtitle(it.value)
    }
    private val subtitleFunction: SettingFunction = SettingFunction(
            R.drawable.cast_svg_setting_subtitle,
            context.getString(R.string.cast_setting_player_dialog_subtitles),
            subtitleAdapter
    )
    /**
     * Sends the track's trackSn rather than the track object.
     */
    private val audioAdapter: OptionAdapter<AudioTracks> = OptionAdapter { it ->
        PlayerManager.instance.player?.selectAudioTrack(it.value.trackSn)
    }
    private val audioFunction: SettingFunction = SettingFunction(
            R.drawable.cast_svg_setting_audio,
            context.getString(R.string.cast_setting_player_dialog_audios),
            audioAdapter
    )

    /**
     * Comes after every adapter property because Kotlin runs property initializers and init blocks
     * in textual order, and the observers set up here reach those adapters.
     */
    init {
        binding?.run {
            setContentView(binding.root)
            binding.close.setOnClickListener { onCloseClick(it) }
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = functionAdapter

            binding.root.observeInView(PlayerManager.instance.playbackStore.currentItem) {
                bindMedia(it)
            }
            // The size highlight follows playbackStore.repeatMode.
            binding.root.observeInView(PlayerManager.instance.playbackStore.repeatMode) {
                selectSize(it)
            }
            binding.root.observeInView(PlayerManager.instance.playbackStore.speed) {
                selectSpeed(it)
            }
        }
        window?.setBackgroundDrawable(null)
    }

    private fun selectSize(size: Int?) {
        // Matches by value only, since Option equality ignores the name. A null value, or one with
        // no matching option, clears the highlight.
        sizeAdapter.select(sizeAdapter.data.find { it.value == size })
    }

    private fun selectSpeed(speed: Float?) {
        // Float values are compared exactly: a speed of 1.5f highlights "1.5X", while 1.25f finds
        // nothing and clears the highlight.
        speedAdapter.select(speedAdapter.data.find { it.value == speed })
    }

    private fun bindMedia(mediaItem: MediaItem?) {
        audioAdapter.setList(mediaItem?.audioTrack?.map { Option<AudioTracks>(it.languageName, it) })
        // If several tracks are flagged selected, the last one wins. If none is flagged, nothing
        // is highlighted.
        audioAdapter.select(audioAdapter.data.findLast { it.value.selected == true })

        qualityAdapter.setList(mediaItem?.qualitys?.map { Option<Quality>(it.name ?: "", it) })
        // A fresh Option is built for the current quality. It still matches the listed entry
        // because equality compares values only.
        qualityAdapter.select(mediaItem?.quality?.let { Option<Quality>(it.name ?: "", it) })

        subtitleAdapter.setList(mediaItem?.subtitles?.map { Option<Subtitle>(it.subtitleName, it) })
        subtitleAdapter.select(mediaItem?.subtitle?.let { Option<Subtitle>(it.subtitleName, it) })

        if (mediaItem?.type == "vod" || mediaItem?.type == "catchup") {
            speedAdapter.setList(speedOptions)
        } else {
            // A null list empties the speed adapter, so refreshFunctions hides the group. The
            // previous selection is not cleared, so it is highlighted again if an equal value
            // comes back.
            speedAdapter.setList(null)
        }
        // Must run after all lists are set, since each group's visibility is decided from its
        // adapter's current data.
        refreshFunctions()
    }

    private fun refreshFunctions() {
        val functions = ArrayList<SettingFunction>()
        if (qualityFunction.adapter.data.isNotEmpty()) {
            functions.add(qualityFunction)
        }
        if (sizeFunction.adapter.data.isNotEmpty()) {
            functions.add(sizeFunction)
        }
        if (speedFunction.adapter.data.isNotEmpty()) {
            functions.add(speedFunction)
        }
        if (subtitleFunction.adapter.data.isNotEmpty()) {
            functions.add(subtitleFunction)
        }
        if (audioFunction.adapter.data.isNotEmpty()) {
            functions.add(audioFunction)
        }
        functionAdapter.setList(functions)
    }

    class OptionAdapter<T : Any>(onItemChangeListener: (Option<T>) -> Unit) : BaseQuickAdapter<Option<T>, BaseViewHolder>(R.layout.cast_mobile_item_setting_row) {
        /**
         * The highlighted option survives setList calls, so rows are rebound against it by
         * equality.
         */
        private var selectedItem: Option<T>? = null

        init {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Tapping the already selected option does nothing and does not call the listener.
                if (item != selectedItem) {
                    select(item)
                    onItemChangeListener.invoke(item)
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: Option<T>) {
            holder.setText(R.id.name, item.name)
            holder.itemView.isSelected = item == selectedItem
        }

        fun select(option: Option<T>?) {
            selectedItem = option
            // Rebinds every row so the old and the new selection both redraw.
            notifyDataSetChanged()
        }
    }

    class SettingFunctionAdapter : BaseQuickAdapter<SettingFunction, BaseViewHolder>(R.layout.cast_mobile_item_setting_function) {
        override fun convert(holder: BaseViewHolder, item: SettingFunction) {
            holder.setImageResource(R.id.icon, item.iconRes)
            holder.setText(R.id.name, item.name)
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            recyclerView.run {
                // Rows are recycled, so the horizontal layout manager is set once and the adapter
                // is swapped only when the row now shows a different group.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
                if (adapter != item.adapter) {
                    adapter = item.adapter
                }
            }
        }
    }

    class Option<T : Any>(val name: String, val value: T) {
        override fun equals(other: Any?): Boolean {
            return other is Option<*> && value == other.value
        }
    }
}
