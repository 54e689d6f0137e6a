/*
 * Handles the reminder checkbox: unless checkLoginState() returns true, it saves the opposite of
 * isChecked as the subscription state, with the event start as reservation time, and sets the box
 * to that value.
 */
package com.zalsaro.ott.liveEvent

import reminder.LiveEventReminder
import com.tellato.elrefen.weight.EasyCheckbox
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.network.bean.liveEvent.LiveEventDetailData

class ReminderCheckListener(private val activity: LiveEventActivity, private val data: LiveEventDetailData.Data):
    EasyCheckbox.OnCheckedChangeListener {

    override fun onCheckedChanged(easyCheckbox: EasyCheckbox?, isChecked: Boolean) {
        if (activity.checkLoginState()) return

        activity.viewModel.addOrRemoveSubscribe(activity.contentId, subed = !isChecked, reservationTime = data.startTime, "liveevent")
        easyCheckbox?.isChecked = !isChecked

        // A false isChecked means subscribing, so a local reminder is added; otherwise it is
        // removed.
        if (!isChecked) {
            LiveEventReminder().addReminder(activity, data.assetId, data.name, data.startTime)
        } else {
            LiveEventReminder().removeReminder(activity, data.assetId, data.name, data.startTime)
        }
    }
}
