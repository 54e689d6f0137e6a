/*
 * Shows a refreshable list of content related to a live schedule and records which short videos
 * scroll into view. `initView` reads the schedule id from the arguments, builds the adapter and
 * starts a refresh. The refresh fetches through `LiveViewModel`, and the observer fills the list.
 * Tapping a row opens a screen chosen by its type. Each row attach adds short-video ids to
 * `buffer`, which `onResume` clears and `onPause` sends, without its final comma, through
 * `WeMediaViewModel`.
 */
package com.zalsaro.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshListBinding
import app.viewmodel.LiveViewModel
import app.viewmodel.WeMediaViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.TabletLiveActivity
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.views.GifView
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.ChannelRelatedInfo
import router.RouterHelper

class LiveRelatedFragment : BaseVMFragment<LiveViewModel, RefreshListBinding>() {
    private lateinit var adapter: LiveRelatedAdapter

    /**
     * Stays empty when the argument is missing; refreshes then fetch nothing, so the list stays
     * empty.
     */
    private var scheduleId: String = ""

    companion object {
        /**
         * The "schedule_Id" key here must match the one `initView` reads back.
         */
        fun newInstance(scheduleId: String): LiveRelatedFragment {
            val fragment = LiveRelatedFragment()
            val args = Bundle()
            args.putString("schedule_Id", scheduleId)
            fragment.arguments = args
            return fragment
        }


    }

    override fun createViewLayoutId() = R.layout.tablet_fragment_live_related

