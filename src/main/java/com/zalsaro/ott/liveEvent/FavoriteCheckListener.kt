/*
 * Handles the live event favorite checkbox: unless the activity's checkLoginState() returns true,
 * it sends the opposite of isChecked to the view model as the favorite state and sets the box to
 * that same opposite value.
 */
package com.zalsaro.ott.liveEvent

import com.tellato.elrefen.weight.EasyCheckbox
import com.zalsaro.common.expand.checkLoginState

class FavoriteCheckListener(private val activity: LiveEventActivity): EasyCheckbox.OnCheckedChangeListener {
    override fun onCheckedChanged(easyCheckbox: EasyCheckbox?, isChecked: Boolean) {
        if (activity.checkLoginState()) return
        activity.viewModel.changeFavStatus(activity.contentId, isFav = !isChecked, "liveevent")
        easyCheckbox?.isChecked = !isChecked
    }
}
