/*
 * Runs the host screen of a live room. onCreate reads the room extras and builds roomInfo, wires
 * the beauty, audio-effect, settings and text-input panels, then registers itself as the
 * TRTCLiveRoom delegate, creates the room and starts the camera preview. Room creation has two
 * stages, first through liveRoom and then through LiveRoomManager, and onCreateLiveRoomSuccess
 * runs for subclasses only after both succeed. From then on the delegate callbacks drive the
 * screen: audience events and chat or custom messages all pass through addMessage and the audience
 * counter, and room status changes move the PK anchor's video between its mic view and
 * pkContainer. Leaving, whether from the exit confirmation or from onDestroy, goes through
 * exitRoom, which destroys the room in both places and detaches the delegate.
 */
package com.tencent.liteav.ui.live

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tencent.liteav.R
import com.tencent.liteav.basic.Config
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.demo.beauty.model.ItemInfo
import com.tencent.liteav.demo.beauty.model.TabInfo
import com.tencent.liteav.demo.beauty.view.BeautyPanel
import com.tencent.liteav.liveShopping.adapter.TCChatMsgListAdapter
import com.tencent.liteav.liveroom.model.LiveRoomManager
import com.tencent.liteav.liveroom.model.TRTCLiveRoom
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef.TRTCLiveUserInfo
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDelegate
import com.tencent.liteav.liveroom.ui.anchor.AnchorPKSelectView
import com.tencent.liteav.liveroom.ui.anchor.ConfirmDialogFragment
import com.tencent.liteav.liveroom.ui.anchor.ExitConfirmDialogFragment
import com.tencent.liteav.liveroom.ui.common.msg.TCChatEntity
import com.tencent.liteav.liveroom.ui.widget.AudioEffectPanel
import com.tencent.liteav.liveroom.ui.widget.InputTextMsgDialog
import com.tencent.liteav.liveroom.ui.widget.danmaku.TCDanmuMgr
import com.tencent.liteav.liveroom.ui.widget.feature.FeatureSettingDialog
import com.tencent.liteav.liveroom.ui.widget.video.TCVideoView
import com.tencent.liteav.liveroom.ui.widget.video.TCVideoViewMgr
import com.tencent.liteav.ui.dialog.FinishLiveDialog
import com.tencent.rtmp.ui.TXCloudVideoView
import com.zalsaro.common.base.BaseActivity
import com.zalsaro.common.expand.viewExpand.getOptions
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.viewModel.LiveShoppingViewModel
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Open so that subclasses can override onCreateLiveRoomSuccess. As a TRTCLiveRoomDelegate it
 * receives every room event through the override methods below, once onCreate has called
 * setDelegate(this).
 */
open class AnchorLiveActivity : BaseActivity(), TRTCLiveRoomDelegate {

    companion object {
        val TAG: String = AnchorLiveActivity::class.java.simpleName

        // 为activity传值
        val IN_ROOM_ID_STRING = "roomId" //房间号ID
        val IN_ROOM_NAME_STRING = "roomName" //房间名字
        val IN_ROOM_POSTER_STRING = "roomPoster" //房间封面
        val IN_IS_FRONT_CAMERA_BOOLEAN = "isFrontCamera" //是否打开前摄像头

        /**
         * Builds the intent from createArguments, so the extra keys always match what onCreate
         * reads back. isFrontCamera defaults to true here and also when onCreate reads it.
         */
        fun actionActivity(
            context: Context,
            roomId: String,
            roomName: String,
            roomPoster: String,
            isFrontCamera: Boolean = true
        ) {
            val intent = Intent(context, AnchorLiveActivity::class.java)
            intent.putExtras(createArguments(roomId, roomName, roomPoster, isFrontCamera))
            context.startActivity(intent)
        }

        /**
         * onCreate throws if any of the three strings is missing, so any other way of launching
         * the activity must supply this same bundle.
         */
        fun createArguments(
            roomId: String,
            roomName: String,
            roomPoster: String,
            isFrontCamera: Boolean = true
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(IN_ROOM_ID_STRING, roomId)
            bundle.putString(IN_ROOM_NAME_STRING, roomName)
            bundle.putString(IN_ROOM_POSTER_STRING, roomPoster)
            bundle.putBoolean(IN_IS_FRONT_CAMERA_BOOLEAN, isFrontCamera)
            return bundle
        }


        //请求Room之间PK的超时时间
        const val REQUESTROOMPK_TIMEOUT: Int = 15
    }

