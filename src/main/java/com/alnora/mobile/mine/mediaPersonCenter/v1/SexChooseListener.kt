/*
 * Implements SexChooseDialog's callback for EditInfoActivity, writing the confirmed choice back
 * into that screen's sex label and its isMale field.
 */
package com.alnora.mobile.mine.mediaPersonCenter.v1

import com.alnora.mobile.mine.R
import com.zalsaro.common.mobile.dialog.SexChooseDialog

class SexChooseListener(private val activity: EditInfoActivity) : SexChooseDialog.OnClickListener {

    override fun onOkClick(content: String) {
        // Only an exact match with the male label counts as male; any other confirmed content sets
        // the female label and isMale false.
        if (content == activity.getString(R.string.edit_info_male)) {
            activity.dataBinding.phoneLabel.text = activity.getString(R.string.edit_info_male)
            activity.setMale(true)
        } else {
            activity.setMale(false)
            activity.dataBinding.phoneLabel.text = activity.getString(R.string.edit_info_female)
        }
    }
}