    override fun initVM() = LiveViewModel()
    /**
     * `startRefresh` in `initView` fires this listener, so the first load goes through the same
     * path as a pull-to-refresh.
     */
    private val refreshListener = object : RefreshListenerAdapter() {
        override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
            super.onRefresh(refreshLayout)
            if (scheduleId.isNotEmpty()) {
                viewModel.fetchChannelRelated(scheduleId)
            }
        }
    }

    override fun startObserve() {
        // Every emission ends the refresh animation, but null or empty contents leave the current
        // rows in place instead of clearing them.
        viewModel.channelRelated.observe(viewLifecycleOwner) {
            dataBinding.swipeRefresh.finishRefreshing()
            if(it.contents.isNullOrEmpty()==false) {
                adapter.setList(it.contents)
            }
        }
    }

    interface ShortVideoShownListener {
        fun onShown(position: Int)
    }

    private fun onItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes the adapter's current data; types not matched below do nothing on
        // tap.
        val data = adapter.data[position]
        when (data.type) {
            "series" ->
                TabletVodDetailActivity.start(context, data.contentId, data.episodeUpdated)
            "vod" ->
                TabletVodDetailActivity.start(context, data.contentId)
            "shortVideo", "wemedia" ->
                TabletShortVideoDetailsActivity.start(context, data.contentId)
            "live" -> {
                // A "live" item opens the live screen the way TabletHomeActivity.openLiveActivity
                // does; this fragment is hosted by TabletLiveActivity.
                TabletLiveActivity.start(requireContext(), data.contentId, data.channelId)
            }

            "article" ->
                RouterHelper.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                    .withString("article_id", data.contentId)
                    .navigation()
        }
    }

    // Quoted ids of the short videos shown since the last report, each followed by a comma
    val buffer = StringBuffer()

    /**
     * Declared inner so `convert` can use the fragment's `getString`.
     */
    inner class LiveRelatedAdapter :
        BaseQuickAdapter<ChannelRelatedInfo.Content, BaseViewHolder>(R.layout.tablet_live_related_item) {
        var shownListener: ShortVideoShownListener? = null
        // These fields are reassigned on each `convert`, so they always hold the views of the most
        // recently bound row, not of any particular row.
        lateinit var play: ImageView
        lateinit var episode: TextView
        lateinit var duration: TextView
        lateinit var playingImg: GifView
        override fun convert(holder: BaseViewHolder, item: ChannelRelatedInfo.Content) {
            play = holder.getView(R.id.play_icon)
            episode = holder.getView(R.id.episode)
            duration = holder.getView(R.id.duration)
            playingImg = holder.getView(R.id.playing_img)
            // Holders are recycled, so every badge is hidden first; otherwise a badge from the
            // previous item would stay visible.
            play.visibility = View.GONE
            episode.visibility = View.GONE
            duration.visibility = View.GONE
            playingImg.visibility = View.GONE
            holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
            holder.getView<TextView>(R.id.title).text = item.title
            holder.getView<TextView>(R.id.type).text = item.type
            when (item.type) {
                "series" -> {
                    holder.getView<TextView>(R.id.type).text =
                        getString(R.string.live_related_item_type_series)

                    // For example, `episodeUpdated` "5" gives the new-episode label followed by
                    // "5" and the episode suffix; null, empty or "0" falls back to `episodeTotal`.
                    if (item.episodeUpdated.isNullOrEmpty() == false && "0" != item.episodeUpdated) {
                        episode.text =
                            getString(R.string.live_related_item_new_episode) +
                                        item.episodeUpdated + getString(R.string.live_related_item_episode)
                    } else {
                        episode.text =
                            getString(R.string.live_related_item_all_episode) +
                                        item.episodeTotal + getString(R.string.live_related_item_episode)
                    }
                    episode.visible()
                }

                "live" ->
                    playingImg.visible()

                "shortVideo" -> {
                    play.visible()
                    duration.text = TimeUtils.stampSecondToVideoTime(item.duration)
                    duration.visible()
                }

            }
        }

        fun setOnShortVideoShownListener(listener: ShortVideoShownListener?) {
            shownListener = listener
        }

        // Fires each time a row re-enters the window, not only on first bind, so the listener has
        // to drop repeats itself.
        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            shownListener?.onShown(holder.adapterPosition)
            super.onViewAttachedToWindow(holder)
        }

    }

    fun trimBuffer() {
        if (buffer.isNotEmpty()) {
            buffer.delete(0, buffer.length)
        }
    }

    /**
     * Removes the trailing comma in place and returns the result, e.g. `"a","b",` becomes
     * `"a","b"`; this also changes `buffer`.
     */
    fun popLastChar(): String {
        if (buffer.isNotEmpty()) {
            buffer.deleteCharAt(buffer.toString().length - 1)
            return buffer.toString()
        }
        return ""
    }

    private fun setupRecyclerView() {
        adapter = LiveRelatedAdapter()
        adapter.setOnShortVideoShownListener(object :
            com.zalsaro.fragment.LiveRelatedFragment.ShortVideoShownListener {
            override fun onShown(position: Int) {
                // Matching the quoted id with its trailing comma keeps id 12 from being treated as
                // already present when `"123",` is in the buffer; only shortVideo rows are added.
                if (!buffer.toString().contains("\"" + adapter.data[position].contentId + "\",")) {
                    if (adapter.data[position].type == "shortVideo") {
                        buffer.append("\"" + adapter.data[position].contentId + "\",")
                    }
                }
                Log.e(">>>>>>>>>>", "onShown: $buffer")
            }
        })
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Prevents stacking a second decoration, and doubling the spacing, when `initView` runs
        // again on the same RecyclerView.
        if (dataBinding.recyclerView.itemDecorationCount == 0)
            dataBinding.recyclerView.addItemDecoration(
                VerticalItemDecoration(20, false)
            )
        dataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            onItemClick(baseAdapter, view, position)
        }

    }

    override fun initView() {
        // Starts each view setup with no recorded ids.
        trimBuffer()
        requireArguments().getString("schedule_Id")?.let {
            Log.e(">>>>>>>>>>", "scheduleId222: $it ")
            scheduleId = it
        }
        setupRecyclerView()
        dataBinding.swipeRefresh.apply {
            setOnRefreshListener(refreshListener)
            startRefresh()
        }
    }

    private val tracker = WeMediaViewModel()
    /**
     * Together with the clear in `onResume`, each pause reports the short videos shown since the
     * last resume.
     */
    override fun onPause() {
        super.onPause()
        val result = popLastChar()
        if (result != null) {
            tracker.postShortVideoShownRecord(result)
        }
    }

    override fun onResume() {
        super.onResume()
        trimBuffer()
    }
}
