/*
 * Shows a bottom sheet of player settings. Each row has an icon, a title and a horizontal strip of
 * options for quality, display size, playback speed, subtitles or audio track. Data flows in from
 * PlayerManager's playbackStore: the current media item rebuilds the option lists, and other
 * stored values move the highlighted option. Tapping an option calls the matching setter on the
 * current player, if one exists. After the lists change, only rows with at least one option are
 * listed, always in the same fixed order.
 */
package cast.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleListBinding
import app.media.observeInView
import app.playback.PlayerManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellato.elrefen.R
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.tellato.elrefen.cast.bean.framework.Quality

class PlayerSettingsDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialog_NoContentBackground) {
    /**
     * Outer list whose rows are SettingFunction entries, rebuilt by refreshFunctionList.
     */
    private val functionAdapter = FunctionAdapter()
    /**
     * Passes the tapped Quality to the player; the safe call skips it when no player is present.
     */
    private val qualityAdapter = OptionAdapter<Quality> { option ->
        PlayerManager.instance.player?.setQuality(option.value)
    }
    private val qualityFunction = SettingFunction(
        R.drawable.cast_svg_setting_quality,
        context.getString(R.string.cast_setting_player_dialog_quality),
        qualityAdapter
    )
    private val sizeAdapter = OptionAdapter<Int> { option ->
        PlayerManager.instance.player?.setDisplaySize(option.value)
    }
    private val sizeFunction = SettingFunction(
        R.drawable.cast_svg_setting_size,
        context.getString(R.string.cast_setting_player_dialog_size),
        sizeAdapter
    )
    /**
     * Fixed speed choices, offered only for media items of type vod or catchup.
     */
    private val speedOptions = arrayListOf(
        Option("0.5X", 0.5f),
        Option("1X", 1f),
        Option("1.5X", 1.5f),
        Option("2X", 2f),
    )
    private val speedAdapter = OptionAdapter<Float> { option ->
        PlayerManager.instance.player?.setPlaySpeed(option.value)
    }
    private val speedFunction = SettingFunction(
        R.drawable.cast_svg_setting_speed,
        context.getString(R.string.cast_setting_player_dialog_speed),
        speedAdapter
    )
    private val subtitleAdapter = OptionAdapter<Subtitle> { option ->
        PlayerManager.instance.player?.setSubtitle(option.value)
    }
    private val subtitleFunction = SettingFunction(
        R.drawable.cast_svg_setting_subtitle,
        context.getString(R.string.cast_setting_player_dialog_subtitles),
        subtitleAdapter
    )
    private val audioAdapter = OptionAdapter<AudioTracks> { option ->
        PlayerManager.instance.player?.selectAudioTrack(option.value.trackSn)
    }
    private val audioFunction = SettingFunction(
        R.drawable.cast_svg_setting_audio,
        context.getString(R.string.cast_setting_player_dialog_audios),
        audioAdapter
    )
    /**
     * If inflation yields null, the dialog gets no content, listeners or observers.
     */
    private val binding: SimpleListBinding? = DataBindingUtil.inflate<SimpleListBinding>(
        LayoutInflater.from(context),
        R.layout.cast_mobile_dialog_setting_player,
        null,
        false,
    )

