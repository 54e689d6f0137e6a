/*
 * Shows a scrollable list of content related to one schedule and opens the matching screen when a
 * row is tapped. The schedule id travels from newInstance through the fragment arguments to
 * initView, which asks LiveViewModel for the related channel content; startObserve then feeds each
 * non-empty result into LiveRelatedAdapter. The adapter lays out each row by its type string, and
 * onItemClick uses the same type string to pick a destination. A shared StringBuffer is trimmed on
 * resume and after each tap, and on pause everything but its last character is posted through
 * WeMediaViewModel.
 */
package com.zalsaro.ott

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.views.GifView
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.network.bean.ChannelRelatedInfo
import com.zalsaro.ott.live.LiveActivity
import com.zalsaro.ott.newShortVideo.ShortVideoDetailActivity
import com.zalsaro.ott.vod.VodActivity
import app.databinding3.RecyclerBinding
import app.viewmodel.LiveViewModel
import app.viewmodel.WeMediaViewModel

class LiveRelatedFragment : BaseVMFragment<LiveViewModel, RecyclerBinding>() {
    companion object {
        /**
         * The id is stored under the "scheduleId" key, which initView reads back, so both places
         * must use the same key.
         */
        fun newInstance(scheduleId: String): LiveRelatedFragment {
            val newFragment = LiveRelatedFragment()
            val bundle = Bundle()
            bundle.putString("scheduleId", scheduleId)
            newFragment.arguments = bundle
            return newFragment
        }
    }

    /**
     * Only changed by the two trim helpers below: keepLastChar on resume and after clicks,
     * takeAndTrimLast on pause.
     */
    var buffer = StringBuffer()
    lateinit var adapter: LiveRelatedAdapter
    var history = WeMediaViewModel()
    override fun createViewLayoutId(): Int {
        return R.layout.fragment_related
    }

    /**
     * Deletes everything except the final character, e.g. "abc" becomes "c"; an empty buffer is
     * left alone because length - 1 would be -1.
     */
    fun keepLastChar() {
        if (buffer.isNotEmpty()) {
            buffer.delete(0, buffer.length - 1)//public AbstractStringBuilder delete​(int start,int end) //移除此序列的子字符串中的字符,start-开始，end-结束
        }
    }

    /**
     * Drops the final character and returns what remains, e.g. "abc" becomes "ab"; an empty buffer
     * returns "" without touching it.
     */
    fun takeAndTrimLast(): String {
        if (buffer.isNotEmpty()) {
            buffer.deleteCharAt(buffer.toString().length - 1)//删除此序列指定的char
            return buffer.toString()
        }
        return ""
    }

    inner class LiveRelatedAdapter : BaseQuickAdapter<ChannelRelatedInfo.Content, BaseViewHolder>(R.layout.activity_live_related_item) {
        /**
         * These four views are reassigned on every convert call, so they only ever point at the
         * row bound most recently.
         */
        lateinit var playIcon: ImageView
        lateinit var episodeText: TextView
        lateinit var durationText: TextView
        lateinit var playingGif: GifView
        override fun convert(holder: BaseViewHolder, item: ChannelRelatedInfo.Content) {
            playIcon = holder.getView<ImageView>(R.id.play_icon)
            episodeText = holder.getView<TextView>(R.id.episode)
            durationText = holder.getView<TextView>(R.id.duration)
            playingGif = holder.getView<GifView>(R.id.playing_img)
            // Rows are recycled, so the optional views are hidden first and only the matching type
            // branch shows them again; any type other than the two handled leaves them hidden and
            // shows the raw type text.
            playIcon.visibility = View.GONE
            episodeText.visibility = View.GONE
            durationText.visibility = View.GONE

            holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
            holder.getView<TextView>(R.id.title).text = item.title
            holder.getView<TextView>(R.id.type).text = item.type


            when (item.type) {
                "shortVideo" -> {
                    playIcon.visible()
                    // Duration is treated as seconds and formatted as a video time.
                    durationText.text = TimeUtils.stampSecondToVideoTime(item.duration)
                    durationText.visible()
                }

                "series" -> {
                    // Overwrites the raw "series" type text set just above with a localized label.
                    holder.getView<TextView>(R.id.type).text = getString(R.string.live_related_item_type_series)
                    // An empty or "0" update count uses the all-episodes label, any other count
                    // uses the new-episodes label; both wrap the count with the episode suffix.
                    if (item.episodeUpdated.isNullOrEmpty() || "0" == item.episodeUpdated) {
                        episodeText.text = getString(R.string.live_related_item_all_episode) + item.episodeUpdated + getString(
                            R.string.live_related_item_episode
                        )
                    } else {
                        episodeText.text = getString(R.string.live_related_item_new_episode) + item.episodeUpdated + getString(
                            R.string.live_related_item_episode
                        )
                    }
                    episodeText.visible()
                }

            }
        }
    }

    fun initAdapter() {
        adapter = LiveRelatedAdapter()
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Spacing passed to the vertical decoration between rows.
        val spanSpace = 20
        dataBinding.recyclerView.addItemDecoration(VerticalItemDecoration(spanSpace, true))

        dataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter, view, position)
        }
    }

    override fun initVM(): LiveViewModel {
        return LiveViewModel()
    }

    override fun initView() {
        // A missing id falls back to an empty string, so the fetch still runs.
        val scheduleId = requireArguments().getString("scheduleId")
        viewModel.fetchChannelRelated(scheduleId ?: "")
        initAdapter()
    }

    override fun onPause() {
        super.onPause()

        // Posts the buffer minus its last character each time the fragment pauses.
        history.postShortVideoShownRecord(takeAndTrimLast())
    }

    override fun onResume() {
        super.onResume()

        keepLastChar()
    }

    override fun startObserve() {
        // Observed with the view's lifecycle, so updates stop when the fragment's view is destroyed.
        viewModel.channelRelated.observe(viewLifecycleOwner) {
            // Null or empty contents are ignored, so the list keeps whatever it showed before.
            if (it.contents?.isNotEmpty() == true) {
                adapter.setList(it.contents)
            }
        }
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the adapter's data, so position must come from the same adapter the click
        // listener is attached to.
        val item = adapter.data[position]
        // "series" and "vod" both open VodActivity, "wemedia" and "shortVideo" both open
        // ShortVideoDetailActivity, and "live" also passes the channel id; an unknown type opens
        // nothing.
        when (item.type) {
            "series" -> {
                VodActivity.launch(context, item.contentId)
            }

            "live" -> {
                LiveActivity.openLive(requireContext(),item.channelId,item.contentId)
            }

            "wemedia" -> {
                ShortVideoDetailActivity.launch(context, item.contentId)
            }

            "shortVideo" -> {
                ShortVideoDetailActivity.launch(context, item.contentId)
            }

            "vod" -> {
                VodActivity.launch(context, item.contentId)
            }

            "article" -> {
                open("/mobile_graphics/GraphicDetailActivity") {
                    withString("article_id", item.contentId)
                }
            }
        }

        // Runs after every tap, including taps on unknown types.
        keepLastChar()
    }
}
