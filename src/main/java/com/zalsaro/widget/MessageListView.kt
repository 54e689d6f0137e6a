/*
 * Shows a vertical list of sender/content messages in a reversed RecyclerView, with a button that
 * appears once the list is scrolled away from item 0 and smoothly scrolls back to it. The nested
 * list view decides on each ACTION_DOWN whether the touch lands inside a row's message container.
 * If it does not, the list refuses to intercept or handle the rest of that gesture, so the touch
 * can reach views behind it. Scroll callbacks keep the button's visibility in step with the layout
 * manager, and the adapter binds each item's two fields into its row.
 */
package com.zalsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.player.R

class MessageListView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null
) : FrameLayout(context, attributes) {

    data class MessageItem(var sender: String? = null, var content: String? = null)

    /**
     * The decision is made once per gesture: blockTouch keeps its ACTION_DOWN value for every
     * later event until the next down.
     */
    class MessageRecyclerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
    ) : RecyclerView(context, attrs) {
        // Set on ACTION_DOWN when the touch misses the message container, so the gesture is not consumed
        private var blockTouch = false

        /**
         * Finds the first child whose top-to-bottom span holds the local y, then tests rawX
         * against that row's messageContainer edges on screen. For example, a container at screen
         * x 40 with width 200 accepts rawX from 40 to 240. Only that first row is checked, and a y
         * outside every row gives false.
         */
        fun isTouchInContainer(x: Float, y: Float, rawX: Float, rawY: Float): Boolean {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.top <= y && child.bottom >= y) {
                    child.findViewById<View>(R.id.messageContainer).also {
                        val location = IntArray(2)
                        it.getLocationOnScreen(location)
                        return location[0] <= rawX && location[0] + it.width >= rawX
                    }
                }
            }
            return false
        }

        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                blockTouch = !isTouchInContainer(event.x, event.y, event.rawX, event.rawY)
            }
            // Children still receive the event; only the list's own intercepting and touch
            // handling are switched off.
            return super.dispatchTouchEvent(event)
        }

        override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
            if (blockTouch) {
                return false
            }
            return super.onInterceptTouchEvent(e)
        }

        override fun onTouchEvent(e: MotionEvent?): Boolean {
            if (blockTouch) {
                return false
            }
            return super.onTouchEvent(e)
        }
    }

    private val messages = arrayListOf<MessageItem>()
    private val rootView: View
    private val messageList: RecyclerView
    private val toEndButton: View
    private var adapter: MessageAdapter
    private val layoutManager: LinearLayoutManager

    init {
        inflate(context, R.layout.player_view_message_list, this)
        rootView = findViewById(R.id.root)
        messageList = findViewById(R.id.messageRecyclerView)
        // reverseLayout = true puts position 0 at the bottom, so that is the end the button and
        // scrollToTop return to.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        messageList.layoutManager = layoutManager
        adapter = MessageAdapter()
        messageList.adapter = adapter
        messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    refreshToEndButton()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                refreshToEndButton()
            }
        })
        toEndButton = findViewById<View>(R.id.toEnd).also {
            it.visibility = GONE
            it.setOnClickListener {
                if (messages.isNotEmpty()) {
                    messageList.smoothScrollToPosition(0)
                }
            }
        }
    }

    fun showRootView() {
        rootView.visibility = VISIBLE
    }

    fun hideRootView() {
        rootView.visibility = GONE
    }

    fun scrollToTop() {
        messageList.scrollToPosition(0)
    }

    private fun refreshToEndButton() {
        val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
        // findFirstCompletelyVisibleItemPosition gives 0 only when item 0 is fully on screen, so a
        // partly hidden item 0, or -1 when no item is fully visible, shows the button.
        if (firstVisible == 0) {
            toEndButton.visibility = GONE
        } else {
            toEndButton.visibility = VISIBLE
        }
    }

    private inner class MessageAdapter :
        BaseQuickAdapter<MessageItem, BaseViewHolder>(R.layout.player_item_message_list, messages) {
        override fun convert(holder: BaseViewHolder, item: MessageItem) {
            holder.setText(R.id.sender, item.sender)
            holder.setText(R.id.content, item.content)
        }
    }
}
