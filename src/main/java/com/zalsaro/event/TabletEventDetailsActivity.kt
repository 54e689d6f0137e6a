/*
 * Shows the details of one event on a tablet layout and lets the user join it. The companion start
 * method puts an id and a title into the intent. onCreate wires the join button, then reads those
 * extras to set the toolbar and, for a non-zero id, asks the view model to fetch the details and
 * post a read mark. startObserve binds the fetched activity and its poster, and shows an error or
 * success dialog when a join result arrives. The eventId field, filled from the intent, is shared
 * by loading and joining.
 */
package com.zalsaro.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.LogUtil
import com.zalsaro.home.R
import app.databinding.EventDetailsBindingBase
import app.viewmodel.EventViewModel
import util.ErrorDialogs

@Route(path = "/tablet/event")
class TabletEventDetailsActivity : BaseVMActivity<EventViewModel, EventDetailsBindingBase>() {
    /**
     * Zero means no id was passed, and both loading and joining are skipped while it stays 0.
     */
    private var eventId: Int = 0

    override fun initVM() = EventViewModel()

    companion object {
        // The extra keys "event_id" and "event_title" must match the keys read back in
        // loadIntentData, or the screen falls back to defaults.
        fun start(context: Context, eventId: Int, title: String) {
            val starter = Intent(context, TabletEventDetailsActivity::class.java).apply {
                putExtra("event_id", eventId)
                putExtra("event_title", title)
            }
            context.startActivity(starter)
        }
    }

    override fun provideContentViewId(): Int = R.layout.tablet_activity_event_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        loadIntentData()
    }

    private fun setupListeners() {
        dataBinding.joinButton.setOnClickListener {
            onJoinClick(it)
        }
    }

    private fun loadIntentData() {
        val title = intent.getStringExtra("event_title")
        // A missing or empty title falls back to the generic string resource.
        if (title.isNullOrEmpty()) {
            setToolbar(getString(R.string.event_activity_title))
        } else {
            setToolbar(intent.getStringExtra("event_title"))
        }

        // A missing extra yields 0, which the check below treats as no event.
        eventId = intent.getIntExtra("event_id", 0)
        LogUtil.e(BaseActivity.TAG, "eventId : $eventId")

        if (eventId != 0) {
            viewModel.fetchEventDetails(eventId)
            viewModel.postEventRead(eventId)
        }
    }

    override fun startObserve() {
        viewModel.eventDetails.observe(this) {
            // Storing the activity in the binding also feeds onJoinClick, which reads isConvert
            // from it.
            dataBinding.eventDetails = it.activity
            dataBinding.poster.loadImage(this, imgUrl = it.activity.padHorpic, placeHolder = R.drawable.placeholder_banner_1500x840)
        }

        viewModel.joinResult.observe(this) {
            // Any non-zero resultCode goes to the API error dialog; only 0 counts as a successful
            // join.
            if (it.resultCode != 0)
                ErrorDialogs.showApiError(it.resultCode, this)
            else {
                val message: String = getString(R.string.event_join_successful)
                ErrorDialogs.showMessageDialog(message, this)
            }
        }
    }

    /**
     * A tap does nothing until details have loaded (eventDetails is null before then) or when
     * eventId is 0.
     */
    fun onJoinClick(view: View) {
        val binding = dataBinding
        // Joining is only possible for events not yet converted
        if (binding.eventDetails?.isConvert == "N" && eventId != 0) {
            viewModel.joinEvent(eventId)
        }
    }
}
