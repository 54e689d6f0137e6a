/*
 * Shows one channel's recording list in a pager and drives its edit/delete mode from a single
 * toolbar button. start packs the channel extras into an Intent, and onCreate and onNewIntent both
 * pass it to setupFromIntent, which rebuilds the only page for that channel. The button's text
 * doubles as shared state: empty text means delete mode with a trash icon, and non-empty text
 * means edit mode. The button, the back key and the toolbar back all reach the current page
 * through dispatchToFragment, which prefers the DeleteFragmentService interface over the concrete
 * fragment types.
 */
package com.alnora.mobile.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ViewPagerToolbarBinding
import app.feed.items.NpvrTaskItem
import app.viewmodel.LiveViewModel
import com.alnora.mobile.mine.adapter.NPVRMultiJobAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.mobile.provider.DeleteFragmentService
import java.util.ArrayList

class LiveRecordChannelActivity : BaseVMActivity<LiveViewModel, ViewPagerToolbarBinding>() {
    /**
     * 请求类型
     */
    private var requestType: String = "job"
    /**
     * Filled by setupFromIntent; a missing extra becomes the text "null" because toString is
     * called on a nullable String.
     */
    private var channelId: String = ""
    /**
     * Only the value "COMPLETE" selects the finished-recordings page; any other value, including
     * "null", gives the scheduled page.
     */
    private var status: String = ""

    private var jobList: ArrayList<NpvrTaskItem> = ArrayList()

    private var jobAdapter: NPVRMultiJobAdapter = NPVRMultiJobAdapter()
    var fragments: MutableList<Fragment> = ArrayList()
    private lateinit var viewpagerAdapter: FragmentPagerTitleAdapter

