/*
 * Shows the subscription products a user can buy, in two horizontal lists, base and additional,
 * and runs the purchase flow through SubscribeManager. onCreate loads the legal links, builds the
 * pay controller, then builds the adapters; building the adapters also starts the product query,
 * chosen from the intent extras. The LiveData observers in startObserve fill both adapters from
 * the query results. Each tap on a buy button records subscribeType and passes it, with contentId
 * and type, to payController. The controller's callbacks end in either a result dialog or
 * finishing with RESULT_OK.
 */
package com.alnora.mobile.mine

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.BasePackageListBinding
import app.viewmodel.AccountViewModel
import app.viewmodel.AuthViewModel
import app.viewmodel.ConfigViewModel
import app.viewmodel.PayViewModel
import calbefen.ActionTracker
import billing.PayResultDialog
import billing.SubscribeCallback
import billing.SubscribeManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.mine.adapter.SubscriptionAdapter
import com.alnora.pay.SubscribeType
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.SpanUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.bean.pay.PurchaseData
import payment.PayPalWebDialog

/**
 * 购买页面
 *
 * eventAssetId 活动局赛事Id
 */
@Route(path = "/mobile_mine/PurchaseActivity")
class PurchaseActivity : BaseVMActivity<PayViewModel, BasePackageListBinding>() {
    /**
     * Compared against the "type" extra; when they match, products are queried by this tag instead
     * of by content id.
     */
    companion object {
        //npvr订购
        const val NPVR_SHOP = "npvr"
    }

    /**
     * Gets the products whose productType equals SubscriptionFragment.baseTypeValue. Both adapters
     * are lateinit, so they must be created in initAdapters before any observer uses them, or
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var baseAdapter: SubscriptionAdapter
    private lateinit var additionalAdapter: SubscriptionAdapter

    /**
     * Stays null until linkInfoLiveData emits, so a span tapped before then passes a null URL to
     * WebActivity.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null

    private lateinit var configViewModel: ConfigViewModel

    /**
     * Lazy; it is used only after a successful payment, to refresh user info.
     */
    private val subscribeViewModel by lazy { ViewModelProvider(this)[AccountViewModel::class.java] }
    private lateinit var payController: SubscribeManager
    /**
     * Overwritten on every buy tap: UPGRADE for the base list and NORMAL for the additional list.
     */
    private var subscribeType = SubscribeType.NORMAL
    /**
     * Stays empty unless the contentId extra is present and type is not NPVR_SHOP.
     */
    private var contentId = ""
    /**
     * Both extras fall back to an empty string when missing; an empty type selects the
     * one-argument content query.
     */
    private val type by lazy { intent.getStringExtra("type") ?: "" }
    private val eventAssetId by lazy { intent.getStringExtra("eventAssetId") ?: "" }

    override fun initVM(): PayViewModel = PayViewModel()

    override fun provideContentViewId(): Int = R.layout.activity_purchase

