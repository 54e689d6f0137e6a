/*
 * Shows a full-screen, transparent, undimmed summary once a live session is over, and ties its
 * lifetime to the host activity: tapping close or back, or any dismissal, finishes that activity.
 * After construction, callers fill it through setLiveInfo for the duration, viewer and like
 * figures, and through setRoomInfo for the blurred poster, avatar and name. The two setters are
 * independent and write straight into the inflated binding.
 */
package com.tencent.liteav.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tencent.liteav.R
import com.tencent.liteav.databinding.TrtcliveroomDialogFinishLiveBinding
import com.zalsaro.common.expand.viewExpand.getOptions
import com.zalsaro.common.expand.viewExpand.loadImage
import jp.wasabeef.glide.transformations.BlurTransformation

class FinishLiveDialog constructor(val activity: Activity) : Dialog(activity) {
    private val dataBinding: TrtcliveroomDialogFinishLiveBinding

    init {
        dataBinding = DataBindingUtil.inflate(
            activity.layoutInflater, R.layout.trtcliveroom_dialog_finish_live,
            null, false
        )
        dataBinding.close.setOnClickListener {
            activity.finish()
        }
        dataBinding.back.setOnClickListener {
            activity.finish()
        }
        setContentView(dataBinding.root)
        // Because this listener finishes the activity, dismissing the dialog for any reason,
        // including cancellation, also closes the screen behind it.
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

    fun setLiveInfo(beginTs: Long, audienceSum: Int, likeCount: Int) {
        // beginTs is treated as a duration in milliseconds and split into h:m:s, with hours not
        // capped at 24. For example, 3,725,000 gives 3725 s, so s=5, m=2, h=1 and the text reads
        // 01:02:05.
        val beginTsSec = beginTs / 1000
        val s = beginTsSec % 60
        val i = beginTsSec / 60
        val m = i % 60
        val h = i / 60
        dataBinding.liveDuration.text = String.format("%02d:%02d:%02d", h.toInt(), m.toInt(), s.toInt())
        // Counts are truncated, not rounded: 2,500 shows 2k and 1,500,000 shows 1m. Exactly 1000
        // stays 1000 because the checks are strict.
        dataBinding.viewers.text = when {
            audienceSum > 1000 * 1000 -> "${audienceSum / 1000 / 1000}m"
            audienceSum > 1000 -> "${audienceSum / 1000}k"
            else -> audienceSum.toString()
        }
        dataBinding.likes.text = likeCount.toString()
    }

    fun setRoomInfo(poster: String, anchorHeader: String, anchorName: String) {
        // The poster is decoded at a fifth of its size and blurred with radius 10, so it serves
        // only as a soft backdrop. DATA caching keeps the unmodified source on disk.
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
            R.drawable.placeholder_432x432
        )

        dataBinding.anchorName.text = anchorName
    }
}