    companion object {
        /**
         * These keys must match the ones read in setupFromIntent.
         */
        fun start(context: Context, status: String, requestType: String, channelId: String, channelName: String) {
            val starter = Intent(context, LiveRecordChannelActivity::class.java)
            starter.putExtra("request_type", requestType)
            starter.putExtra("status", status)
            starter.putExtra("channel_id", channelId)
            starter.putExtra("channel_name", channelName)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFromIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK ){
            // Empty text means the button is in delete mode, so nothing is being edited and back
            // simply closes the screen.
            if (dataBinding.cancel.text.isEmpty()) {
                finish()
            } else {
                // Lets the page leave its edit state before the button is toggled back.
                dispatchToFragment(
                    onService = { it.resumeEditState() },
                    onFragment = {
                        if (it is NpvrRecordFragment) {
                            it.resumeEditState()
                        } else if (it is NpvrRecordFragment2) {
                            it.resumeEditState()
                        }
                    }
                )
                // Goes through onCancelClicked: with non-empty text it resets the button to delete
                // mode and also forwards onCancelClick to the page.
                dataBinding.cancel.performClick()
            }
            // Back is consumed in both branches, so the default key handling never runs for it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupFromIntent(intent)
    }

    override fun provideContentViewId() = R.layout.activity_live_record_channel

    override fun initVM(): LiveViewModel =
        ViewModelProvider(this)[LiveViewModel::class.java]

    private fun setupFromIntent(intent: Intent?) {
        requestType = intent?.getStringExtra("request_type").toString()
        channelId = intent?.getStringExtra("channel_id").toString()
        status = intent?.getStringExtra("status").toString()
        // The title is set only when the extra exists; otherwise the previous title stays.
        intent?.getStringExtra("channel_name")?.let { setToolbar(it) }
        // A new intent replaces the previous channel's page: the pager lets it go and it is removed,
        // so position 0 is built again for this channel.
        dataBinding.viewPager.adapter = null
        supportFragmentManager.beginTransaction().apply { fragments.forEach { remove(it) } }.commitNow()
        fragments.clear()
        // Both branches attach a callback that hides the button when the list is empty and returns
        // it to delete mode.
        if (status == "COMPLETE") {
            fragments.add(NpvrRecordFragment.newInstance(false, channelId).apply {
                setOnEmptyCallback { isEmpty ->
                    updateCancelVisibility(isEmpty)
                    //重置编辑模块为不可见---删除
                    updateCancelButton(false)
                }
            })
        } else {
            fragments.add(NpvrRecordFragment2.newInstance("SCHEDULED", false, channelId).apply {
                setEmptyStateCallback { isEmpty ->
                    updateCancelVisibility(isEmpty)
                    //重置编辑模块为不可见---删除
                    updateCancelButton(false)
                }
            })
        }

        viewpagerAdapter = FragmentPagerTitleAdapter(supportFragmentManager, fragments)
        dataBinding.viewPager.adapter = viewpagerAdapter
        // With the single page built above this is 1.
        dataBinding.viewPager.offscreenPageLimit = fragments.size
        dataBinding.cancel.setOnClickListener { view ->
            onCancelClicked(view)
        }

        dataBinding.toolbar.back.clickDelay {
            // Same edit-mode test as onKeyDown, but the closing branch uses the default back
            // handling instead of finish.
            if (dataBinding.cancel.text.isEmpty()) {
                super.onBackPressed()
            } else {
                dispatchToFragment(
                    onService = { it.resumeEditState() },
                    onFragment = {
                        if (it is NpvrRecordFragment) {
                            it.resumeEditState()
                        } else if (it is NpvrRecordFragment2) {
                            it.resumeEditState()
                        }
                    }
                )
                dataBinding.cancel.performClick()
            }
        }
    }


    override fun startObserve() {
    }

    private fun dispatchToFragment(
        onService: ((DeleteFragmentService) -> Unit)?,
        onFragment: ((Fragment) -> Unit)?
    ) {
        // setupFromIntent leaves exactly one fragment, so currentItem is 0 and the index stays in
        // range.
        val fragment = fragments[dataBinding.viewPager.currentItem]
        // Either callback may be null, in which case nothing happens for that kind of page.
        if (fragment is DeleteFragmentService) {
            onService?.invoke(fragment)
        } else {
           onFragment?.invoke(fragment)
        }
    }

    /**
     * 按清单的逻辑设置 “编辑” 子控件的显示状态
     * 当 fragment 为空时，则 “编辑” 不显示：
     *      当显示空白页时，fragment列表为空，需要将编辑按钮也一并隐藏掉
     */
    private fun updateCancelVisibility(isEmpty: Boolean) {
        // Hidden when the list is empty, so no edit can start on a blank page.
        visibilityState(dataBinding.cancel, !isEmpty)
    }

    /*
        控制删除编辑按钮显示
        如果true则为编辑模式，文字显示为cancel, 没有左侧图标
        如果false则为删除模式，文字显示为空，左侧图标为🗑
     */
    private fun updateCancelButton(isEnable: Boolean) {
        // false is the idle state: no text and a trash icon on the left.
        if (!isEnable) {
            dataBinding.cancel.text = ""
            val topDrawable = ContextCompat.getDrawable(this, R.drawable.ic_delete)
            dataBinding.cancel.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null)
        } else {
            dataBinding.cancel.setText(R.string.dialog_cancel)
            dataBinding.cancel.drawableNull()
        }
    }

    private fun onCancelClicked(view: View) {
        // The text is read before toggling. "" (delete mode) switches to edit mode with the cancel
        // string, and the cancel text switches back to "" with the trash icon. The page receives
        // onCancelClick in both directions.
        val isEditMode = dataBinding.cancel.text.isEmpty()
        updateCancelButton(isEditMode)
        dispatchToFragment(
            onService = { it.onCancelClick() },
            onFragment = {
                if (it is NpvrRecordFragment) {
                    it.onCancelClick()
                } else if (it is NpvrRecordFragment2) {
                    it.onCancelClick()
                }
            }
        )
    }

}