    /**
     * 房间信息
     */
    lateinit var roomInfo: RoomInfo

    /**
     * 观众计数
     */
    var audienceEnterCount = 0

    /**
     * 点赞数量
     */
    var praiseCount = 0

    /**
     * 房间时长
     */
    var liveDuration: Long = 0
        get() {
            // The duration is recomputed from startLiveTime on every read. startLiveTime stays 0
            // until the room is created successfully, and until then the duration reads as 0.
            field = if (startLiveTime == 0L) 0 else System.currentTimeMillis() - startLiveTime
            return field
        }

    /**
     * 进入房间时间
     */
    var startLiveTime: Long = 0

    /**
     * Assigned inside the viewHolder block of onCreate, before setDelegate runs, so room callbacks
     * that reach addMessage always find it initialised.
     */
    lateinit var messageListAdapter: TCChatMsgListAdapter

    /**
     * 房间视图数组
     */
    private var videoViews: MutableList<TCVideoView> = arrayListOf()

    /**
     * 视频
     */
    private var videoViewMgr: TCVideoViewMgr? = null
    /**
     * Set to the PK user's player view whenever onRoomInfoChange moves that view. It is cleared
     * again only after the view has been moved back out of pkContainer.
     */
    private var videoViewPKAnchor: TXCloudVideoView? = null

    /**
     * 当前状态（3 表示 PK 中）
     */
    private var currentStatus: Int = 0

    /**
     * Bound to the main looper, so work posted here, such as showing the PK request dialog, runs
     * on the UI thread.
     */
    private var mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 主播ID列表
     */
    private val mAnchorUserIdList: MutableList<String> = ArrayList()

