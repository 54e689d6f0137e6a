/*
 * Shows the user's current subscriptions in a horizontally snapping list with a dot indicator,
 * above a tabbed pager that holds the subscription package fragment. Subscription lists come in
 * two ways: the PayViewModel query's LiveData, observed in startObserve, and the fragment's
 * SubscriptionCallback. Both paths end in CurrentSubscriptionAdapter.setList, which also rebuilds
 * the dots. When the list settles after a scroll, the dots are restyled to match the snapped page.
 * A RESULT_OK for the login request code and a successful unsubscribe both call recreate, so
 * onCreate runs again and queries the subscriptions anew.
 */
package com.alnora.mobile.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import calbefen.ActionTracker
import app.databinding2.MarqueeProductBaseBinding
import app.databinding2.ActivityWatchHistoryBinding
import app.viewmodel.ConfigViewModel
import app.viewmodel.PayViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.SpanUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.bean.pay.SubscriptionResultData.Subscription
import util.ToastUtils

@Route(path = "/mobile_mine/SubscriptionActivity")
class SubscriptionActivity : BaseVMActivity<PayViewModel, ActivityWatchHistoryBinding>(),
    SubscriptionFragment.SubscriptionCallback {
    /**
     * One lazy adapter instance is used by setupRecyclerView, startObserve and
     * onSubscriptionsLoaded, so every data path fills the same list and dot row.
     */
    private val currentAdapter by lazy { CurrentSubscriptionAdapter() }
    /**
     * Assigned in onCreate before the pager adapter is built. The pager adapter pairs these
     * fragments with titleList by index, so the two lists must stay the same length.
     */
    private lateinit var fragmentDateList: MutableList<Fragment>
    /**
     * Created on first access in onCreate. onRestoreClick later calls resetPayment on this same
     * instance.
     */
    private val basicPackagesFragment by lazy {
        SubscriptionFragment.newInstance(
            SubscriptionFragment.baseTypeValue
        )
    }
    private val premiumPackagesFragment by lazy {
        SubscriptionFragment.newInstance(
            SubscriptionFragment.consumeTypeValue
        )
    }
    /**
     * Stays null until linkInfoLiveData emits. A link tapped before then passes a null URL to
     * WebActivity.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null
    private lateinit var configViewModel: ConfigViewModel
    /**
     * Makes the list settle one item per page. The override only defers to the default behaviour.
     * This same instance must be attached to the list, because the scroll listener asks it for the
     * snapped view.
     */
    private val snapHelper = object :PagerSnapHelper(){
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,  velocityX : Int, velocityY: Int
        ): Int {
            return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        }
    }

    companion object {
        /**
         * Passed to checkLoginState and matched in onActivityResult.
         */
        private const val RESTORE_PP_REQUEST_CODE = 1009
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result and the request code must match; any other result is ignored. recreate
        // re-runs onCreate, which queries the current subscriptions again.
        if (Activity.RESULT_OK == resultCode && RESTORE_PP_REQUEST_CODE == requestCode) {
            recreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configViewModel = ConfigViewModel()
        // Loading starts before the tips spans are built, so the URLs are usually present by the
        // time a link is tapped.
        configViewModel.loadLinkInfo()
        configViewModel.linkInfoLiveData.observe(this) {
            linkInfo = it
        }
        setToolbar(R.string.home_subscription)
        setupRecyclerView()

        dataBinding.toolbar.purchaseHistory.apply {
            visible()
            setOnClickListener(::onPurchaseHistoryClick)
        }
        // Two click spans are set on the tips text. Each one passes its own content and the
        // matching linkInfo URL to WebActivity.
        dataBinding.tips.apply {
            val spans = arrayOf(
                SpanUtils.ClickSpan(
                    getString(R.string.setting_about_terms_service),
                    ContextCompat.getColor(context, R.color.skin_theme)
                ) {
                    WebActivity.start(
                        context,
                        it.content,
                        true,
                        linkInfo?.termsOfService
                    )
                },
                SpanUtils.ClickSpan(
                    getString(R.string.setting_about_privacy),
                    ContextCompat.getColor(context, R.color.skin_theme)
                ) {
                    WebActivity.start(
                        context,
                        it.content,
                        true,
                        linkInfo?.privacyRules
                    )
                }
            )
            SpanUtils.setClickSpans(this, *spans)
        }
        // Only the basic fragment is added here. titleList has one entry to match, so the pager
        // shows a single tab.
        fragmentDateList = mutableListOf()
        basicPackagesFragment.setCallback(this)
        premiumPackagesFragment.setCallback(this)
        fragmentDateList.add(basicPackagesFragment)
        val titleList: MutableList<String> = ArrayList()
        titleList.add(getString(R.string.subscription_basic_packages))
        //加载内容和标题
        val adapter = FragmentPagerTitleAdapter(supportFragmentManager, fragmentDateList, titleList)
        dataBinding.viewPager.adapter = adapter
        // The tab labels come from the adapter's titles.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)


        // The result arrives through subscriptionResult, which startObserve observes.
        viewModel.queryCurrentSubscribe()
        ActionTracker.getInstance().recordActivityEvent("page_view_click")
        dataBinding.restore.setOnClickListener(::onRestoreClick)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_subscription
    }

    override fun initVM(): PayViewModel = ViewModelProvider(this).get(PayViewModel::class.java)

    override fun startObserve() {
        // A resultCode of 0 is success; a null or empty list on success hides the section. A
        // nonzero code also hides it and leaves the adapter's earlier items in place.
        viewModel.subscriptionResult.observe(this) {
            if (it.resultCode == 0) {
                if (it.subscriptions.isNullOrEmpty()) {
                    dataBinding.mySubscriptionViews.visibility = View.GONE
                } else {
                    dataBinding.mySubscriptionViews.visibility = View.VISIBLE
                    currentAdapter.setList(it.subscriptions)
                }
            } else {
                dataBinding.mySubscriptionViews.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the same visibility rule as startObserve, but there is no result code to check here. An
     * empty list still goes to setList, which clears the dots.
     */
    override fun onSubscriptionsLoaded(subscription: List<Subscription>) {
        dataBinding.mySubscriptionViews.isVisible = subscription.isNotEmpty()
        currentAdapter.setList(subscription)
    }

    private fun onPurchaseHistoryClick(view: View) {
        // A true result from checkLoginState ends the click. The request code passed here is the
        // one onActivityResult matches.
        if (checkLoginState(RESTORE_PP_REQUEST_CODE)) {
            return
        }
        startActivity(Intent(this, PurchaseHistoryActivity::class.java))
    }

    private fun onRestoreClick(view: View) {
        if (checkLoginState(RESTORE_PP_REQUEST_CODE)) {
            return
        }

        // Confirming the dialog resets payment only on the basic fragment, which onCreate has
        // already created.
        PopTipsDialog.Builder(this)
            .setMessage(getString(R.string.subscription_restore_message))
            .setOkButtonText(getString(R.string.subscription_restore_confirm))
            .setOkClickListener {
                basicPackagesFragment.resetPayment()
            }
            .create().show()
    }

    private fun setupRecyclerView() {
        // Horizontal and not reversed, so adapter position 0 is the leftmost page. This matches
        // the first dot, which setList marks as selected.
        dataBinding.currentSubRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.currentSubRecyclerView.adapter = currentAdapter
        snapHelper.attachToRecyclerView(dataBinding.currentSubRecyclerView)
        dataBinding.currentSubRecyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManage = recyclerView.layoutManager ?: return
                // Runs only when scrolling stops, so the dots change once per settled swipe and
                // not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    val snapView = snapHelper.findSnapView(layoutManage) ?:return

                    // The adapter position is matched against the dot's child index. This relies
                    // on setList adding one dot per item, in the same order. Example: with three
                    // items snapped to position 1, dot 1 becomes the 12x4 selected shape and dots
                    // 0 and 2 become 6x6.
                    val snapPosition = layoutManage.getPosition(snapView)
                    dataBinding.selectPointLayout.children.forEachIndexed { index, view ->
                        val imageView = view as? ImageView?:return@forEachIndexed
                        if (index == snapPosition) {
                            imageView.setImageResource(R.drawable.select_point)
                            (imageView.layoutParams as LinearLayout.LayoutParams).apply {
                                width = 12f.dpInt
                                height = 4f.dpInt
                                marginEnd = 4f.dpInt
                            }.let {
                                imageView.layoutParams = it
                            }
                        } else {
                            imageView.setImageResource(R.drawable.un_select_point)
                            (imageView.layoutParams as LinearLayout.LayoutParams).apply {
                                width = 6f.dpInt
                                height = 6f.dpInt
                                marginEnd = 4f.dpInt
                            }.let {
                                imageView.layoutParams = it
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * An inner class, so it can reach the activity's viewModel, dataBinding and lifecycle.
     */
    inner class CurrentSubscriptionAdapter :
        BaseQuickAdapter<Subscription, BaseDataBindingHolder<MarqueeProductBaseBinding>>(R.layout.item_current_subscription) {

        override fun convert(
            holder: BaseDataBindingHolder<MarqueeProductBaseBinding>,
            item: Subscription
        ) {
            val productTime = item.productTime
            holder.dataBinding?.apply {
                titleText.text = item.product.productName
                posterImage.loadImage(context, item.product.poster)
                // Shows the "in use" string followed by expiredTime formatted as dd/MM/yyyy.
                nameText.text = context.getString(R.string.purchase_package_in_use) + " " +
                        DateUtils.convertLongToTime(
                            item.productTime.expiredTime,
                            "dd/MM/yyyy"
                        )
                buyButton.apply {
                    // Shown only when all three hold: isAutoRenew is 1, isCancel is "N" and the
                    // productTime payment method is "paypal_pay". The unsubscribe call itself
                    // sends item.product.paymentMethod.
                    isVisible = productTime.isAutoRenew == 1
                            && productTime.isCancel == "N"
                            && productTime.paymentMethod == "paypal_pay"
                    setOnClickListener { v -> onUnsubscribeClick(item, v) }
                }
                // For permanent items the expiry line is hidden; otherwise it is shown again. The
                // explicit else is needed because recycled holders keep the visibility from their
                // previous item.
                if (item.productTime.isPermanent == "Y") {
                    nameText.visibility = View.GONE
                } else {
                    nameText.visibility = View.VISIBLE
                }
            }
        }

        private fun onUnsubscribeClick(item: Subscription, view: View) {
            PopTipsDialog.Builder(context)
                .setWarnIconShowing(true)
                .setMessage(context.getString(R.string.subscription_un_subscribe_tips))
                .setOkClickListener {
                    // A null subscriptionId is sent as an empty string. The returned LiveData is
                    // observed with the activity as owner. On success the activity recreates to
                    // reload; on failure it shows a toast.
                    viewModel.unSubscribe(
                        item.productTime.orderNo,
                        item.product.paymentMethod,
                        item.productTime.subscriptionId ?: ""
                    ).observe(this@SubscriptionActivity) {
                        if (it.isSucceed()) {
                            recreate()
                        } else {
                            ToastUtils.showToast(R.string.pay_payapl_fail, context)
                        }
                    }
                }
                .create().show()
        }

        /**
         * The dot row is rebuilt from scratch on each call, with the first dot selected and the
         * rest unselected. A null list leaves the row empty.
         */
        override fun setList(list: Collection<Subscription>?) {
            super.setList(list)
            dataBinding.selectPointLayout.removeAllViews()
            list?.forEachIndexed { index, _ ->
                if (index == 0) {
                    val temp = ImageView(this@SubscriptionActivity)
                    temp.setImageResource(R.drawable.select_point)
                    // addView comes before the layoutParams cast because LinearLayout gives the
                    // new child LinearLayout.LayoutParams when it is added. The changed params are
                    // then set back on the view so the new size takes effect.
                    dataBinding.selectPointLayout.addView(temp)
                    (temp.layoutParams as LinearLayout.LayoutParams).apply {
                        width = 12f.dpInt
                        height = 4f.dpInt
                        marginEnd = 4f.dpInt
                    }.let {
                        temp.layoutParams = it
                    }
                } else {
                    val un = ImageView(this@SubscriptionActivity)
                    un.setImageResource(R.drawable.un_select_point)
                    // The same order applies here: add the view first, then cast and resize its
                    // params.
                    dataBinding.selectPointLayout.addView(un)
                    (un.layoutParams as LinearLayout.LayoutParams).apply {
                        width = 6f.dpInt
                        height = 6f.dpInt
                        marginEnd = 4f.dpInt
                    }.let {
                        un.layoutParams = it
                    }
                }
            }
        }
    }
}
