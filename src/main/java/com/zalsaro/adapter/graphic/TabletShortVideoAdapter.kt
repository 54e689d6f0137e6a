/*
 * Binds short-video items to rows of a tablet list and turns row events into shared-player calls,
 * navigation and callbacks to listeners set by the host. convert wires each row's VideoView to the
 * shared VideoPlayerManager: tapping the placeholder plays the row, detaching the view from the
 * window opens a floating tiny window, and the comparator lets each view ask whether its item is
 * the one the manager is playing. Shown events add one record per schedule id to shownList, and
 * takeShownItemsJson serializes that list and copies it into pendingShownList, so both lists
 * together decide what counts as already shown until they are cleared. Praise, more and poster
 * taps update the row and then report its adapter position.
 */
package com.zalsaro.adapter.graphic

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.zalsaro.common.expand.viewExpand.inVisible
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.WeMediaShownData
import com.zalsaro.signlePlayer.VideoPlayerManager
import com.zalsaro.signlePlayer.VideoView

import qc.ShortVideoShownListener
import qc.VideoComparator
import qc.VideoItem
import qc.WindowType

import xa.HostFragment

/**
 *@ class TabletShortVideoAdapter
 *@ description pad端短视频适配器
 */
class TabletShortVideoAdapter(
    private val layoutId: Int,
    private val list: ArrayList<VideoItem>,
    private val activity: FragmentActivity,
    private val fragment: HostFragment
) : BaseQuickAdapter<VideoItem, BaseViewHolder>(layoutId, list) {

    /**
     * Each listener is optional; every call site uses a safe call, so an unset listener only skips
     * the callback.
     */
    private var onMoreClickListener: OnMoreClickListener? = null
    private var onShareClickListener: OnShareClickListener? = null
    private var onPosterClickListener: OnPosterClickListener? = null

    private var onPraiseClickListener: OnPraiseClickListener? = null

    /**
     * 记录帖子展示列表
     */
    val shownList = ArrayList<WeMediaShownData>()
    /**
     * Holds records already handed out by takeShownItemsJson; onShown checks this list too, so
     * clearShownItems alone does not let a video be recorded again, only clearAllShownItems does.
     */
    val pendingShownList = ArrayList<WeMediaShownData>()

    /**
     * One comparator shared by every row and handed to each VideoView in convert.
     */
    private val comparator = VideoComparator { videoView: VideoView? ->
        isCurrentVideoPlaying(videoView)
    }

    /**
     * 清理展示数据
     */
    fun clearAllShownItems() {
        if (shownList.isNotEmpty()) {
            shownList.clear()
        }
        if (pendingShownList.isNotEmpty()) {
            pendingShownList.clear()
        }
    }

    fun clearShownItems() {
        if (shownList.isEmpty()) {
            return
        }
        shownList.clear()
    }

    /**
     * 获取展示数据
     */
    fun takeShownItemsJson(): String {
        // Returns an empty string rather than a JSON array when nothing was recorded; otherwise
        // shownList is left as it is, so clearing it is up to the caller.
        if (shownList.isEmpty()) {
            return ""
        }
        shownList.forEach {
            pendingShownList.add(it)
        }
        return Gson().toJson(shownList)
    }

    public override fun convert(holder: BaseViewHolder, item: VideoItem) {
        // The item keeps the holder's position at bind time, while the click handlers read
        // absoluteAdapterPosition again when tapped, since rows can shift after binding.
        item.setPosition(holder.absoluteAdapterPosition)

        val videoView = holder.getView<VideoView>(R.id.fragment_video_view)
        videoView.data = item
        videoView.windowType = WindowType.LIST
        videoView.videoType = "SHORT VIDEO LIST"
        videoView.setComparator(comparator)
        videoView.videoTitle = item.videoName
        videoView.setTinyWindowEnabled(true)
        videoView.setPlaceholderData(item.coverUrl, item.videoName, item.playUrl, item.duration)
        // Resets the shared manager's play position to 0 on every bind.
        VideoPlayerManager.instance().setPlayPosition(0)

        videoView.setOnPlaceholderClickListener { playPlaceholderVideo(videoView, this, holder) }
        videoView.setOnShortVideoShownListener(object : ShortVideoShownListener {
            override fun onPositionShown(position: Int) {
            }

            // A video is recorded only if its schduleId appears in neither list's string form; for
            // example, an id moved into pendingShownList by takeShownItemsJson is skipped until
            // clearAllShownItems runs.
            override fun onShown() {
                // 记录展示数据
                if (!shownList.toString().contains(videoView.data.schduleId)) {
                    if (!pendingShownList.toString().contains(videoView.data.schduleId)) {
                        val shownData = WeMediaShownData()
                        shownData.assertId = videoView.data.schduleId
                        shownData.title = videoView.data.videoName
                        shownData.categoryId = videoView.data.categoryId
                        shownData.type = videoView.data.type
                        shownData.memberId = videoView.data.targetMemberId
                        shownData.nickName = videoView.data.nickName
                        shownList.add(shownData)
                    }
                }
            }
        })

        // When this row's view leaves the window, a new floating VideoView takes over the same
        // item.
        videoView.setOnWindowDetachedListener { view: VideoView ->
            openTinyWindow(
                this,
                videoView,
                view
            )
        }

        val userHead = holder.getView<ImageView>(R.id.user_head_portrait)
        val options = RequestOptions().placeholder(R.drawable.placeholder_448x448)
        Glide.with(context).load(item.headPortrait).apply(options).into(userHead)
        // A count of 0 hides the label with inVisible instead of showing 0; any other value is
        // written as text.
        if (item.praiseCount == 0) {
            holder.getView<View>(R.id.praise_count).inVisible()
        } else {
            holder.getView<View>(R.id.praise_count).visible()
            holder.setText(R.id.praise_count, "" + item.praiseCount)
        }
        if (item.commentCount == 0) {
            holder.getView<View>(R.id.comment_count).inVisible()
        } else {
            holder.getView<View>(R.id.comment_count).visible()
            holder.setText(R.id.comment_count, "" + item.commentCount)
        }
        val praise = holder.getView<ImageView>(R.id.praise_image)
        holder.setText(R.id.username, item.nickName)
        userHead.setOnClickListener { view: View ->
            openUserProfile(
                item,
                this,
                view
            )
        }

        praise.setOnClickListener { v: View ->
            onPraiseClicked(
                this,
                item,
                praise,
                holder,
                v
            )
        }
        // The selected state follows isPraised, so a recycled row shows this item's praise state
        // and not the one from its previous item.
        praise.isSelected = item.isPraised

        addChildClickViewIds(R.id.more)
        holder.getView<View>(R.id.more).setOnClickListener { v: View ->
            onMoreClicked(
                this,
                holder,
                v
            )
        }
    }

    fun setOnMoreClickListener(onMoreClickListener: OnMoreClickListener?) {
        this.onMoreClickListener = onMoreClickListener
    }

    fun setOnShareClickListener(shareClickListener: OnShareClickListener?) {
        this.onShareClickListener = shareClickListener
    }

    fun setOnPosterClickListener(onPosterClickListener: OnPosterClickListener?) {
        this.onPosterClickListener = onPosterClickListener
    }


    fun setOnPraiseClickListener(onPraiseClickListener: OnPraiseClickListener?) {
        this.onPraiseClickListener = onPraiseClickListener
    }

    interface OnPraiseClickListener {
        fun onPraiseClick(position: Int)

        fun onLoginRequired()
    }

    interface OnMoreClickListener {
        fun onMoreClick(position: Int)
    }

    interface OnShareClickListener {
    }

    interface OnPosterClickListener {
        fun onPosterClick(position: Int)
    }

    companion object {
        /**
         * 判断是否正在播放
         */
        private fun isCurrentVideoPlaying(videoView: VideoView?): Boolean {
            // True only when the manager holds a view that is not in PiP mode, has current data,
            // and that data's id equals this view's item id; a null view or null data, or any
            // exception, gives false.
            val view: VideoView? = VideoPlayerManager.instance().videoView
            if (view == null || view.isPipModel) {
                return false
            }
            try {
                val currentItem = VideoPlayerManager.instance().getCurrentData() ?: return false
                return !(videoView == null || videoView.data == null || currentItem.id != videoView.data.id)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        /**
         * 点击播放占位图
         */
        fun playPlaceholderVideo(
            videoView: VideoView,
            tabletShortVideoAdapter: TabletShortVideoAdapter,
            holder: BaseViewHolder
        ) {
            // The shared player is released before play is called on this view, and only then does
            // the poster listener get the row's current position.
            VideoPlayerManager.instance().release()
            VideoPlayerManager.instance().play(videoView)

            tabletShortVideoAdapter.onPosterClickListener?.onPosterClick(holder.absoluteAdapterPosition)
        }

        /**
         * 开启悬浮窗
         */
        private fun openTinyWindow(
            adapter: TabletShortVideoAdapter, videoView: VideoView,
            v: VideoView
        ) {
            // The floating player is a new VideoView built on the adapter's context from the
            // detached view's data, while setTinyWindowData receives the data of the view bound in
            // convert.
            val videoView2 = VideoView(adapter.context)
            videoView2.data = v.data
            videoView2.videoTitle = v.data.videoName
            videoView2.videoType = "SHORT VIDEO LIST"
            VideoPlayerManager.instance().setTinyWindowData(videoView.data)
            videoView2.setTinyWindowEnabled(true)
            videoView2.showTinyWindow()
            VideoPlayerManager.instance().setPlayPosition(0)
            // Closing the tiny window reports a position, and the list smooth-scrolls back to it.
            videoView2.setOnTinyWindowCloseListener { position: Int ->
                scrollToPosition(
                    adapter,
                    position
                )
            }
        }

        /**
         * 滚动到指定位置
         */
        private fun scrollToPosition(tabletShortVideoAdapter: TabletShortVideoAdapter, position: Int) {
            tabletShortVideoAdapter.recyclerView.smoothScrollToPosition(position)
        }

        /**
         * 跳到用户首页
         */
        private fun openUserProfile(
            item: VideoItem,
            adapter: TabletShortVideoAdapter,
            v: View
        ) {
            // Rows with no member id do nothing when tapped.
            if (item.targetMemberId.isNullOrEmpty()) {
                return
            }
            val bundle = Bundle()
            bundle.putString("member_id", item.targetMemberId)
            // Matching the logged-in member's id opens the user's own home page with no member_id;
            // any other id opens the other member's page with member_id passed along.
            if (item.targetMemberId == UserInfoUtils.userInfo().userInfo.memberId) {
                // 进入自己的首页
                ARouter.getInstance()
                    .build("/tablet_mine/TabletHomePageActivity")
                    .navigation(adapter.activity)
            } else {
                // 进入别人首页
                ARouter.getInstance()
                    .build("/tablet_mine/TabletThirdPartPageActivity")
                    .withString("member_id", item.targetMemberId)
                    .navigation(adapter.activity)
            }
        }

        /**
         * 点赞
         */
        private fun onPraiseClicked(
            adapter: TabletShortVideoAdapter,
            item: VideoItem,
            praise: ImageView,
            holder: BaseViewHolder,
            v: View
        ) {
            // An empty token means no login: only onLoginRequired fires, and neither the icon nor
            // the count changes.
            if (UserInfoUtils.token.isEmpty()) {
                adapter.onPraiseClickListener?.onLoginRequired()
                return
            }
            // The count and icon change before isPraised is flipped at the end. For example,
            // praised with count 1: the else branch drops the count to 0 and hides the label, the
            // check for a count above 0 is skipped, and isPraised becomes false; unpraised with
            // count 0: the count becomes 1 and the label shows 1.
            if (!item.isPraised) {
                praise.isSelected = true
                item.praiseCount = item.praiseCount + 1
            } else {
                praise.isSelected = false
                item.praiseCount = item.praiseCount - 1
                if (item.praiseCount <= 0) {
                    holder.getView<View>(R.id.praise_count).inVisible()
                }
            }
            if (item.praiseCount > 0) {
                holder.getView<View>(R.id.praise_count).visible()
                holder.setText(R.id.praise_count, "" + item.praiseCount)
            }
            item.isPraised = !item.isPraised
            adapter.onPraiseClickListener?.onPraiseClick(holder.absoluteAdapterPosition)
        }

        /**
         * 点击更多
         */
        private fun onMoreClicked(
            adapter: TabletShortVideoAdapter,
            holder: BaseViewHolder,
            v: View
        ) {
            adapter.onMoreClickListener?.onMoreClick(holder.absoluteAdapterPosition)
        }
    }
}