    val viewModel by lazy {
        ViewModelProvider(this).get(LiveShoppingViewModel::class.java)
    }
    /**
     * Resolves R.id.root the first time it is read. That first read must come after
     * setContentView, because before it findViewById has no layout to search.
     */
    val viewHolder: AnchorLiveViewHolder by lazy {
        val root = findViewById<ConstraintLayout>(R.id.root)
        AnchorLiveViewHolder(root)
    }
    val liveRoom: TRTCLiveRoom by lazy {
        TRTCLiveRoom.sharedInstance(this)
    }
    /**
     * Holds the current audience, newest first and without repeats. audienceSum shows the size of
     * this list, not audienceEnterCount.
     */
    val audienceListData: ArrayList<TRTCLiveRoomDef.TRTCLiveUserInfo> = arrayListOf()
    /**
     * Backing list of messageListAdapter. Only addMessage appends to it, and it trims the list so
     * that it stays near 1000 entries.
     */
    val messageListData: ArrayList<TCChatEntity> = arrayListOf()
    val tcDanmuMgr by lazy {
        TCDanmuMgr(this)
    }
    val inputTextMsgDialog by lazy {
        InputTextMsgDialog(this, R.style.TRTCLiveRoomInputDialog)
    }
    val beautyPanelDialog by lazy {
        BeautyPanel(this)
    }
    val audioEffectDialog by lazy {
        AudioEffectPanel(this)
    }
    val featureSettingDialog by lazy {
        FeatureSettingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The three string extras are checked right away. If any is missing, creation aborts with
        // IllegalArgumentException before any view is set up.
        val roomId: String? = intent.getStringExtra(IN_ROOM_ID_STRING)
        val roomName: String? = intent.getStringExtra(IN_ROOM_NAME_STRING)
        val roomPoster: String? = intent.getStringExtra(IN_ROOM_POSTER_STRING)
        val isFrontCamera: Boolean = intent.getBooleanExtra(IN_IS_FRONT_CAMERA_BOOLEAN, true)
        val user = UserModelManager.getInstance().userModel
        if (roomId == null || roomName == null || roomPoster == null) {
            throw IllegalArgumentException("The arguments(roomId|roomName|roomPoster) has null value")
        }
        roomInfo = RoomInfo(
            roomId, roomName, roomPoster, user.userId, user.userName, user.userAvatar
        )
        Glide
            .with(this)
            .load(roomPoster)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .apply(getOptions(R.drawable.trtcliveroom_bg_default))
            .L0(0.2f)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(10, 1)))
            .I0()

        // This must come before the first viewHolder access below, because the holder looks up
        // R.id.root lazily.
        setContentView(provideContentViewId())

        // Keeps the display awake for as long as this layout is attached.
        viewHolder.root.keepScreenOn = true

        // The beauty panel gets an undimmed, transparent window so the video stays visible behind
        // it. Tapping outside the panel cancels it.
        beautyPanelDialog.window?.let {
            it.attributes.dimAmount = 0f
            it.setBackgroundDrawableResource(R.color.transparent)
            beautyPanelDialog.setCanceledOnTouchOutside(true)
        }
        // The panel's settings are applied through liveRoom's beauty manager rather than kept
        // locally.
        beautyPanelDialog.setBeautyManager(liveRoom.beautyManager)

        /**
         * 美颜默认参数设置
         */
        Config.settingBeautyConfig(beautyPanelDialog)

        /**
         * 美颜面板关闭后恢复控制栏
         */
        beautyPanelDialog.setOnDismissListener { dialog: DialogInterface? ->
            viewHolder.controllerLayout.visible()
        }
        // On each click, the clicked item position is stored as its tab's default selected index
        // before the base handler runs. onClose adds nothing to the base behaviour.
        beautyPanelDialog.setOnBeautyListener(object : BeautyPanel.OnBeautyListener() {
            override fun onClick(
                tabInfo: TabInfo?,
                tabPosition: Int,
                itemInfo: ItemInfo?,
                itemPosition: Int,
            ): Boolean {
                tabInfo?.setTabItemListDefaultSelectedIndex(itemPosition)
                return super.onClick(tabInfo, tabPosition, itemInfo, itemPosition)
            }

            override fun onClose(): Boolean {
                return super.onClose()
            }
        }
        )
        // msg!! throws on null text. Empty text is dropped, and text over 160 bytes of UTF-8 is
        // refused, so the limit counts bytes, not characters: 160 ASCII letters pass, but 54
        // Chinese characters at 3 bytes each (162 bytes) do not. Accepted text is first echoed
        // into the local chat list as a type 0 entry from "me".
        inputTextMsgDialog.setmOnTextSendListener { msg, fromHint ->
            if (msg!!.isEmpty()) {
                return@setmOnTextSendListener
            }
            val textMsg = msg.toByteArray(Charsets.UTF_8)
            if (textMsg.size > 160) {
                ToastUtils.p(R.string.trtcliveroom_tips_input_content)
                return@setmOnTextSendListener
            }
            val item = TCChatEntity()
            item.senderName = getString(R.string.trtcliveroom_me)
            item.content = msg
            item.type = 0
            addMessage(item)

            // Text from the hint path is also shown locally as danmaku. It is sent as custom
            // command "5", the same command that onRecvRoomCustomMsg turns into a chat line plus
            // danmaku. Any other text goes out as a plain room text message.
            if (fromHint) {
                // 模拟本地消息
                tcDanmuMgr.addDanmu(roomInfo.anchorAvatar, roomInfo.anchorName, msg)
                liveRoom.sendRoomCustomMsg("5", msg) { code: Int, errorMessage: String? ->
                    if (code == 0) {
                        ToastUtils.p(R.string.trtcliveroom_message_send_success)
                    } else {
                        ToastUtils.r(getString(R.string.trtcliveroom_message_send_fail, code, errorMessage))
                    }
                }
            } else {
                liveRoom.sendRoomTextMsg(msg) { code: Int, errorMessage: String? ->
                    if (code == 0) {
                        ToastUtils.p(R.string.trtcliveroom_message_send_success)
                    } else {
                        ToastUtils.r(getString(R.string.trtcliveroom_message_send_fail, code, errorMessage))
                    }
                }
            }
        }

        audioEffectDialog.setAudioEffectManager(liveRoom.audioEffectManager)
        // Like the beauty panel, this panel brings back the controller bar on dismiss, because the
        // button that opens it hides the bar.
        audioEffectDialog.setOnDismissListener { dialog: DialogInterface? ->
            viewHolder.controllerLayout.visible()
        }

        featureSettingDialog.setTRTCLiveRoom(liveRoom)

        // 绑定视图
        viewHolder.apply {
            anchorHeader.loadImage(this@AnchorLiveActivity, roomInfo.anchorAvatar, R.drawable.placeholder_432x432)
            anchorName.setText(roomInfo.anchorName)
            audienceSum.setText("0")

            // While in PK (status 3), this button only leaves the PK session. Leaving the room
            // itself always goes through onBackPressed and its confirmation.
            close.setOnClickListener { view: View? ->
                if (currentStatus == 3) {
                    liveRoom.quitRoomPK(null)
                } else {
                    onBackPressed()
                }
            }
            messageInput.setOnClickListener { view: View? ->
                inputTextMsgDialog.show()
            }
            switchCamera.setOnClickListener { view: View? ->
                liveRoom.switchCamera()
            }
            // The controller bar stays hidden while this panel is open. The panel's dismiss
            // listener brings it back.
            beauty.setOnClickListener { view: View? ->
                beautyPanelDialog.show()
                viewHolder.controllerLayout.gone()
            }
            audioCtrl.setOnClickListener { view: View? ->
                audioEffectDialog.show()
                viewHolder.controllerLayout.gone()
            }
            moreSettings.setOnClickListener { view ->
                featureSettingDialog.show()
            }

            viewModel.b()
            val liveListData = viewModel.a()
            // Each emitted list of lives is reduced to its room numbers and handed to
            // pkSelectView, so the PK picker always reflects the latest list.
            liveListData.observe(this@AnchorLiveActivity) { lives ->
                val roomIdList = arrayListOf<Int>()
                lives.forEach { live ->
                    roomIdList.add(live.roomNumber)
                }
                pkSelectView.refreshView(roomIdList)
            }
            // Each click registers the selection callback again. roomId.toInt() throws
            // NumberFormatException if the room id is not numeric. Picking a room hides the picker
            // and sends a PK request with REQUESTROOMPK_TIMEOUT. An errorCode of 0 is reported as
            // accepted and any other code as refused. A null selection only hides the picker.
            requestPk.setOnClickListener { view ->
                pkSelectView.visible()
                pkSelectView.setSelfRoomId(roomId.toInt())
                pkSelectView.setOnPKSelectedCallback(object : AnchorPKSelectView.onPKSelectedCallback {
                    override fun onSelected(info: TRTCLiveRoomDef.TRTCLiveRoomInfo?) {
                        pkSelectView.gone()
                        info?.let {
                            liveRoom.requestRoomPK(info.roomId, info.ownerId, REQUESTROOMPK_TIMEOUT) { errorCode, errorMessage ->
                                if (errorCode == 0) {
                                    ToastUtils.r(getString(R.string.trtcliveroom_tips_accept_link_mic, info.ownerName))
                                } else {
                                    ToastUtils.r(getString(R.string.trtcliveroom_tips_refuse_link_mic, info.ownerName))
                                }
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
            }
            messageListAdapter = TCChatMsgListAdapter(this@AnchorLiveActivity, messageList, messageListData)
            messageList.adapter = messageListAdapter
            tcDanmuMgr.setDanmakuView(danmakuView)
            tcDanmuMgr.setLifecycle(lifecycle)
        }
        // The delegate is set before createLiveRoom, so the room's callbacks already reach this
        // activity while creation is in progress.
        liveRoom.setDelegate(this)
        liveRoom.setVideoResolution(0)
        createLiveRoom()
        startCameraPreview(isFrontCamera)

        // The three mic views are handed to TCVideoViewMgr, and the anchor enter and exit
        // callbacks use its applyVideoView and recycleVideoView. A kick request from one of these
        // views is passed to kickoutJoinAnchor, and the result is ignored.
        videoViews.add(viewHolder.mic1)
        videoViews.add(viewHolder.mic2)
        videoViews.add(viewHolder.mic3)
        videoViewMgr = TCVideoViewMgr(videoViews, object : TCVideoView.OnRoomViewListener {
            override fun onKickUser(userId: String?) {
                if (userId != null) {
                    liveRoom.kickoutJoinAnchor(userId) { _: Int, _: String? ->
                        // nothing
                    }
                }
            }

        })

    }

    /**
     * 创建直播间
     */
    private fun createLiveRoom() {
        // Stage one creates the room through liveRoom. Only on errorCode 0 is startLiveTime
        // stamped, which is what makes liveDuration non-zero. Stage two then registers the same
        // numeric id with LiveRoomManager. If stage one fails, an error dialog appears, and the
        // activity finishes only when OK is pressed.
        liveRoom.createRoom(
            roomInfo.roomIdInt,
            TRTCLiveRoomDef.TRTCCreateRoomParam().apply {
                roomName = roomInfo.roomName
                coverUrl = roomInfo.roomPoster
            }
        ) { errorCode: Int, errorMessage: String? ->
            if (errorCode == 0) {
                startLiveTime = System.currentTimeMillis()
                LiveRoomManager.getInstance().createRoom(
                    roomInfo.roomIdInt,
                    object : LiveRoomManager.ActionCallback {
                        override fun onSuccess() {
                            onCreateLiveRoomSuccess()
                        }

                        override fun onError(code: Int, errorMsg: String?) {
                            // A code of -1301 is treated exactly like success, so
                            // onCreateLiveRoomSuccess still runs. Any other code finishes the
                            // activity immediately.
                            if (code == -1301) {
                                onSuccess()
                            } else {
                                ToastUtils.o("create room failed[$code]:$errorMsg")
                                finish()
                            }
                        }
                    }
                )
            } else {
                String.format("创建直播间错误, code=%s,error=%s", errorCode, errorMessage)
                val errorMsg = getString(R.string.trtcliveroom_error_create_live_room, errorMessage)
                showErrorAndQuit(errorCode, errorMsg)
            }
        }
    }

    /**
     * Runs once both creation stages have succeeded, or once stage two has returned -1301. The
     * base class does nothing here.
     */
    open fun onCreateLiveRoomSuccess() {
        // 供子类重写
    }


    /**
     * A back press never finishes the activity directly. It asks for confirmation first.
     * Confirming tears the room down through exitRoom and then shows the summary dialog;
     * cancelling only dismisses the dialog.
     */
    override fun onBackPressed() {
        val tips = getString(R.string.trtcliveroom_warning_anchor_exit_room)

        val dialogFragment = ExitConfirmDialogFragment()
        dialogFragment.isCancelable = false
        dialogFragment.setMessage(tips)
        if (dialogFragment.isAdded) {
            dialogFragment.dismiss()
            return
        }
        dialogFragment.setPositiveClickListener {
            dialogFragment.dismiss()
            exitRoom()
            showPublishFinishDetailsDialog()
        }
        dialogFragment.setNegativeClickListener { dialogFragment.dismiss() }
        dialogFragment.show(this.fragmentManager, "ExitConfirmDialogFragment")
    }

    /**
     * Show the publish finish details dialog.
     */
    private fun showPublishFinishDetailsDialog() {
        // The figures are read at this moment. liveDuration is now minus startLiveTime: 90 000 ms
        // after the start it passes 90000, and it passes 0 if creation never succeeded.
        // audienceEnterCount counts every enter event, repeats included.
        val dialog = FinishLiveDialog(this)
        dialog.setRoomInfo(this.roomInfo.roomPoster, this.roomInfo.anchorAvatar, this.roomInfo.anchorName)
        dialog.setLiveInfo(this.liveDuration, this.audienceEnterCount, this.praiseCount)
        dialog.show()
    }

    override fun provideContentViewId(): Int {
        return R.layout.trtcliveroom_activity_anchor_live
    }

    /**
     * Audio effects are reset and released before exitRoom. exitRoom also runs after the exit
     * confirmation, and running it here as well means the room is torn down however the activity
     * is destroyed.
     */
    override fun onDestroy() {
        audioEffectDialog.reset()
        audioEffectDialog.unInit()
        exitRoom()
        super.onDestroy()
    }

    /**
     * 退出房间
     */
    private fun exitRoom() {
        // LiveRoomManager is told first, then liveRoom destroys the room. Neither result is acted
        // on. Clearing the delegate last stops any further room callbacks from reaching this
        // activity.
        LiveRoomManager.getInstance().destroyRoom(roomInfo.roomIdInt, object : LiveRoomManager.ActionCallback {
            override fun onSuccess() {
                TAG
            }

            override fun onError(code: Int, errorMsg: String?) {
                TAG
                "onFailed: 后台销毁房间失败[$code]"
            }
        })
        liveRoom.destroyRoom { errorCode: Int, errorMessage: String? ->
            if (errorCode != 0) {
                "IM销毁房间失败:$errorMessage"
            }
        }
        liveRoom.stopCameraPreview()
        liveRoom.setDelegate(null)
    }

    /**
     * The preview starts only once the camera permission group is granted. On denial no preview
     * starts, and the room creation begun earlier in onCreate is not undone.
     */
    private fun startCameraPreview(frontCamera: Boolean) {
        PermissionUtils.r(
            Manifest.permission_group.CAMERA,
        ).callback(object : PermissionUtils.FullCallback {
            override fun onGranted(granted: MutableList<String>) {
                liveRoom.startCameraPreview(frontCamera, viewHolder.mainVideoView, null)
            }

            override fun onDenied(
                deniedForever: MutableList<String>,
                denied: MutableList<String>,
            ) {
                ToastUtils.p(R.string.trtcliveroom_tips_start_camera_audio)
            }
        }).request()
    }

    /**
     * ------------------------------ 房间渠道回调 ------------------------------
     */
    override fun onAnchorEnter(userId: String?) {
        // userId!! throws on a null id. Outside PK, the applied view shows a loading state until
        // startPlay reports code 0. During PK the loading state is skipped entirely.
        mAnchorUserIdList.add(userId!!)
        val view = videoViewMgr!!.applyVideoView(userId)
        if (currentStatus != 3) {
            view.startLoading()
        }
        liveRoom.startPlay(userId, view.playerVideo) { code: Int, errorMessage: String? ->
            if (code == 0) {
                userId + ""
                if (currentStatus != 3) {
                    view.stopLoading(true)
                }
            }
        }
    }

    /**
     * Reverses onAnchorEnter: the id is dropped from the list, playback stops, and the view is
     * returned to videoViewMgr.
     */
    override fun onAnchorExit(userId: String?) {
        mAnchorUserIdList.remove(userId)
        liveRoom.stopPlay(userId, null)
        videoViewMgr!!.recycleVideoView(userId)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        Log.e(TAG, "$errorCode,$errorMsg")
    }

    override fun onWarning(warningCode: Int, warningMsg: String?) {
        "$warningCode,$warningMsg"
    }

    override fun onDebugLog(msg: String?) {}

    override fun onRoomInfoChange(roomInfo: TRTCLiveRoomDef.TRTCLiveRoomInfo?) {
        // roomInfo!! throws on null. The previous status is kept so the video moves only on a
        // transition into or out of 3: for example, 0 to 3 moves the PK user's player view into
        // pkContainer, while 3 to 3 moves nothing. The main video layout, however, is set again on
        // every call.
        val pastStatus: Int = currentStatus
        currentStatus = roomInfo!!.roomStatus

        setAnchorViewFull(currentStatus != 3)
        LogUtil.d(TAG, "onRoomInfoChange: $currentStatus")
        if (pastStatus == 3 && currentStatus != 3) {
            viewHolder.pkImageView.gone()
            // 退出PK状态
            val view: TCVideoView = videoViewMgr!!.pkUserView
            videoViewPKAnchor = view.playerVideo
            // The view is moved back only if pkContainer still has a child. It must leave
            // pkContainer before addView, because Android refuses to add a child that still has a
            // parent.
            if (viewHolder.pkContainer.childCount != 0) {
                viewHolder.pkContainer.removeView(videoViewPKAnchor)
                view.addView(videoViewPKAnchor)
                videoViewMgr!!.clearPKView()
                videoViewPKAnchor = null
            }
        } else if (currentStatus == 3 && pastStatus != 3) {
            viewHolder.pkImageView.visible()
            // 进入PK状态
            val view: TCVideoView = videoViewMgr!!.pkUserView
            view.showKickoutBtn(true)
            videoViewPKAnchor = view.playerVideo
            // The view is removed from its TCVideoView first, because a view can have only one
            // parent.
            view.removeView(videoViewPKAnchor)
            viewHolder.pkContainer.addView(videoViewPKAnchor)
        }
    }

    /**
     * Clones the root's current constraints, so only mainVideoView's edges change. Full mode pins
     * all four edges to the parent. Split mode aligns the top and bottom with pkContainer, the
     * start with the parent, and the end with verticalCenter.
     */
    private fun setAnchorViewFull(isFull: Boolean) {
        // 约束边：3 顶部，4 底部，6 起始，7 结束；0 表示父布局
        if (isFull) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(viewHolder.root)
            constraintSet.connect(
                viewHolder.mainVideoView.id, 6,
                0, 6
            )
            constraintSet.connect(
                viewHolder.mainVideoView.id, 7,
                0, 7
            )
            constraintSet.connect(
                viewHolder.mainVideoView.id, 4,
                0, 4
            )
            constraintSet.connect(
                viewHolder.mainVideoView.id, 3,
                0, 3
            )
            constraintSet.applyTo(viewHolder.root)
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(viewHolder.root)
            constraintSet.connect(
                viewHolder.mainVideoView.id, 3,
                viewHolder.pkContainer.id, 3
            )
            constraintSet.connect(
                viewHolder.mainVideoView.id, 6,
                0, 6
            )
            constraintSet.connect(
                viewHolder.mainVideoView.id, 4,
                viewHolder.pkContainer.id, 4
            )
            constraintSet.connect(
                viewHolder.mainVideoView.id, 7,
                viewHolder.verticalCenter.id, 7
            )
            constraintSet.applyTo(viewHolder.root)
        }
    }

    /**
     * Co-anchor requests, kick-outs, PK quits, timeouts and room destruction are received here but
     * not handled by this class.
     */
    override fun onRequestJoinAnchor(user: TRTCLiveRoomDef.TRTCLiveUserInfo?, reason: String?, timeout: Int) {
        //nothing
    }

    override fun onKickoutJoinAnchor() {
        //nothing
    }

    /**
     * user!! throws on a null user. Accepting answers responseRoomPK with true and an empty
     * reason; refusing answers with false and a refusal text. Both buttons dismiss the dialog
     * first. Showing the dialog is posted to mainHandler, so it runs on the UI thread whichever
     * thread delivered the callback.
     */
    override fun onRequestRoomPK(user: TRTCLiveUserInfo?, timeout: Int) {
        //弹出底部对话框
        val dialogFragment = ConfirmDialogFragment()
        dialogFragment.isCancelable = false
        dialogFragment.setMessage(getString(R.string.trtcliveroom_request_pk, user!!.userName))
        if (dialogFragment.isAdded) {
            dialogFragment.dismiss()
            return
        }
        dialogFragment.setPositiveText(getString(R.string.trtcliveroom_accept))
        dialogFragment.setNegativeText(getString(R.string.trtcliveroom_refuse))
        dialogFragment.setPositiveClickListener {
            dialogFragment.dismiss()
            liveRoom.responseRoomPK(user!!.userId, true, "")
        }
        dialogFragment.setNegativeClickListener {
            dialogFragment.dismiss()
            liveRoom.responseRoomPK(user!!.userId, false, getString(R.string.trtcliveroom_anchor_refuse_pk_request))
        }

        mainHandler.post {
            dialogFragment.show(this.fragmentManager, "ConfirmDialogFragment")
        }

    }

    override fun onQuitRoomPK() {
        // nothing
    }

    override fun onAnchorRequestRoomPKTimeout(anchorId: String?) {
        //nothing
    }

    override fun onAudienceRequestJoinAnchorTimeout(anchorId: String?) {
        //nothing
    }

    override fun onRoomDestroy(roomId: String?) {
        //nothing
    }

    /**
     * Null users are ignored. audienceEnterCount rises on every enter event, while the displayed
     * sum counts distinct users in audienceListData.
     */
    override fun onAudienceEnter(user: TRTCLiveRoomDef.TRTCLiveUserInfo?) {
        if (user != null) {
            addAudience(user)
            audienceEnterCount++
        }
    }

    override fun onAudienceExit(user: TRTCLiveRoomDef.TRTCLiveUserInfo?) {
        if (user != null) {
            removeAudience(user)
        }
    }

    /**
     * Each plain text message becomes a type 0 chat line. A null user leaves the sender name null.
     */
    override fun onRecvRoomTextMsg(message: String?, user: TRTCLiveUserInfo?) {
        val item = TCChatEntity()
        item.senderName = user?.userName
        item.content = message
        item.type = 0
        addMessage(item)
    }

    /**
     * Messages with no user are dropped. The command string decides the handling: a null or
     * non-numeric cmd becomes 0 and, like any value other than 4 or 5, is ignored. 4 adds a type 3
     * like notice and increments praiseCount. 5 adds a chat line and a danmaku. Names fall back to
     * userId when userName is null.
     */
    override fun onRecvRoomCustomMsg(cmd: String?, message: String?, user: TRTCLiveUserInfo?) {
        if (user == null) {
            return
        }

        var type = 0
        if (cmd != null) {
            type = try {
                cmd.toInt()
            } catch (e: Exception) {
                0
            }
        }

        when (type) {
            4 -> {
                val item = TCChatEntity()
                item.senderName = getString(R.string.trtcliveroom_notification)
                item.content = getString(R.string.trtcliveroom_user_click_like, user.userName ?: user.userId)
                item.type = 3
                addMessage(item)
                praiseCount++
            }
            5 -> {
                val item = TCChatEntity()
                item.senderName = user.userName ?: user.userId
                item.content = message
                item.type = 0
                addMessage(item)
                tcDanmuMgr.addDanmu(user.userAvatar, user.userName, message)
            }
        }
    }

    /**
     * The size check runs before appending, so the list can reach 1001. On the next call, the 101
     * oldest entries are removed to bring it to 900, and the append makes 901. The whole adapter
     * is refreshed on every call.
     */
    fun addMessage(entity: TCChatEntity) {
        if (messageListData.size > 1000) {
            while (messageListData.size > 900) {
                messageListData.removeAt(0)
            }
        }
        messageListData.add(entity)
        messageListAdapter.notifyDataSetChanged()
    }

    /**
     * 观众进入直播间
     * @param user 用户
     */
    private fun addAudience(user: TRTCLiveRoomDef.TRTCLiveUserInfo) {
        // Removing the user first keeps a returning user from being listed twice. List.remove
        // finds the old entry through TRTCLiveUserInfo equality. A type 1 join notice follows, and
        // the sum shows the new list size.
        audienceListData.remove(user)
        audienceListData.add(0, user)   // 新来的排在前面
        val item = TCChatEntity()
        item.senderName = getString(R.string.trtcliveroom_notification)
        item.content = getString(R.string.trtcliveroom_user_join_live, user.userName ?: user.userId)
        item.type = 1
        addMessage(item)
        viewHolder.audienceSum.text = audienceListData.size.toString()
    }


    /**
     * 观众离开房间
     * @param user 用户
     */
    private fun removeAudience(user: TRTCLiveUserInfo) {
        // Adds a type 2 leave notice. The displayed sum drops only if the user was found in
        // audienceListData.
        audienceListData.remove(user)
        val item = TCChatEntity()
        item.senderName = getString(R.string.trtcliveroom_notification)
        item.content = getString(R.string.trtcliveroom_user_quit_live, user.userName ?: user.userId)
        item.type = 2
        addMessage(item)
        viewHolder.audienceSum.text = audienceListData.size.toString()
    }

    /**
     * 显示错误提示并退出
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    fun showErrorAndQuit(errorCode: Int, errorMsg: String) {
        // Only the OK button finishes the activity. If the dialog is dismissed any other way, for
        // example with back, the activity stays open.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.trtcliveroom_error)
        builder.setMessage(errorMsg)
        builder.setNegativeButton(R.string.trtcliveroom_ok) { _, _ -> finish() }
        builder.show()
    }

}
