/*
 * Shows the user's subscription screen: a horizontal list of current subscriptions, a tabbed pager
 * of subscription packages, clickable terms and privacy links, a restore button and a
 * purchase-history icon. onCreate sets up the views, registers this activity as the fragments'
 * callback, and starts two loads: current subscriptions through PayViewModel and link info through
 * ConfigViewModel. Current subscriptions reach the shared adapter by two routes, the
 * subscriptionResult observer in startObserve and onSubscriptionsLoaded from a fragment, and both
 * show or hide subscriptionViews. Restore and history require sign-in under request code 1009, and
 * a successful sign-in result or unsubscribe recreates the activity to reload everything.
 */
package com.zalsaro.tablet_mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ConfigViewModel
import app.viewmodel.PayViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.SpanUtils
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.network.bean.LinkInfoData.LinkInfo
import com.zalsaro.network.bean.pay.SubscriptionResultData.Subscription
import com.zalsaro.tablet_mine.R
import router.RouterHelper
import calbefen.ActionTracker
import pager.TitledFragmentPagerAdapter as SubscriptionPagerAdapter
import tablet.mine.binding.BaseMySubscriptionBinding
import tablet.mine.binding.MarqueeItemBinding
import tablet.subscription.TabletSubscriptionFragment
import util.ToastUtils

