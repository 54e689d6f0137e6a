/*
 * Runs a one-to-one support chat screen: a text field sends messages through C2cMessageController,
 * and one registered receive listener turns incoming messages into rows of a multi-type
 * RecyclerView list. Every row goes through addToAdapter, which inserts a time row before it when
 * more than five minutes have passed since the last row. A fixed end-marker message adds a
 * star-rating row, and the chosen rating is posted through the view model. Bracketed emoji tokens
 * in received text are shown as images loaded one at a time by Glide, and each load is checked
 * against the row's current text before it is applied.
 */
package com.alnora.mobile.mine

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.common.util.DateUtils

import app.databinding2.BaseTextRecyclerBinding
import app.live.chatsdk.C2cMessageController
import app.live.chatsdk.ImSdkManager
import app.viewmodel.ServiceViewModel

/**
 * 联系我们界面
 */
class ContactUsActivity : BaseVMActivity<ServiceViewModel, BaseTextRecyclerBinding>() {

    /**
     * Launches the screen with a plain intent that carries no extras, so nothing is passed in from
     * the caller.
     */
    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, ContactUsActivity::class.java))
        }
    }

    /**
     * Stays null until startObserve runs; until then addToAdapter drops every message, because its
     * body runs through a safe call.
     */
    private var chatAdapter: ChatAdapter? = null

    /**
     * The timestamp is only used for the five-minute time-row check in addToAdapter. itemType
     * chooses the layout and must match a type registered in the ChatAdapter init block.
     */
    abstract class MessageItem(val timestamp: Long) : MultiItemEntity

    class TimeMessage constructor(timestamp: Long) : MessageItem(timestamp) {
        override val itemType: Int = 1
    }

    /**
     * selectedScore is written by ScorePickerAdapter as the clicked position plus one. starCount
     * sets how many picker rows are built, one by default.
     */
    class ServiceScoreMessage(timestamp: Long, var selectedScore: Int = 0, var starCount: Int = 1) : MessageItem(timestamp) {
        override val itemType: Int = 2
    }

    class ReceiveMessage constructor(timestamp: Long, val msg: String, val avatar: String?) : MessageItem(timestamp) {
        override val itemType: Int = 11
    }

    class SendMessage constructor(timestamp: Long, val msg: String, val avatar: String?) : MessageItem(timestamp) {
        override val itemType: Int = 12
    }

    /**
     * Resets the shared chat controller before the activity is torn down, so its state does not
     * carry over to the next time this screen opens.
     */
    override fun onDestroy() {
        C2cMessageController.reset()
        super.onDestroy()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_contact_us
    }

    /**
     * The adapter is attached before subscribeMessages registers the listener, so messages that
     * arrive early are not lost to the null check in addToAdapter.
     */
    override fun startObserve() {
        dataBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            chatAdapter = ChatAdapter()
            recyclerView.adapter = chatAdapter
            // Tapping the input text opens the comment dialog. An empty send also ends up here,
            // through performClick.
            dataBinding.firstText.setOnClickListener {
                onCommentClick(it)
            }
            // The bound views are reached through the dataBinding receiver of apply, so this
            // passes the same binding to onSendButtonClick.
            dataBinding.thirdText.setOnClickListener {
                onSendButtonClick(this,it)
            }

            subscribeMessages()
        }
    }

    /**
     * Does not add a row itself; a SendMessage row only appears when the receive listener gets a
     * message whose senderID equals the user's own chatId. If the text is blank after trimming,
     * the method sends nothing and opens the comment dialog instead.
     */
    private fun onSendButtonClick(dataBinding: BaseTextRecyclerBinding, view: View) {
        val text = this.dataBinding.firstText.text.toString().trim()
        if (text.isEmpty()) {
            dataBinding.firstText.performClick()
            return
        }
        // Clears the field before sending, so the text is gone even if sendText later fails.
        this.dataBinding.firstText.text = ""
        C2cMessageController.sendText(
            userInfo().chatId, userInfo().userSig,
            userInfo().nickName, userInfo().avatar, text, "2022081512534711001"
        )
    }

    /**
     * Opens the dialog only when checkLoginState() returns false, and fills it with the field's
     * current text.
     */
    private fun BaseTextRecyclerBinding.onCommentClick(view: View) {
        if (!checkLoginState()) {

            val dialog = BottomCommentDialog(view.context, firstText.text.toString()).apply {
                // The first callback clears the field and sends the string it receives with the
                // same fixed id used by the send button. The second callback only copies its
                // string back into the field, so the draft is kept.
                setOnButtonClickListener(BottomCommentDialog.OnClickListener(
                    {
                        dataBinding.firstText.text = ""
                        C2cMessageController.sendText(
                            userInfo().chatId, userInfo().userSig,
                            userInfo().nickName, userInfo().avatar, it, "2022081512534711001"
                        )
                    },
                    {
                        dataBinding.firstText.text = it
                    }
                ))
            }
            dialog.show()
        }

    }

    override fun initVM(): ServiceViewModel {
        return ViewModelProvider(this)[ServiceViewModel::class.java]
    }

    /**
     * Login runs before the listener is added. After ensureLogin calls back, the user's avatar and
     * nickname are pushed to ImSdkManager. resetListener is called only after the new listener has
     * been added.
     */
    private fun subscribeMessages() {
        val chatHub = C2cMessageController
        chatHub.ensureLogin(userInfo().chatId, userInfo().userSig) {
            ImSdkManager.updateSelfInfo(userInfo().avatar, userInfo().nickName)
        }
        chatHub.addOnReceiveListener(
            object : C2cMessageController.C2cMessageHub.ReceiveListener {
                override fun onMessage(
                    avatar: String,
                    time: String,
                    message: String,
                    sender: String,
                    senderID: String
                ) {
                    // Messages are handled only while the lifecycle is CREATED, STARTED or
                    // RESUMED; in any other state they are ignored.
                    if (lifecycle.currentState == Lifecycle.State.CREATED || lifecycle.currentState == Lifecycle.State.STARTED || lifecycle.currentState == Lifecycle.State.RESUMED) {
                        // The end marker is checked before the sender is, so this exact text from
                        // either side produces a rating row and is never shown as chat text.
                        if (message == "@#end@#") {
                            // Rows are stamped with the local arrival time. The listener's time
                            // argument is not read, so time rows reflect when messages were
                            // received.
                            addToAdapter(ServiceScoreMessage(System.currentTimeMillis()))
                            return
                        }
                        // Any message from the user's own chatId becomes a right-side SendMessage,
                        // including messages sent from this screen.
                        if (senderID == userInfo().chatId) {
                            addToAdapter(
                                SendMessage(
                                    System.currentTimeMillis(),
                                    message,
                                    avatar
                                )
                            )
                        } else {
                            // Each message from the other side sets the status text to online.
                            // Nothing in this class sets it back to offline.
                            setOnlineState(avatar, true)
                            addToAdapter(ReceiveMessage(System.currentTimeMillis(), message, avatar))
                        }
                    }
                }
            }
        )
        chatHub.resetListener()
    }

    /**
     * Compares the new row with the last row in the list, which can itself be a time row. With an
     * empty list lastTimestamp is 0, so the first message always gets a time row. Example: last
     * row at 10:00:00 and new row at 10:04:59 gives 299000 ms, so no time row; at 10:05:01 the gap
     * is 301000 ms, so a time row goes first. A gap of exactly 300000 ms adds none.
     */
    private fun addToAdapter(messageItem: MessageItem) {
        chatAdapter?.run {
            val lastTimestamp =
                if (itemCount > 0) (getItem(itemCount - 1)).timestamp else 0L
            if (messageItem.timestamp - lastTimestamp > 300_000) {
                addData(TimeMessage(messageItem.timestamp))
            }
            addData(messageItem)
        }
    }

    /**
     * Only the online flag is read; the nickName argument does not affect the result.
     */
    private fun setOnlineState(nickName: String, online: Boolean) {
        dataBinding.secondText.run {
            if (online) {
                text = getString(R.string.contact_us_state_online)
                textColor(R.color.contact_online)
            } else {
                text = getString(R.string.contact_us_state_offline)
                textColor(R.color.contact_offline)
            }
        }
    }

    /**
     * The view type numbers registered here must stay equal to the itemType values of the four
     * MessageItem classes. A type without a registered layout cannot be shown.
     */
    private inner class ChatAdapter :
        BaseMultiItemQuickAdapter<MessageItem, BaseViewHolder>() {
        init {
            addItemType(1, R.layout.item_contact_us_time)
            addItemType(2, R.layout.item_contact_us_service_score)
            addItemType(11, R.layout.item_contact_us_receive_message)
            addItemType(12, R.layout.item_contact_us_send_message)
        }

        /**
         * Dispatches on the view type, then checks the item's class before reading its fields, so
         * a mismatched item just leaves the row unbound.
         */
        override fun convert(holder: BaseViewHolder, item: MessageItem) {
            when (holder.itemViewType) {
                1 -> {
                    if (item is TimeMessage) {
                        holder.setText(
                            R.id.sendTime,
                            DateUtils.getContactTime(context, item.timestamp)
                        )
                    }
                }
                2 -> {
                    if (item is ServiceScoreMessage) {
                        // The selection lives in the ServiceScoreMessage object, not in the view.
                        // Keeping the message in the view tag lets a recycled row reuse its picker
                        // adapter when it is bound again to the same message.
                        holder.getView<RecyclerView>(R.id.scoreRecyclerView).apply {
                            // The layout manager is set only when missing; the adapter is replaced
                            // only when the row view is bound to a different score message.
                            if (layoutManager == null) layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            if (adapter == null || tag !== item) {
                                tag = item
                                adapter = ScorePickerAdapter(item)
                            }
                        }
                    }
                }
                11 -> {
                    if (item is ReceiveMessage) {
                        // Falls back to the built-in service drawable when the avatar is missing
                        // or cannot be loaded.
                        holder.getView<ImageView>(R.id.cover).apply {
                            loadImage(context, item.avatar, R.drawable.svg_custom_service)
                        }
                        holder.getView<TextView>(R.id.content).apply {
                            // Plain text is shown at once. The new SpannableString is stored as
                            // the view tag, which is the token that later Glide callbacks compare
                            // by identity. If the row is rebound to another message, the tag
                            // changes and stale emoji loads are dropped.
                            var spanableInfo = SpannableString(item.msg)
                            text = item.msg
                            tag = spanableInfo
                            // Tokens are matched case-insensitively, and one load starts for each
                            // distinct token found. HashMap order is not defined, so loads start
                            // in no fixed order.
                            emojiMap.entries.forEach { entry ->
                                if (item.msg.contains(entry.key, true)) {
                                    loadEmojiImage(this, entry, spanableInfo, item.msg)
                                }
                            }
                        }
                    }
                }
                12 -> {
                    if (item is SendMessage) {
                        // Sent messages are shown as plain text with no emoji conversion.
                        holder.setText(R.id.content, item.msg)
                    }
                }
            }

        }

    }


    /**
     * All loads for one message write into the same SpannableString and then reassign it to the
     * view, so the images build up as each load finishes. Each span covers only the first
     * occurrence of the token: in "[OK] hi [OK]" only the span from 0 to 4 is replaced.
     */
    private fun loadEmojiImage(
        textView: TextView,
        entry: MutableMap.MutableEntry<String, String>,
        spanableInfo: SpannableString,
        message: String
    ) {
        val url = emojiBaseUrl + entry.value
        Glide.with(textView.context)
            .load(url)
            .error(R.drawable.ic_pause_ad_close)
            .override(24, 24).into(
                object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        if (textView.tag !== spanableInfo) return
                        val bitmapDrawable = resource as BitmapDrawable
                        spanableInfo.setSpan(
                            ImageSpan(textView.context, bitmapDrawable.bitmap),
                            message.indexOf(entry.key, ignoreCase = true),
                            message.indexOf(entry.key, ignoreCase = true) + entry.key.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        textView.text = spanableInfo
                    }

                    // On failure the error drawable is placed into the text in the same way, so a
                    // failed token still shows an image instead of its bracketed text.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (textView.tag !== spanableInfo) return
                        val bitmapDrawable = errorDrawable as BitmapDrawable
                        spanableInfo.setSpan(
                            ImageSpan(textView.context, bitmapDrawable.bitmap),
                            message.indexOf(entry.key, ignoreCase = true),
                            message.indexOf(entry.key, ignoreCase = true) + entry.key.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        textView.text = spanableInfo
                    }
                })
    }

    /**
     * Base address that each emojiMap file name is appended to when loadEmojiImage builds the
     * image URL.
     */
    private val emojiBaseUrl = "https://web.sdk.qcloud.com/im/assets/emoji/"

    /**
     * The list holds starCount references to the same message, so the items only give the row
     * count. A click stores position plus one and redraws every row; with the default starCount of
     * 1, a click stores 1.
     */
    private inner class ScorePickerAdapter(serviceScore: ServiceScoreMessage) :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_contact_us_score_picker) {
        private val serviceScore: ServiceScoreMessage

        init {
            this.serviceScore = serviceScore
            setNewInstance(ArrayList<Any>(serviceScore.starCount).apply {
                repeat(serviceScore.starCount) { add(serviceScore) }
            })
            setOnItemClickListener { _, _, position ->
                serviceScore.selectedScore = position + 1
                notifyDataSetChanged()
            }
        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            holder.getView<RatingBar>(R.id.rating_bar).apply {
                // Only changes made by the user post a score. rating.toInt() drops the fraction,
                // so 3.5 is posted as 3. The other arguments are two empty strings and a fixed id.
                setOnRatingBarChangeListener { ratingBar, rating, fromUser ->

                    if (fromUser) {
                        viewModel.postServiceScore(
                            rating.toInt(),
                            "",
                            "", "2022033012371711000"
                        )
                        // After the first user rating, this listener consumes every touch, so the
                        // bar cannot be changed again.
                        ratingBar.setOnTouchListener(object : View.OnTouchListener {
                            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                                return true
                            }

                        })
                    }
                }
            }
            // Each time a row is bound, a call to removeListener is scheduled 800 ms later on the
            // thread's looper. A score row therefore stops live message delivery soon after it is
            // shown.
            Handler().postDelayed({
                C2cMessageController.removeListener()
            }, 800)
        }
    }

    /**
     * Maps each bracketed token in message text to its image file name under emojiBaseUrl. Keys
     * are searched without regard to case.
     */
    private val emojiMap: HashMap<String, String> = hashMapOf(
        "[NO]" to "emoji_0@2x.png",
        "[OK]" to "emoji_1@2x.png",
        "[下雨]" to "emoji_2@2x.png",
        "[么么哒]" to "emoji_3@2x.png",
        "[乒乓]" to "emoji_4@2x.png",
        "[便便]" to "emoji_5@2x.png",
        "[信封]" to "emoji_6@2x.png",
        "[偷笑]" to "emoji_7@2x.png",
        "[傲慢]" to "emoji_8@2x.png",
        "[再见]" to "emoji_9@2x.png",
        "[冷汗]" to "emoji_10@2x.png",
        "[凋谢]" to "emoji_11@2x.png",
        "[刀]" to "emoji_12@2x.png",
        "[删除]" to "emoji_13@2x.png",
        "[勾引]" to "emoji_14@2x.png",
        "[发呆]" to "emoji_15@2x.png",
        "[发抖]" to "emoji_16@2x.png",
        "[可怜]" to "emoji_17@2x.png",
        "[可爱]" to "emoji_18@2x.png",
        "[右哼哼]" to "emoji_19@2x.png",
        "[右太极]" to "emoji_20@2x.png",
        "[右车头]" to "emoji_21@2x.png",
        "[吐]" to "emoji_22@2x.png",
        "[吓]" to "emoji_23@2x.png",
        "[咒骂]" to "emoji_24@2x.png",
        "[咖啡]" to "emoji_25@2x.png",
        "[啤酒]" to "emoji_26@2x.png",
        "[嘘]" to "emoji_27@2x.png",
        "[回头]" to "emoji_28@2x.png",
        "[困]" to "emoji_29@2x.png",
        "[坏笑]" to "emoji_30@2x.png",
        "[多云]" to "emoji_31@2x.png",
        "[大兵]" to "emoji_32@2x.png",
        "[大哭]" to "emoji_33@2x.png",
        "[太阳]" to "emoji_34@2x.png",
        "[奋斗]" to "emoji_35@2x.png",
        "[奶瓶]" to "emoji_36@2x.png",
        "[委屈]" to "emoji_37@2x.png",
        "[害羞]" to "emoji_38@2x.png",
        "[尴尬]" to "emoji_39@2x.png",
        "[左哼哼]" to "emoji_40@2x.png",
        "[左太极]" to "emoji_41@2x.png",
        "[左车头]" to "emoji_42@2x.png",
        "[差劲]" to "emoji_43@2x.png",
        "[弱]" to "emoji_44@2x.png",
        "[强]" to "emoji_45@2x.png",
        "[彩带]" to "emoji_46@2x.png",
        "[彩球]" to "emoji_47@2x.png",
        "[得意]" to "emoji_48@2x.png",
        "[微笑]" to "emoji_49@2x.png",
        "[心碎了]" to "emoji_50@2x.png",
        "[快哭了]" to "emoji_51@2x.png",
        "[怄火]" to "emoji_52@2x.png",
        "[怒]" to "emoji_53@2x.png",
        "[惊恐]" to "emoji_54@2x.png",
        "[惊讶]" to "emoji_55@2x.png",
        "[憨笑]" to "emoji_56@2x.png",
        "[手枪]" to "emoji_57@2x.png",
        "[打哈欠]" to "emoji_58@2x.png",
        "[抓狂]" to "emoji_59@2x.png",
        "[折磨]" to "emoji_60@2x.png",
        "[抠鼻]" to "emoji_61@2x.png",
        "[抱抱]" to "emoji_62@2x.png",
        "[抱拳]" to "emoji_63@2x.png",
        "[拳头]" to "emoji_64@2x.png",
        "[挥手]" to "emoji_65@2x.png",
        "[握手]" to "emoji_66@2x.png",
        "[撇嘴]" to "emoji_67@2x.png",
        "[擦汗]" to "emoji_68@2x.png",
        "[敲打]" to "emoji_69@2x.png",
        "[晕]" to "emoji_70@2x.png",
        "[月亮]" to "emoji_71@2x.png",
        "[棒棒糖]" to "emoji_72@2x.png",
        "[汽车]" to "emoji_73@2x.png",
        "[沙发]" to "emoji_74@2x.png",
        "[流汗]" to "emoji_75@2x.png",
        "[流泪]" to "emoji_76@2x.png",
        "[激动]" to "emoji_77@2x.png",
        "[灯泡]" to "emoji_78@2x.png",
        "[炸弹]" to "emoji_79@2x.png",
        "[熊猫]" to "emoji_80@2x.png",
        "[爆筋]" to "emoji_81@2x.png",
        "[爱你]" to "emoji_82@2x.png",
        "[爱心]" to "emoji_83@2x.png",
        "[爱情]" to "emoji_84@2x.png",
        "[猪头]" to "emoji_85@2x.png",
        "[猫咪]" to "emoji_86@2x.png",
        "[献吻]" to "emoji_87@2x.png",
        "[玫瑰]" to "emoji_88@2x.png",
        "[瓢虫]" to "emoji_89@2x.png",
        "[疑问]" to "emoji_90@2x.png",
        "[白眼]" to "emoji_91@2x.png",
        "[皮球]" to "emoji_92@2x.png",
        "[睡觉]" to "emoji_93@2x.png",
        "[磕头]" to "emoji_94@2x.png",
        "[示爱]" to "emoji_95@2x.png",
        "[礼品袋]" to "emoji_96@2x.png",
        "[礼物]" to "emoji_97@2x.png",
        "[篮球]" to "emoji_98@2x.png",
        "[米饭]" to "emoji_99@2x.png",
        "[糗大了]" to "emoji_100@2x.png",
        "[红双喜]" to "emoji_101@2x.png",
        "[红灯笼]" to "emoji_102@2x.png",
        "[纸巾]" to "emoji_103@2x.png",
        "[胜利]" to "emoji_104@2x.png",
        "[色]" to "emoji_105@2x.png",
        "[药]" to "emoji_106@2x.png",
        "[菜刀]" to "emoji_107@2x.png",
        "[蛋糕]" to "emoji_108@2x.png",
        "[蜡烛]" to "emoji_109@2x.png",
        "[街舞]" to "emoji_110@2x.png",
        "[衰]" to "emoji_111@2x.png",
        "[西瓜]" to "emoji_112@2x.png",
        "[调皮]" to "emoji_113@2x.png",
        "[象棋]" to "emoji_114@2x.png",
        "[跳绳]" to "emoji_115@2x.png",
        "[跳跳]" to "emoji_116@2x.png",
        "[车厢]" to "emoji_117@2x.png",
        "[转圈]" to "emoji_118@2x.png",
        "[鄙视]" to "emoji_119@2x.png",
        "[酷]" to "emoji_120@2x.png",
        "[钞票]" to "emoji_121@2x.png",
        "[钻戒]" to "emoji_122@2x.png",
        "[闪电]" to "emoji_123@2x.png",
        "[闭嘴]" to "emoji_124@2x.png",
        "[闹钟]" to "emoji_125@2x.png",
        "[阴险]" to "emoji_126@2x.png",
        "[难过]" to "emoji_127@2x.png",
        "[雨伞]" to "emoji_128@2x.png",
        "[青蛙]" to "emoji_129@2x.png",
        "[面条]" to "emoji_130@2x.png",
        "[鞭炮]" to "emoji_131@2x.png",
        "[风车]" to "emoji_132@2x.png",
        "[飞吻]" to "emoji_133@2x.png",
        "[飞机]" to "emoji_134@2x.png",
        "[饥饿]" to "emoji_135@2x.png",
        "[香蕉]" to "emoji_136@2x.png",
        "[骷髅]" to "emoji_137@2x.png",
        "[麦克风]" to "emoji_138@2x.png",
        "[麻将]" to "emoji_139@2x.png",
        "[鼓掌]" to "emoji_140@2x.png",
        "[龇牙]" to "emoji_141@2x.png",
    )
}