    init {
        if (binding != null) {
            setContentView(binding.root)
            binding.close.setOnClickListener {
                onCloseClick(it)
            }
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = functionAdapter
            }
            val view = binding.root
            // Each observer fires through observeInView, which is tied to the dialog's root view.
            PlayerManager.instance.run {
                view.observeInView(playbackStore.currentItem) { onMediaItemChanged(it) }
                // The repeatMode value from the store is what drives the size row's highlight
                // here.
                view.observeInView(playbackStore.repeatMode) { onSizeSelected(it) }
                view.observeInView(playbackStore.speed) { onSpeedSelected(it) }
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSizeSelected(size: Int?) {
        // A null size clears the highlight, and so does a size that matches no option.
        sizeAdapter.setSelectedOption(sizeAdapter.data.firstOrNull { option ->
            size != null && option.value == size
        })
    }

    private fun onSpeedSelected(speed: Float?) {
        // For example, a speed of 1.5f highlights "1.5X", while 1.25f matches nothing and clears
        // the highlight.
        speedAdapter.setSelectedOption(speedAdapter.data.firstOrNull { option ->
            option.value == speed
        })
    }

    private fun onMediaItemChanged(item: MediaItem?) {
        var audio: Option<AudioTracks>? = null
        // Each track becomes an option labelled by its language name. If several tracks are
        // flagged selected, the last one wins because audio is overwritten on each match. A null
        // item or null track list gives a null list, which empties the row.
        audioAdapter.setList(item?.audioTrack?.map { track ->
            Option(track.languageName, track).apply {
                if (track.selected) {
                    audio = this
                }
            }
        })
        audioAdapter.setSelectedOption(audio)

        qualityAdapter.setList(item?.qualitys?.map { Option(it.name ?: "", it) })
        // The selection is a fresh Option rather than a list entry. It still highlights the
        // matching row because Option equality compares only values.
        qualityAdapter.setSelectedOption(item?.quality?.let { Option(it.name ?: "", it) })

        subtitleAdapter.setList(item?.subtitles?.map { Option(it.subtitleName, it) })
        subtitleAdapter.setSelectedOption(item?.subtitle?.let { Option(it.subtitleName, it) })

        // Any other type, including a null item, gets no speed options, so the speed row is
        // hidden.
        when (item?.type) {
            "vod",
            "catchup",
            -> {
                speedAdapter.setList(speedOptions)
            }

            else -> speedAdapter.setList(null)
        }
        // Runs after every list is set, so the emptiness checks see the new data.
        refreshFunctionList()
    }

    private fun refreshFunctionList() {
        functionAdapter.setList(mutableListOf<SettingFunction>().apply {
            if (qualityFunction.adapter.data.isNotEmpty()) {
                add(qualityFunction)
            }
            if (sizeFunction.adapter.data.isNotEmpty()) {
                add(sizeFunction)
            }
            if (speedFunction.adapter.data.isNotEmpty()) {
                add(speedFunction)
            }
            if (subtitleFunction.adapter.data.isNotEmpty()) {
                add(subtitleFunction)
            }
            if (audioFunction.adapter.data.isNotEmpty()) {
                add(audioFunction)
            }
        })
    }

    override fun show() {
        super.show()
        // Forces the sheet fully open each time it is shown, applied after super.show.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private class FunctionAdapter : BaseQuickAdapter<SettingFunction, BaseViewHolder>(
        R.layout.cast_mobile_item_setting_function
    ) {
        override fun convert(holder: BaseViewHolder, item: SettingFunction) {
            holder.setImageResource(R.id.icon, item.icon)
            holder.setText(R.id.name, item.title)
            holder.getView<RecyclerView>(R.id.recyclerView).run {
                // Row views are recycled, so the layout manager is created only once per view. The
                // nested adapter is replaced only when the row now shows a different function.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
                if (adapter != item.adapter) {
                    adapter = item.adapter
                }
            }
        }
    }

    private class SettingFunction(
        val icon: Int,
        val title: String,
        val adapter: OptionAdapter<*>
    )

    private class OptionAdapter<T>(onItemChangeListener: (Option<T>) -> Unit) :
        BaseQuickAdapter<Option<T>, BaseViewHolder>(R.layout.cast_mobile_item_setting_row) {

        /**
         * Highlighted option, compared with rows by value through Option.equals.
         */
        var selected: Option<T>? = null

        init {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // Tapping the option that is already selected does nothing, so the player is not
                // called again.
                if (item != selected) {
                    setSelectedOption(item)
                    onItemChangeListener(item)
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: Option<T>) {
            holder.setText(R.id.name, item.label)
            holder.itemView.isSelected = (item == selected)
        }

        fun setSelectedOption(option: Option<T>?) {
            selected = option
            // A full refresh is needed because both the old and new highlighted rows must rebind
            // in convert.
            notifyDataSetChanged()
        }
    }

    /**
     * Equality ignores the label, so two options with equal values but different labels count as
     * the same option.
     */
    private class Option<T>(val label: String, val value: T) {
        override fun equals(other: Any?): Boolean {
            return other is Option<*> && value == other.value
        }
    }
}
