/*
 * Shows one event found by the id passed in its intent and lets the user join it. onCreate first
 * wires the join button and then reads the id. A zero id, the default when the extra is missing,
 * skips both the detail fetch and the read report. The details observer binds the event and loads
 * its poster, and the join observer shows an error dialog or a success message.
 */
package com.alnora.mobile.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.loadImage
import app.databinding2.ActivityEventDetailsBinding
import util.ErrorDialogs
import app.viewmodel.EventViewModel

@Route(path = "/mobile_mine/EventActivity")
class EventDetailsActivity : BaseVMActivity<EventViewModel, ActivityEventDetailsBinding>() {

    private var eventId = 0

    companion object {
        /**
         * Puts the id under the same "event_id" key that initData reads.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, EventDetailsActivity::class.java).apply {
                putExtra("event_id", id)
            }
            context.startActivity(intent)
        }
    }

    private fun initData() {
        setToolbar(getString(R.string.event_activity_title))
        eventId = intent.getIntExtra("event_id", 0)

        // 请求数据
        if (eventId != 0) {
            viewModel.fetchEventDetails(eventId)
            viewModel.postEventRead(eventId)
        }
    }

    override fun initVM(): EventViewModel {
        return EventViewModel()
    }

    override fun provideContentViewId(): Int = R.layout.activity_event_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListener()
        initData()
    }

    private fun bindClickListener() {
        dataBinding.tvJoin.setOnClickListener {
            val data = dataBinding.event
            // Until the details arrive, dataBinding.event is null, so early taps are ignored.
            // Joining is only offered while isConvert is "N".
            if (data != null && data.isConvert == "N" && eventId != 0) {
                // 参与活动
                viewModel.joinEvent(eventId)
            }

        }
    }

    override fun startObserve() {
        viewModel.eventDetails.observe(this) {
            dataBinding.event = it.activity
            dataBinding.poster.loadImage(this, it.activity.mobileHorpic, R.drawable.placeholder_1372x560)
        }

        viewModel.joinResult.observe(this) {
            // A non-zero code is shown through the API error dialog; zero shows the success
            // message.
            if (it.resultCode != 0) {
                ErrorDialogs.showApiError(it.resultCode, this)
            } else {
                val message = getString(R.string.event_join_successful)
                ErrorDialogs.showMessageDialog(message, this)
            }
        }
    }
}
