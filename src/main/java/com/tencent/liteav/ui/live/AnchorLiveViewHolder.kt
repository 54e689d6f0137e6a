/*
 * Holds references to the controls of the anchor's live screen layout, from the main camera view
 * and room info bar to the chat list, danmaku overlay and PK co-host video views. Screen code can
 * then reach these controls without repeated lookups. Each view is looked up by id once, while the
 * holder is being constructed, so id changes in the layout need matching changes here.
 */
package com.tencent.liteav.ui.live

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.R
import com.tencent.liteav.liveroom.ui.anchor.AnchorPKSelectView
import com.tencent.liteav.liveroom.ui.widget.video.TCVideoView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.zalsaro.common.views.RoundImageView
import master.flame.danmaku.ui.widget.DanmakuView

open class AnchorLiveViewHolder constructor(root: ConstraintLayout) :
    BaseViewHolder(root) {
    val mainVideoView = getView<TXCloudVideoView>(R.id.mainVideoView)
    /**
     * Re-exposes the constructor's layout typed as ConstraintLayout, sparing callers a cast.
     */
    val root = root
    val controllerLayout = getView<ConstraintLayout>(R.id.controllerLayout)
    val roomInfoLayout = getView<ConstraintLayout>(R.id.roomInfoLayout)
    val anchorHeader = getView<RoundImageView>(R.id.anchorHeader)
    val anchorName = getView<TextView>(R.id.anchorName)
    val audienceSum = getView<TextView>(R.id.audienceSum)
    val close = getView<ImageView>(R.id.close)
    val messageInput = getView<Button>(R.id.messageInput)
    val switchCamera = getView<Button>(R.id.switchCamera)
    val beauty = getView<Button>(R.id.beauty)
    val requestPk = getView<Button>(R.id.requestPk)
    val audioCtrl = getView<Button>(R.id.audioCtrl)
    val moreSettings = getView<Button>(R.id.moreSettings)
    val messageList = getView<ListView>(R.id.messageList)
    val danmakuView = getView<DanmakuView>(R.id.danmakuView)

    //PK View
    val pkSelectView: AnchorPKSelectView = getView(R.id.anchor_pk_select_view)
    val pkImageView: ImageView = getView(R.id.iv_pk_layer)
    /**
     * Unlike the other fields, the three co-host video views and the PK container are vars, so
     * callers may replace them after construction.
     */
    var mic1: TCVideoView = getView(R.id.video_view_link_mic_1)
    var mic2: TCVideoView = getView(R.id.video_view_link_mic_2)
    var mic3: TCVideoView = getView(R.id.video_view_link_mic_3)

    var pkContainer: ViewGroup = getView(R.id.pk_container)

    val verticalCenter = getView<Guideline>(R.id.verticalCenter)
}
