/*
 * Shows the notification list in a dialog and asks NotificationViewModel for it at once. The view
 * model comes from the activity's store, so the activity and its other views share it. Each reply
 * posted to its system-message LiveData ends the refresh animation and replaces the list, whether
 * the first load or a swipe asked for it.
 */
package app.ui

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.NotificationViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.adapter.home.NotificationAdapter
import com.zalsaro.common.views.SwipeRefreshLayout
import com.zalsaro.home.R

/**
 * The tablet home's notification list (tablet_dialog_notification): the system messages of the
 * signed-in user, pulled again on swipe. The dismiss listener runs when the dialog closes.
 */
class NotificationDialog(private val activity: FragmentActivity) : Dialog(activity) {

    private val viewModel = ViewModelProvider(activity)[NotificationViewModel::class.java]
    private val adapter = NotificationAdapter()

    init {
        setContentView(R.layout.tablet_dialog_notification)
        val swipeRefresh = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        findViewById<RecyclerView>(R.id.recycler_view).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                viewModel.getSystemMessageList()
            }
        })
        // Observed with the activity as owner; if the shared view model already holds a list, it
        // is delivered once the activity is active.
        viewModel.getSystemMessages().observe(activity) {
            swipeRefresh.finishRefreshing()
            adapter.setList(it?.data)
        }
        viewModel.getSystemMessageList()
    }

    /**
     * Replaces any dismiss listener set before; Kotlin callers pass a plain lambda.
     */
    fun setOnDisMissListener(listener: () -> Unit) {
        setOnDismissListener { listener() }
    }
}
