/*
 * Shows the signed-in account's system messages in a pull-to-refresh list and copies the unread
 * notification count into the activity-scoped MessageViewModel that the tab badge reads. A pull
 * and the automatic start both ask the view model to reload. Each list result ends the refresh
 * animation and replaces the adapter's data.
 */
package notification

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.SwipeRefreshRecyclerBinding
import app.viewmodel.NotificationViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.NotificationAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.UserInfoUtils

/**
 * The notification tab of the phone message screen: the account's system messages with pull to
 * refresh; the server's unread count goes to the screen's tab badge.
 */
class NotificationFragment : BaseVMFragment<NotificationViewModel, SwipeRefreshRecyclerBinding>() {
    private lateinit var notificationAdapter: NotificationAdapter

    /**
     * Scoped to the activity, so the screen and its other pages get the same instance.
     */
    private val messageViewModel by lazy { ViewModelProvider(requireActivity()).get(MessageViewModel::class.java) }

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_notifcation
    }

    override fun initView() {
        notificationAdapter = NotificationAdapter(R.layout.item_news_person_center_notification)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = notificationAdapter
        dataBinding.swipeRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                viewModel.getSystemMessageList()
            }
        })
        // Without a token no load starts, so the list stays empty.
        if (UserInfoUtils.token.isNotEmpty()) {
            dataBinding.swipeRefreshLayout.startRefresh()
            // Registered only when a token exists, so a signed-out account never writes the badge
            // count.
            viewModel.getUnreadNotificationCount().observe(viewLifecycleOwner) {
                messageViewModel.unreadCount.value = it
            }
        }
    }

    override fun initVM(): NotificationViewModel {
        return ViewModelProvider(this).get(NotificationViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.getSystemMessages().observe(viewLifecycleOwner) {
            dataBinding.swipeRefreshLayout.finishRefreshing()
            // A null or empty result still ends the refresh, and the check below then puts in the
            // empty-state layout.
            notificationAdapter.setList(it?.data)
            if (it?.data.isNullOrEmpty()) {
                notificationAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            }
        }
    }
}