@Route(path = "/tablet_mine/TabletSubscriptionActivity")
class TabletSubscriptionActivity : BaseVMActivity<PayViewModel, BaseMySubscriptionBinding>(),
    TabletSubscriptionFragment.SubscriptionCallback {

    /**
     * Holds the extra names that the router passes to the web activity; only the title and link
     * keys are exposed through getters.
     */
    companion object Holder {
        private var TITLE_KEY = "title"
        private var URL_FLAG_KEY = "isUrl"
        private var LINK_KEY = "link"
        fun getTitleKey(): String {
            return TITLE_KEY
        }

        fun getLinkKey(): String {
            return LINK_KEY
        }
    }

    private lateinit var fragments: MutableList<Fragment>
    /**
     * Stays null until ConfigViewModel emits, so the link click handlers must tolerate a missing
     * value.
     */
    private var linkInfo: LinkInfo? = null
    private lateinit var configViewModel: ConfigViewModel

    private lateinit var history: ImageView

    /**
     * Created lazily on first use in onCreate and shared by both routes that deliver current
     * subscriptions, so each route replaces the same list.
     */
    private val adapter: CurrentSubscriptionAdapter by lazy {
        CurrentSubscriptionAdapter()
    }

    /**
     * Kept as a single lazy instance because the restore dialog calls disposePayController on this
     * same fragment later.
     */
    private val primaryFragment: TabletSubscriptionFragment by lazy {
        TabletSubscriptionFragment.newInstance(TabletSubscriptionFragment.TYPE_CONSUME)
    }

    private val secondaryFragment: TabletSubscriptionFragment by lazy {
        TabletSubscriptionFragment.newInstance(TabletSubscriptionFragment.TYPE_BASE)
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_subscription
    }

    /**
     * An empty list hides the section but is still passed to setList, so stale items from an
     * earlier load are cleared rather than left behind.
     */
    override fun onSubscriptionsLoaded(subscriptions: List<Subscription>) {
        dataBinding.subscriptionViews.isVisible = subscriptions.isNotEmpty()
        adapter.setList(subscriptions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.home_subscription)
        // Adds 20dp of spacing between the horizontally laid out subscription cards.
        dataBinding.recyclerView.addItemDecoration(
            LinerItemDecoration(
                getDpInt(20f),
                false
            )
        )
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val consumeString = getString(R.string.setting_about_terms_service)
        // The click callback receives the span itself, and its content is sent as the web page
        // title, so the page title matches the tapped link text.
        val consumeSpan = SpanUtils.ClickSpan(
            consumeString, ContextCompat.getColor(dataBinding.tipsView.context, R.color.skin_theme),
        ) {
            // Navigation happens only once link info has loaded with a non-empty URL; taps before
            // loadLinkInfo returns do nothing.
            if (!linkInfo?.termsOfService.isNullOrEmpty()) {
                RouterHelper.getInstance().build("/tablet_mine/TabletWebActivity")
                    .withString(getTitleKey(), it.content)
                    .withString(getLinkKey(), linkInfo?.termsOfService)
                    .navigation(this)
            }
        }
        val privacyString = getString(R.string.setting_about_privacy)
        val privacySpan = SpanUtils.ClickSpan(
            privacyString, ContextCompat.getColor(dataBinding.tipsView.context, R.color.skin_theme),
        ) {
            if (!linkInfo?.privacyRules.isNullOrEmpty()) {
                RouterHelper.getInstance().build("/tablet_mine/TabletWebActivity")
                    .withString(getTitleKey(), it.content)
                    .withString(getLinkKey(), linkInfo?.privacyRules).navigation(this)
            }
        }
        SpanUtils.setClickSpans(dataBinding.tipsView, consumeSpan, privacySpan)
        dataBinding.restoreButton.setOnClickListener {
            onRestoreClick(it)
        }
        // The history icon lives inside the toolbar layout, so it is found by id there and made
        // visible only on this screen.
        history = dataBinding.toolbar.root.findViewById(R.id.purchase_history)
        history.visible()
        history.setOnClickListener {
            onHistoryClick(it)
        }
        // Only the primary fragment goes into the pager, with one title per fragment in the same
        // order; the secondary fragment receives the callback but has no tab.
        fragments = ArrayList()
        primaryFragment.setCallback(this)
        secondaryFragment.setCallback(this)
        fragments.add(primaryFragment)
        val titles = mutableListOf<String>()
        titles.add(getString(R.string.subscription_basic_packages))
        // TabLayout is linked before the pager has an adapter; it follows the later adapter
        // assignment to build its tabs.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.viewPager.adapter = SubscriptionPagerAdapter(supportFragmentManager, fragments, titles)
        // The result of this query arrives through the observer registered in startObserve.
        viewModel.queryCurrentSubscribe()
        // Constructed directly rather than through ViewModelProvider, so it belongs to this
        // activity instance and is rebuilt on every recreate.
        configViewModel = ConfigViewModel()
        configViewModel.linkInfoLiveData.observe(this) {
            linkInfo = it
        }
        configViewModel.loadLinkInfo()
        ActionTracker.getInstance().recordActivityEvent("page_view_click")
    }

    override fun startObserve() {
        viewModel.subscriptionResult.observe(this) {
            // A resultCode of 0 means success; any other code, or a null or empty list, hides the
            // section and leaves the adapter's current items untouched.
            if (it.resultCode == 0) {
                if (it.subscriptions.isNullOrEmpty()) {
                    dataBinding.subscriptionViews.isVisible = false
                } else {
                    dataBinding.subscriptionViews.isVisible = true
                    adapter.setList(it.subscriptions)
                }
            } else {
                dataBinding.subscriptionViews.isVisible = false
            }
        }
    }

    private fun onRestoreClick(view: View) {
        // 1009 is the sign-in request code handled in onActivityResult
        if (isSignIn(1009)) {
            // Shown only after the sign-in check passes; confirming hands the restore work to the
            // primary fragment's disposePayController.
            PopTipsDialog.Builder(this)
                .setMessage(getString(R.string.subscription_restore_message))
                .setOkButtonText(getString(R.string.subscription_restore_confirm))
                .setOkClickListener {
                    primaryFragment.disposePayController()
                }.create().show()
        }
    }

    /**
     * Uses the same 1009 sign-in gate, so signing in from here also recreates the activity instead
     * of opening history directly.
     */
    private fun onHistoryClick(view: View) {
        if (isSignIn(1009)) {
            startActivity(Intent(this, TabletPurchaseHistoryActivity::class.java))
        }
    }

    override fun initVM(): PayViewModel {
        return ViewModelProvider(this).get(PayViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request code 1009 triggers a recreate, which reloads subscriptions
        // and link info in the signed-in state; other codes are left to super.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1009 -> {
                    recreate()
                }
            }
        }
    }

    /**
     * Declared inner so each item can reach the activity's viewModel and call recreate after an
     * unsubscribe.
     */
    private inner class CurrentSubscriptionAdapter :
        BaseQuickAdapter<Subscription, BaseDataBindingHolder<MarqueeItemBinding>>(R.layout.tablet_item_current_subscription) {

        override fun convert(
            holder: BaseDataBindingHolder<MarqueeItemBinding>,
            item: Subscription,
        ) {
            val data = item.productTime
            val activity = this@TabletSubscriptionActivity
            val viewBinding = holder.dataBinding
            if (viewBinding != null) {
                viewBinding.marqueeTitle.text = item.product.productName
                viewBinding.coverImage.loadImage(context, item.product.poster)
                // Joins the in-use label, a space and expiredTime formatted as day/month/year with
                // two-digit day and month.
                val end = context.getString(R.string.purchase_package_in_use) + " " + DateUtils.convertLongToTime(
                    item.productTime.expiredTime, "dd/MM/yyyy")
                viewBinding.subtitleView.text = end

                // The unsubscribe button appears only when all three conditions hold; for example,
                // isCancel "Y" or a payment method other than "paypal_pay" keeps it hidden.
                viewBinding.actionButton.isVisible = (data.isAutoRenew == 1 && data.isCancel == "N" && data.paymentMethod == "paypal_pay")

                // The listener is reassigned on every bind because recycled holders would
                // otherwise keep a previous item's data.
                viewBinding.actionButton.setOnClickListener {
                    val dialog = PopTipsDialog.Builder(context).setWarnIconShowing(true)
                        .setMessage(context.getString(R.string.subscription_un_subscribe_tips))
                        .setOkClickListener {
                            // Passes orderNo from productTime but paymentMethod from product, and
                            // an empty string when subscriptionId is null; the returned LiveData
                            // is observed with the activity's lifecycle.
                            activity.viewModel.unSubscribe(
                                data.orderNo,
                                item.product.paymentMethod,
                                data.subscriptionId ?: "",
                            ).observe(activity) {
                                if (it.isSucceed()) {
                                    // On success the whole activity is recreated so the current
                                    // list reloads without the cancelled subscription.
                                    activity.recreate()
                                } else {
                                    ToastUtils.showToast(R.string.pay_payapl_fail, context)
                                }
                            }
                        }
                        .create()
                    dialog.show()
                }
                // Permanent products have no expiry to show, and the explicit else restores
                // visibility on holders recycled from a permanent item.
                if(item.productTime.isPermanent == "Y"){
                    viewBinding.subtitleView.visibility =View.GONE
                }else{
                    viewBinding.subtitleView.visibility =View.VISIBLE
                }
            }
        }
    }
}
