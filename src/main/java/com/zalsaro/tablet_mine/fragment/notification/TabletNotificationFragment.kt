/*
 * Shows the user's system notifications in a pull-to-refresh list and opens the matching screen
 * when one is tapped. A refresh resets page to 0 and asks the view model for messages. The
 * observer in startObserve clears the list when page is 0 and then fills the adapter from the
 * response. A tap routes by the message content's type. Each handled case marks the row read on
 * screen and reports the read state through the view model. The refresh layout's footer view is
 * disabled.
 */
package com.zalsaro.tablet_mine.fragment.notification

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.SystemMessage
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletNotificationDetailActivity
import app.viewmodel.NotificationViewModel
import app.router.routes.TabletCategoryRouter
import app.router.routes.TabletLiveEventRouter
import app.router.routes.TabletLiveRouter
import tablet.mine.binding.RecyclerListBindingBase2
import ui.adapter.module.createLoadMoreModule
import router.RouterHelper

class TabletNotificationFragment : BaseVMFragment<NotificationViewModel, RecyclerListBindingBase2>() {

    /**
     * Created in setupRecyclerView, which initView calls before the first refresh. Both the
     * observer and the click listener read it.
     */
    private lateinit var notificationAdapter: NotificationAdapter

    /**
     * Page index sent with each request. Only onRefresh changes it, resetting it to 0, and the
     * observer checks for 0 to decide whether to clear the list.
     */
    private var page = 0
    /**
     * Overwritten from each response's totalCount, or 0 when that value is missing.
     */
    private var totalCount = 0
    private var pageSize: Int = 15


    override fun createViewLayoutId(): Int {
        return R.layout.tablet_mine_fragment_watch_history
    }

    private fun setupRecyclerView() {
        val linearLayoutManager: RecyclerView.LayoutManager
        notificationAdapter = NotificationAdapter(R.layout.tablet_mine_item_news_person_center_notification)
        linearLayoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.layoutManager = linearLayoutManager
        dataBinding.recyclerView.adapter = notificationAdapter

        // A message is marked read only after a screen is opened. showType 1 hides the unread dot
        // in NotificationAdapter.convert, and notifyItemChanged rebinds that row. refreshReadState
        // gets the id and messageId, with "" and 0 as fallbacks.
        notificationAdapter.setOnItemClickListener { _, _, position ->
            val info = notificationAdapter.getItem(position)
            val messageContent = notificationAdapter.data[position].messageContent
            // Without messageContent there is nothing to route to. The whole message goes to the
            // detail activity as the "messageInfo" parcelable and is marked read. The listener
            // then returns before the type switch.
            if (messageContent == null) {
                val bundle = Bundle()
                bundle.putParcelable("messageInfo", notificationAdapter.data[position])
                val mIntent = Intent(requireActivity(), TabletNotificationDetailActivity::class.java)
                mIntent.putExtras(bundle)
                requireActivity().startActivity(mIntent)
                info.showType = 1
                notificationAdapter.notifyItemChanged(position)
                viewModel.refreshReadState(info.id ?: "", info.messageId ?: 0)
                return@setOnItemClickListener
            }

            // A null type leaves the listener at once, so such a message stays unread.
            when (messageContent.type ?: return@setOnItemClickListener) {
                "article" -> {
                    run {
                        val path = "/tablet_graphics/TabletNewsDetailActivity"
                        RouterHelper.getInstance().build(path)
                            .withString("article_id", messageContent.contentId)
                            .navigation()
                    }
                }

                "live" -> {
                    run {
                        TabletLiveRouter(messageContent.contentId, "").open(requireContext())
                    }
                }

                "vod" -> {
                    run {
                        RouterHelper.getInstance().build("/tablet/vod_detail")
                            .withString("contentId", messageContent.contentId ?: "")
                            .withString("sort", messageContent.listSort.toString())
                            .navigation(requireActivity())
                    }
                }

                "wemedia" -> {
                    run {
                        val path = "/tablet/TabletShortVideoActivity"
                        RouterHelper.getInstance().build(path)
                            .withString("video_id", messageContent.contentId ?: "")
                            .navigation()
                    }
                }

                "category" -> {
                    TabletCategoryRouter(messageContent.categoryId).open(requireContext())
                }

                "recommend",
                "menu",
                -> {
                    // A null msgList or one without a "pad" entry passes null menuData.
                    val menuData = messageContent.msgList?.firstOrNull { it.deviceType == "pad" }
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing home activity. It
                    // finishes any activities above that instance and hands it this intent instead
                    // of creating a new one. The type extra tells the home screen whether the
                    // message was "recommend" or "menu".
                    RouterHelper.getInstance().build("/tablet/home_activity")
                        .withString("type", messageContent.type)
                        .withParcelable("menuData", menuData)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation()
                }

                "liveevent" -> {
                    TabletLiveEventRouter(messageContent.contentId ?: "").open(requireContext())
                }

                // 未知类型不处理，也不标记为已读
                else -> return@setOnItemClickListener
            }
            info.showType = 1
            notificationAdapter.notifyItemChanged(position)
            viewModel.refreshReadState(info.id ?: "", info.messageId ?: 0)
        }
        // Turns off the footer view of the refresh layout.
        dataBinding.swipeRefresh.enableFootView(false)
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Without a token no request is made, so the spinner is stopped here. Otherwise
                // the observer stops it when the response arrives, either as null or on page 0.
                if (UserInfoUtils.token.isNotEmpty()) {
                    page = 0
                    viewModel.getSystemMessageList(page, pageSize)
                } else {
                    dataBinding.swipeRefresh.finishRefreshing()
                }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                if (UserInfoUtils.token.isNotEmpty()) {
                    // Requests with page as it stands. Without a token, the load-more state is
                    // finished instead.
                    viewModel.getSystemMessageList(page)
                } else {
                    refreshLayout?.finishLoadmore()
                }
            }
        })
    }

    override fun initView() {
        setupRecyclerView()
        // startRefresh fires the onRefresh listener registered in setupRecyclerView, which is why
        // that setup has to run first for the first page to load.
        dataBinding.swipeRefresh.startRefresh()
    }

    override fun initVM(): NotificationViewModel {
        return NotificationViewModel()
    }

    override fun startObserve() {
        // A null result only ends the refresh spinner. On page 0 the old rows are cleared and the
        // spinner stops. setList then replaces the adapter data with this response, and the empty
        // tips layout is set when the list is left empty.
        viewModel.getSystemMessages().observe(this) { systemMessages ->
            if (systemMessages == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                return@observe
            }
            totalCount = systemMessages.totalCount ?: 0
            if (page == 0) {
                notificationAdapter.data.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            notificationAdapter.setList(systemMessages.data)
            if (notificationAdapter.data.isEmpty()) {
                notificationAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            }
        }
    }
    class NotificationAdapter(layoutResId: Int) :
        BaseQuickAdapter<SystemMessage, BaseViewHolder>(layoutResId),
        LoadMoreModule {


        /**
         * Supplies the load-more module through the shared createLoadMoreModule helper.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return this.createLoadMoreModule(baseQuickAdapter)

        }
        /**
         * A row shows the unread dot until showType is 1, which the click handler sets when it
         * opens a message.
         */
        override fun convert(holder: BaseViewHolder, item: SystemMessage) {

            holder.setGone(R.id.unread,item.showType == 1)
            holder.setText(R.id.user_name, item.title)
            holder.setText(R.id.date,TimeUtils.timeAnalysis(item.createTime, context))
            holder.setText(R.id.desc,item.content)

        }
    }
}
