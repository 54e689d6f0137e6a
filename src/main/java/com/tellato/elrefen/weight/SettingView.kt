/*
 * A FrameLayout overlay that lists player settings as rows of categories (quality, subtitles,
 * audio, size, speed), each row holding its own horizontal list of options. setupData hands an
 * options state's liveData to a ViewLiveDataBinder built with onStateChanged as its callback. Each
 * state refills the five option adapters and rebuilds the category list, leaving out categories
 * with too few options. A tap on an option that is not already selected marks it and forwards it
 * through the matching private handler to onSettingListener. Clicks on the overlay or its panel
 * hide it.
 */
package com.tellato.elrefen.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.ViewLiveDataBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.R
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.QualityInfo
import com.tellato.elrefen.bean.Subtitle
import player.state2.PlayerState

class SettingView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null
) : FrameLayout(context, set) {

    /**
     * Holds only the categories currently shown; onStateChanged rebuilds it on every state.
     */
    private val functionAdapter = FunctionAdapter()
    /**
     * Each adapter and item pair is created once and reused for every state. The item keeps its
     * adapter so that FunctionAdapter binds that same instance to the row.
     */
    private val qualityAdapter: SettingAdapter<QualityInfo> =
        SettingAdapter(onItemChangeListener = { onQualityChanged(it) })
    private val qualityItem: FunctionItem =
        FunctionItem(resources.getString(R.string.dialog_quality), qualityAdapter)
    private val subtitleAdapter: SettingAdapter<Subtitle> =
        SettingAdapter(onItemChangeListener = { onSubtitleChanged(it) })
    private val subtitleItem =
        FunctionItem(resources.getString(R.string.dialog_subtitles), subtitleAdapter)
    private val audioAdapter: SettingAdapter<AudioTracks> =
        SettingAdapter(onItemChangeListener = { onAudioChanged(it) })
    private val audioItem = FunctionItem(resources.getString(R.string.dialog_audios), audioAdapter)
    private val sizeAdapter: SettingAdapter<Int> =
        SettingAdapter(onItemChangeListener = { onSizeChanged(it) })
    private val sizeItem: FunctionItem =
        FunctionItem(resources.getString(R.string.dialog_size), sizeAdapter)
    private val speedAdapter: SettingAdapter<Float> =
        SettingAdapter(onItemChangeListener = { onSpeedChanged(it) })
    private val speedItem: FunctionItem =
        FunctionItem(resources.getString(R.string.dialog_speed), speedAdapter)
    /**
     * Inflating with a non-null root attaches the layout to this view and returns that root, so
     * rootView is this SettingView itself.
     */
    private val rootView =
        LayoutInflater.from(context).inflate(R.layout.player_setting, this)
    private val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    /**
     * The state callback; setupData assigns its liveData.
     */
    private val stateHolder = ViewLiveDataBinder(this, ::onStateChanged)
    var onSettingListener: SettingListener? = null


    init {
        rootView.setOnClickListener {
            onRootClick(it)
        }
        rootView.findViewById<View>(R.id.settingView).setOnClickListener {
            onPanelClick(it)
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = functionAdapter
        // Because rootView is this view, this listener replaces the one set on rootView; both only
        // call hide.
        setOnClickListener {
           onViewClick(it)
        }
    }

    private fun onRootClick(view: View) {
        hide()
    }

    private fun onPanelClick(view: View) {
        hide()
    }
    private fun onViewClick(view: View) {
        hide()
    }

    /**
     * A null state empties every option adapter and leaves no categories. The add order fixes the
     * row order. For example, with three qualities, one subtitle and two speeds, only the quality
     * and speed rows appear.
     */
    private fun onStateChanged(state: PlayerState.OptionsState?) {
        // The list is changed in place, and the list view is told only once, by
        // notifyDataSetChanged at the end.
        functionAdapter.data.clear()

        qualityAdapter.replaceData(state?.qualityOptions)
        // The selection is set after the data. Because SettingOption compares only values, the
        // selected option matches a list entry even when it is a different object.
        qualityAdapter.setSelectedItem(state?.selectedQuality)
        if (qualityAdapter.itemCount > 0) {
            functionAdapter.data.add(qualityItem)
        }

        subtitleAdapter.replaceData(state?.subtitleOptions)
        subtitleAdapter.setSelectedItem(state?.selectedSubtitle)
        // Subtitles need at least two options, while the other categories need one, so a lone
        // subtitle option hides the subtitle row.
        if (subtitleAdapter.itemCount > 1) {
            functionAdapter.data.add(subtitleItem)
        }

        audioAdapter.replaceData(state?.audioTrackOptions)
        audioAdapter.setSelectedItem(state?.selectedAudioTrack)
        if (audioAdapter.itemCount > 0) {
            functionAdapter.data.add(audioItem)
        }

        sizeAdapter.replaceData(state?.scaleOptions)
        sizeAdapter.setSelectedItem(state?.selectedScale)
        if (sizeAdapter.itemCount > 0) {
            functionAdapter.data.add(sizeItem)
        }

        speedAdapter.replaceData(state?.speedOptions)
        speedAdapter.setSelectedItem(state?.selectedSpeed)
        if (speedAdapter.itemCount > 0) {
            functionAdapter.data.add(speedItem)
        }

        functionAdapter.notifyDataSetChanged()
    }


    fun hide() {
        visibility = GONE
    }

    fun show() {
        visibility = VISIBLE
    }

    /**
     * Pairs a category title with the adapter that supplies its option row.
     */
    internal class FunctionItem(val name: String, val adapter: SettingAdapter<*>)

    internal class FunctionAdapter :
        BaseQuickAdapter<FunctionItem, BaseViewHolder>(R.layout.elrefen_item_setting_function) {

        /**
         * Row views are recycled across categories. The horizontal layout manager is therefore
         * made only once per holder, and the adapter is swapped only when it differs, so rebinding
         * the same category does not reset its list.
         */
        override fun convert(holder: BaseViewHolder, item: FunctionItem) {
            holder.setText(R.id.name, item.name)
            val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            }
            if (recyclerView.adapter != item.adapter) {
                recyclerView.adapter = item.adapter
            }
        }
    }

    /**
     * Equality rests only on value, and name is ignored: options named "Normal" and "1x" that both
     * hold 1.0f count as equal.
     */
    class SettingOption<T : Any>(
        val name: String,
        val value: T
    ) {

        override fun equals(other: Any?): Boolean {
            return other is SettingOption<*> && value == other.value
        }
    }


    /**
     * Holds one category's options and the currently selected one, and reports user picks through
     * onItemChangeListener.
     */
    class SettingAdapter<T : Any>(onItemChangeListener: (SettingOption<T>) -> Unit) :
        BaseQuickAdapter<SettingOption<T>, BaseViewHolder>(R.layout.elrefen_item_setting_row) {
        private var selectedItem: SettingOption<T>? = null

        init {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Tapping the option that is already selected does nothing, so the listener only
                // hears actual changes.
                if (item != selectedItem) {
                    setSelectedItem(item)
                    onItemChangeListener(item)
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: SettingOption<T>) {
            holder.setText(R.id.name, item.name)
            // The row view's selected flag is true only for the option equal in value to
            // selectedItem.
            holder.itemView.isSelected = item == selectedItem
        }

        /**
         * Passing null clears the selection. Every row is rebound so that the flags update.
         */
        fun setSelectedItem(item: SettingOption<T>?) {
            selectedItem = item
            notifyDataSetChanged()
        }

        /**
         * A null list leaves the adapter empty.
         */
        fun replaceData(list: List<SettingOption<T>>?) {
            data.clear()
            if (list != null) {
                data.addAll(list)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * With no listener set, the pick still changes the selection but is not reported.
     */
    private fun onQualityChanged(option: SettingOption<QualityInfo>) {
        onSettingListener?.onQualityChanged(option)
    }
    private fun onSubtitleChanged(option: SettingOption<Subtitle>) {
        onSettingListener?.onSubtitleChanged(option)
    }
    private fun onAudioChanged(option: SettingOption<AudioTracks>) {
        onSettingListener?.onAudioChanged(option)
    }
    private fun onSizeChanged(option: SettingOption<Int>) {
        onSettingListener?.onSizeChanged(option)
    }
    private fun onSpeedChanged(option: SettingOption<Float>) {
        onSettingListener?.onSpeedChanged(option)
    }

    interface SettingListener {
        fun onQualityChanged(option: SettingOption<QualityInfo>)
        fun onSubtitleChanged(option: SettingOption<Subtitle>)
        fun onAudioChanged(option: SettingOption<AudioTracks>)
        fun onSizeChanged(option: SettingOption<Int>)
        fun onSpeedChanged(option: SettingOption<Float>)
    }

    /**
     * Assigning a new source replaces any earlier one, and the view follows only the latest state.
     */
    fun setupData(settingState: PlayerState.OptionsState) {
        stateHolder.liveData = settingState.liveData
    }
}