    /**
     * 监听页面数据变化
     */
    override fun startObserve() {
        viewModel.run {
            // Each emission replaces the additional list. An empty list hides the additional
            // section, and a non-empty one hides the base section, so these products only ever
            // appear as additional.
            products.observe(this@PurchaseActivity) { list ->
                if (list.isEmpty()) {
                    dataBinding.additionalRecyclerView.gone()
                    dataBinding.additionalTitle.gone()
                    dataBinding.baseView.gone()
                } else {
                    dataBinding.baseRecyclerView.gone()
                    dataBinding.basePackageTitle.gone()
                    dataBinding.baseView.gone()
                }
                additionalAdapter.setList(list)
            }

            purchaseData.observe(this@PurchaseActivity) {
                // Only resultCode 0 is handled; any other code leaves both lists as they were.
                if (it.resultCode == 0) {
                    ViewModelProvider(this@PurchaseActivity)[AuthViewModel::class.java].offlineDownloadAuth()
                    it.products?.run {
                        val base = arrayListOf<PurchaseData.Product>()
                        val additional = arrayListOf<PurchaseData.Product>()
                        // Splits by productType, e.g. [A(base), B(other), C(base)] gives base=[A,
                        // C] and additional=[B].
                        forEach { product ->
                            if (product.productType == SubscriptionFragment.baseTypeValue) {
                                base.add(product)
                            } else {
                                additional.add(product)
                            }
                        }

                        //只有明细套餐的情况
                        if (base.isEmpty()) {
                            dataBinding.baseRecyclerView.gone()
                            dataBinding.basePackageTitle.gone()
                            dataBinding.baseView.gone() //设置view不显示
                        } else {
                            dataBinding.baseRecyclerView.visible()
                            dataBinding.basePackageTitle.visible()
                        }
                        // setList replaces the data, so each response fully replaces the previous
                        // one; null products changes nothing.
                        baseAdapter.setList(base)
                        additionalAdapter.setList(additional)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built directly rather than through ViewModelProvider, so this instance belongs to this
        // activity object only.
        configViewModel = ConfigViewModel()
        configViewModel.loadLinkInfo()
        configViewModel.linkInfoLiveData.observe(this) {
            linkInfo = it
        }

        setToolbar(R.string.purchase_title)
        // Must run before initAdapters: the click listeners call payController, and initAdapters
        // starts the product query.
        initPayController()
        initAdapters()

        dataBinding.tips.apply {
            val end1 = ContextCompat.getColor(context, R.color.skin_theme)
            val end2 = ContextCompat.getColor(context, R.color.skin_theme)

            // Makes the terms and privacy strings inside the tips text clickable. Each opens
            // WebActivity with the span's text and the matching linkInfo URL.
            SpanUtils.setClickSpans(
                this, *arrayOf(
                    SpanUtils.ClickSpan(
                        getString(R.string.setting_about_terms_service),
                        end1,
                    ) {
                        WebActivity.start(
                            context,
                            it.content,
                            true,
                            linkInfo?.termsOfService,
                        )
                    },
                    SpanUtils.ClickSpan(
                        getString(R.string.setting_about_privacy),
                        end2,
                    ) {
                        WebActivity.start(
                            context,
                            it.content,
                            true,
                            linkInfo?.privacyRules,
                        )
                    },
                )
            )
        }
        // Recorded on every onCreate, including when the activity is recreated.
        ActionTracker.getInstance().recordActivityEvent("page_view_click")
    }

    private fun showPayRemindDialog(msg: String, success: Boolean = false) {
        // Pay callbacks can arrive at any point, so no dialog is built on an activity that is
        // already destroyed.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        PayResultDialog.Builder(this)
            .setMessage(msg, success)
            .setOkClickListener {
                // Only a success dialog finishes the activity with RESULT_OK; for failures the OK
                // listener does nothing more.
                if (success) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            .create(R.layout.dialog_pay_remind).show()
    }

    //初始化支付
    private fun initPayController() {
        payController = SubscribeManager(this)
        // Every callback shows a message dialog. Only onDowngradeRequired and the not-succeeded
        // branch of onPaymentSuccess pass success=true, which finishes the activity on OK.
        payController.setCallback(object : SubscribeCallback {
            override fun onResultCode521() {
                showPayRemindDialog(getString(R.string.pay_cant_repeat_purchases))
            }

            override fun onPayFailed() {
                showPayRemindDialog(getString(R.string.pay_service_error))
            }

            override fun onCancelled() {
                showPayRemindDialog(getString(R.string.pay_check_network))
            }

            override fun onDowngradeRequired() {
                showPayRemindDialog(getString(R.string.pay_subscription_downgrade), true)
            }

            override fun onSubscriptionExists() {
                showPayRemindDialog(getString(R.string.pay_account_conflict))
            }

            override fun onPaymentSuccess(orderId: String, payType: String) {
                // User info and the current subscription are refreshed first, whatever the pay
                // type.
                subscribeViewModel.refreshUserInfo()
                viewModel.queryCurrentSubscribe()
                if (payType != "paypal_pay") {
                    // Each success registers a new observer on a fresh LiveData for this order.
                    val checkOrderLiveData = viewModel.checkOrderState(orderId)
                    checkOrderLiveData.observe(this@PurchaseActivity) { orderInfo ->
                        if (orderInfo.isSucceed()) {
                            // If the order check succeeds but paySuccessUrl is null, no dialog is
                            // shown and the activity stays open.
                            orderInfo.data?.paySuccessUrl?.let { url ->
                                with(
                                    PayPalWebDialog(
                                        this@PurchaseActivity,
                                    )
                                ) {
                                    // The order id and hide flag are appended to the URL; e.g. url
                                    // "u" and orderId "42" give "u?id=42&hide=true". The activity
                                    // finishes with RESULT_OK when the dialog's callback runs.
                                    loadPayUrl("$url?id=$orderId&hide=true") {
                                        this@PurchaseActivity.setResult(Activity.RESULT_OK)
                                        this@PurchaseActivity.finish()
                                    }
                                    show()
                                }
                            }
                        } else {
                            showPayRemindDialog(getString(R.string.pay_purchase_successful), true)
                        }
                    }
                } else {
                    // A "paypal_pay" payment skips the order check and finishes at once with
                    // RESULT_OK.
                    this@PurchaseActivity.setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            override fun onResultCode520() {
                showPayRemindDialog(getString(R.string.pay_un_subscribe_first))
            }

            override fun onResultCode519() {
                showPayRemindDialog(getString(R.string.pay_cant_use_other_platform))
            }
        })
    }

    private fun initAdapters() {
        baseAdapter = SubscriptionAdapter()
        dataBinding.baseRecyclerView.layoutManager =
            LinearLayoutManager(CommonManager.context, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.baseRecyclerView.adapter = baseAdapter
        // Only taps on the child view R.id.buy reach the listener, not taps on the whole item.
        baseAdapter.addChildClickViewIds(R.id.buy)
        baseAdapter.setOnItemChildClickListener { _, _, position ->
            val item = baseAdapter.data[position]
            subscribeType = SubscribeType.UPGRADE

            // Postpaid users get a rejection dialog instead of a purchase; a null user info falls
            // through to startPurchase.
            UserInfoUtils.userInfo()?.userInfo.let {
                if (it?.payPlan == "postpaid") {
                    showPayRemindDialog(getString(R.string.pay_postpaid_rejection))
                } else {
                    payController.startPurchase(item, subscribeType, contentId, type)
                }
            }
            // The click is tracked even when the purchase was rejected.
            ActionTracker.getInstance().recordProductPageClick(item.productName, "${item.productId}")
        }

        additionalAdapter = SubscriptionAdapter()
        dataBinding.additionalRecyclerView.layoutManager =
            LinearLayoutManager(CommonManager.context, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.additionalRecyclerView.adapter = additionalAdapter
        additionalAdapter.addChildClickViewIds(R.id.buy)
        // Same rules as the base list, but with NORMAL type and no click tracking.
        additionalAdapter.setOnItemChildClickListener { _, _, position ->
            val item = additionalAdapter.data[position]
            subscribeType = SubscribeType.NORMAL
            if (UserInfoUtils.userInfo().userInfo.payPlan == "postpaid") {
                showPayRemindDialog(getString(R.string.pay_postpaid_rejection))
            } else {
                payController.startPurchase(item, subscribeType, contentId, type)
            }
        }

        // An NPVR type queries by tag with arguments 0 and 20. Otherwise the contentId extra is
        // stored, then queried, with type and eventAssetId added when type is non-empty. With no
        // contentId, no query is made and both lists stay empty.
        if (type == NPVR_SHOP) {
            viewModel.queryProduct(0, 20, NPVR_SHOP)
        } else {
            intent.getStringExtra("contentId")?.let {
                contentId = it
                if (type.isEmpty()) {
                    viewModel.queryProductByContentId(it)
                } else {
                    viewModel.queryProductByContentId(it, type, eventAssetId)
                }
            }
        }
    }
}
