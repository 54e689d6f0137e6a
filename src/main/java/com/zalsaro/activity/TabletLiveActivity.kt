/*
 * Hosts one NewLiveFragment in a tablet layout and closes any picture-in-picture activity before
 * showing it. onCreate reads the "assetId" and "channelId" extras and reuses a fragment already in
 * fragment_container, or creates one for the channel. It adds that fragment only if it is not yet
 * attached. A search container opens one of two search screens, chosen by
 * FeatureFlags.isOttOnly(). Back presses go to the fragment first.
 */
package com.zalsaro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.ActivityStackManager
import com.zalsaro.common.base.BaseActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.fragment.newLive.NewLiveFragment
import com.zalsaro.home.R

import app.live.chatsdk.GroupChatController
import app.network.FeatureFlags
import app.router.routes.TabletLiveRouter

@Route(path = "/tablet/live")
class TabletLiveActivity : BaseActivity() {
    private lateinit var fragment: NewLiveFragment
    private var assetId: String = ""
    private var channelId: String = ""
    private var placeholder: String = ""

    /**
     * Every finish, including the default back path, also removes the task from recents rather
     * than just closing this activity.
     */
    override fun finish() {
        finishAndRemoveTask()
    }

	private fun initSearchView() {
		val view = findViewById<View>(R.id.search_container)
		view.clickDelay {
			if (FeatureFlags.isOttOnly()) {
				startActivity(Intent(this@TabletLiveActivity, TabletSearchActivity::class.java))
			} else {
				startActivity(Intent(this@TabletLiveActivity, TabletMgrSearchActivity::class.java))
			}
		}
	}

    override fun onBackPressed() {
        // The fragment returns true when it handled back itself, and only a false result lets the
        // activity close.
        if (!fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_live
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityStackManager.getInstance().finishPIPActivity()

        setContentView(R.layout.tablet_activity_live)

	    initSearchView()
	    assetId = intent.extras?.getString("assetId", "") ?: ""
	    channelId = intent.extras?.getString("channelId", "") ?: ""
        // Looking up the container first reuses a fragment restored after recreation, so a second
        // copy is not stacked on top of it.
        fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? NewLiveFragment
            ?: NewLiveFragment.newInstance(0, channelId)
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment)
                .commit()
        }
    }

    override fun onStop() {
        super.onStop()
        // This is set whenever the screen stops, so the chat controller treats the app as
        // backgrounded from then on.
        GroupChatController.inBackground = true
    }

    companion object {
        /**
         * This navigates through TabletLiveRouter instead of building an Intent, closing
         * picture-in-picture first just as onCreate does.
         */
        fun start(context: Context, assetId: String, channelId: String) {

            ActivityStackManager.getInstance().finishPIPActivity()

            TabletLiveRouter(
                channelId,
                assetId
            ).open(context)
        }
    }
}
