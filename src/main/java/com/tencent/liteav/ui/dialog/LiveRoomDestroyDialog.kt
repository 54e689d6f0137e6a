/*
 * Shows a full-screen, transparent, undimmed notice that a live room has ended, and finishes the
 * host activity when it is closed or dismissed in any way. After construction the caller supplies
 * the poster, avatar and name through setRoomInfo. The binding is public, so callers can also
 * reach its views directly.
 */
package com.tencent.liteav.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tencent.liteav.R
import com.tencent.liteav.databinding.TrtcliveroomDialogLiveRoomDestroyBinding
import com.zalsaro.common.expand.viewExpand.getOptions
import com.zalsaro.common.expand.viewExpand.loadImage
import jp.wasabeef.glide.transformations.BlurTransformation

class LiveRoomDestroyDialog constructor(activity: Activity) : Dialog(activity) {
    val dataBinding: TrtcliveroomDialogLiveRoomDestroyBinding

    init {
        dataBinding = DataBindingUtil.inflate(
            activity.layoutInflater, R.layout.trtcliveroom_dialog_live_room_destroy,
            null, false
        )
        dataBinding.close.setOnClickListener {
            activity.finish()
        }
        setContentView(dataBinding.root)
        // Any dismissal, including a cancel, ends the host activity, so this dialog is the last
        // thing shown on that screen.
        setOnDismissListener {
            activity.finish()
        }
        val dialogWindow = window
        if (dialogWindow != null) {
            val lp: WindowManager.LayoutParams = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            lp.dimAmount = 0f
            dialogWindow.setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * All three values are nullable here. The avatar placeholder is a plain white drawable rather
     * than an image resource, and the poster is shrunk to a fifth and blurred as a backdrop.
     */
    fun setRoomInfo(poster: String?, anchorHeader: String?, anchorName: String?) {
        Glide.with(dataBinding.bg.context)
            .load(poster)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .apply(getOptions(R.drawable.trtcliveroom_bg_default))
            .sizeMultiplier(0.2f)
            .apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(10, 1)
                )
            )
            .into(dataBinding.bg)

        dataBinding.anchorHeader.loadImage(
            dataBinding.anchorHeader.context, anchorHeader,
            ColorDrawable(Color.WHITE)
        )

        dataBinding.anchorName.text = anchorName
    }

}
