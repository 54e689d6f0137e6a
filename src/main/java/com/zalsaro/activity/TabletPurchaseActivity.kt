/*
 * Runs the tablet subscription purchase screen: it loads purchasable products for the content id
 * and type passed in the launching intent, and splits them into a basic list and an additional
 * list. It then hands the tapped product to a SubscribeManager and reacts to that manager's result
 * callbacks with dialogs or by finishing. initPayController runs before initViews so that
 * payController is assigned before any buy button can use it. Product queries go out from
 * initViews, and the LiveData observers in startObserve fill the two adapters and toggle which
 * sections are visible.
 */
package com.zalsaro.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import calbefen.ActionTracker
import app.databinding.PackageSectionBinding
import app.viewmodel.AccountViewModel
import app.viewmodel.ConfigViewModel
import app.viewmodel.PayViewModel
import billing.PayResultDialog
import billing.SubscribeCallback
import billing.SubscribeManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.pay.SubscribeType
import com.zalsaro.adapter.pay.TabletSubscriptionAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.SpanUtils
import com.zalsaro.common.util.SpanUtils.setClickSpans
import com.zalsaro.home.R
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.bean.pay.PurchaseData
import router.RouterHelper
import payment.PayPalWebDialog

@Route(path = "/tablet/ott/TabletPurchaseActivity")
class TabletPurchaseActivity : BaseVMActivity<PayViewModel, PackageSectionBinding>() {

    /***支付控制器***/
    private lateinit var payController: SubscribeManager

    /***订阅type，收费类型 normal:普通收费，upgrade: 升级***/
    private var subscribeType: SubscribeType = SubscribeType.NORMAL

    /***内容id***/
    private var contentId = ""

    /***额外的适配器***/
    private var additionalAdapter: TabletSubscriptionAdapter? = null

    /***基础的适配器***/
    private var basicAdapter: TabletSubscriptionAdapter? = null

    /***业务逻辑处理***/
    private val purchaseViewModel: AccountViewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }

    //跳转过来的类型
    private val intentType: String by lazy {
        intent.getStringExtra("type") ?: ""
    }

    /**
     * Stays null until configViewModel delivers link info, so tapping the terms or privacy span
     * before then does nothing.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null

    private lateinit var configViewModel: ConfigViewModel

    /**
     * defaultType is the productType value that routes a product into the basic list; every other
     * productType goes to the additional list.
     */
    companion object {
        /***基础的类型***/
        var defaultType = "base"

        /***额外的类型***/
        var consumeType = "consume"

        /***启动类***/
        fun start(activity: Activity?, contentId: String, type: String, eventAssetId: String = "",requestCode: Int = -1) {
            // With the default requestCode of -1, Android starts the screen without delivering a
            // result back, so callers that need RESULT_OK must pass a code of zero or more.
            activity?.startActivityForResult(
                Intent(activity, TabletPurchaseActivity::class.java).apply {
                    this.putExtra("contentId", contentId)
                    this.putExtra("type", type)
                    this.putExtra("eventAssetId", eventAssetId)
                },
                requestCode
            )
        }
    }


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //设置标题栏
        setToolbar(R.string.purchase_title)

        initPayController()
        initViews()

        // Both spans open the same web route, titled with the span text, and only when the
        // matching link is non-empty.
        setClickSpans(dataBinding.tips,
            SpanUtils.ClickSpan(
                content = getString(R.string.setting_about_terms_service),
                color = ContextCompat.getColor(
                    dataBinding.tips.context,
                    R.color.skin_theme
                ), clickListener = {
                    if (!linkInfo?.termsOfService.isNullOrEmpty()) {
                        RouterHelper.getRouter().build("/tablet_mine/TabletWebActivity")
                            .withString("title", it.content)
                            .withString("link", linkInfo?.termsOfService).navigation(this)
                    }
                },
            ),
            SpanUtils.ClickSpan(
                content = getString(R.string.setting_about_privacy),
                color = ContextCompat.getColor(
                    dataBinding.tips.context,
                    R.color.skin_theme
                ), clickListener = {
                    if (!linkInfo?.privacyRules.isNullOrEmpty()) {
                        RouterHelper.getRouter().build("/tablet_mine/TabletWebActivity")
                            .withString("title", it.content)
                            .withString("link", linkInfo?.privacyRules).navigation(this)
                    }
                },
            ),
        )
        ActionTracker.getInstance().recordActivityEvent("page_view_click")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val message = data?.getStringExtra("message")

        // When the result is OK, a toast appears only for request code 1; for any other result
        // code, it appears only when a non-empty message came back.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        } else {
            if (!message.isNullOrEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_purchase
    }

    /**
     * Two observers share the same views: products serves the catch-up and on-demand path, and
     * purchaseData serves the live path.
     */
    override fun startObserve() {
        //主要是针对回看，点播
        viewModel.products.observe(this) { list ->
            if (list.isEmpty()) {
                // An empty product list hides the additional section, while a non-empty one hides
                // the basic section; the divider view is hidden in both cases.
                dataBinding.additionalRecyclerView.gone()
                dataBinding.additionalTitle.gone()
                dataBinding.view.gone()
            } else {
                dataBinding.basicPackageTitle.gone()
                dataBinding.basicRecyclerView.gone()
                dataBinding.view.gone()
            }

            // The list goes to the additional adapter even when it is empty, which clears any
            // products shown before.
            additionalAdapter?.setList(list)
        }

        //直播包括普通原价，以及升降级等活动
        viewModel.purchaseData.observe(this) {
            // Responses with any resultCode other than 0, or with a null product list, leave the
            // adapters and visibility unchanged.
            if (it.resultCode == 0) {
                val list = it.products
                if (list != null) {
                    // Example: products typed base, consume and promo give one basic item and two
                    // additional items.
                    val basicList = ArrayList<PurchaseData.Product>()
                    val consumeList = ArrayList<PurchaseData.Product>()
                    list.forEach { p ->
                        if (p.productType == defaultType) {
                            basicList.add(p)
                        } else {
                            consumeList.add(p)
                        }
                    }

                    basicAdapter?.setList(basicList)
                    additionalAdapter?.setList(consumeList)

                    // Only the basic section is shown or hidden here; the additional section keeps
                    // whatever visibility it had before.
                    if (basicList.isEmpty()) {
                        dataBinding.basicPackageTitle.gone()
                        dataBinding.basicRecyclerView.gone()
                        dataBinding.view.gone()
                    } else {
                        dataBinding.basicPackageTitle.visible()
                        dataBinding.basicRecyclerView.visible()
                        dataBinding.view.visible()
                    }
                }
            }
        }
    }

    override fun initVM(): PayViewModel {
        return PayViewModel()
    }

    private fun showDialog(message: String, isOk: Boolean = false) {
        // Skips showing a dialog once the activity is destroyed, because callbacks can arrive
        // after the screen is gone.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // The OK button finishes the screen with RESULT_OK only when isOk is true; otherwise it
        // just dismisses the dialog and the user stays on the screen.
        PayResultDialog.Builder(this).setMessage(message, isOk).setOkClickListener {
            if (isOk) {
                setResult(RESULT_OK)
                finish()
            }
        }.create(R.layout.tablet_dialog_pay_remind).show()
    }

    private fun initPayController() {
        payController = SubscribeManager(this)
        payController.setCallback(object : SubscribeCallback {
            override fun onResultCode521() {
                showDialog(getString(R.string.pay_cant_repeat_purchases))
            }

            override fun onPayFailed() {
                showDialog(getString(R.string.pay_check_network))
            }

            override fun onCancelled() {
                showDialog(getString(R.string.pay_check_network))
            }

            // This is the one failure-style callback that passes isOk as true, so confirming the
            // dialog closes the screen as a success.
            override fun onDowngradeRequired() {
                showDialog(message = getString(R.string.pay_subscription_downgrade), true)
            }

            override fun onSubscriptionExists() {
                showDialog(getString(R.string.pay_account_conflict))
            }

            override fun onPaymentSuccess(orderId: String, payType: String) {

                // Both refreshes run before the order check so that the account and the current
                // subscription reflect the new purchase.
                purchaseViewModel.refreshUserInfo()
                viewModel.queryCurrentSubscribe()

                if (payType != "paypal_pay") {
                    // Each payment success observes a freshly returned LiveData scoped to this
                    // activity.
                    val liveData = viewModel.checkOrderState(orderId)
                    liveData.observe(this@TabletPurchaseActivity) {
                        if (it.isSucceed()) {
                            // If the check succeeds but has no paySuccessUrl, no dialog appears
                            // and the screen stays open.
                            it.data?.paySuccessUrl?.let { url ->
                                val dialog = PayPalWebDialog(this@TabletPurchaseActivity)
                                // For order id A1, the query appended to the returned URL is
                                // ?id=A1&hide=true; the screen finishes as a success only through
                                // the web dialog's callback.
                                dialog.loadPayUrl("$url?id=${orderId}&hide=true") {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                                dialog.show()
                            }
                        } else {
                            // A failed order-state check still shows the purchase-successful
                            // message, and confirming it closes the screen with RESULT_OK.
                            showDialog(
                                getString(R.string.pay_purchase_successful),
                                true,
                            )
                        }
                    }
                } else {
                    // The paypal_pay route skips the order-state check and closes with RESULT_OK
                    // right away.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            override fun onResultCode520() {
                showDialog(getString(R.string.pay_un_subscribe_first))
            }

            override fun onResultCode519() {
                showDialog(getString(R.string.pay_check_network))
            }
        })
    }

    private fun initViews() {
        dataBinding.basicRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        basicAdapter = TabletSubscriptionAdapter()
        dataBinding.basicRecyclerView.adapter = basicAdapter

        dataBinding.additionalRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        additionalAdapter = TabletSubscriptionAdapter()
        dataBinding.additionalRecyclerView.adapter = additionalAdapter

        // Both adapters listen only for taps on the child view with id buy.
        basicAdapter?.addChildClickViewIds(R.id.buy)
        basicAdapter?.setOnItemChildClickListener { _, _, position ->
            val product = basicAdapter!!.data[position] as PurchaseData.Product
            // A tap on a basic product is sent as an upgrade, while a tap on an additional product
            // is sent as a normal purchase; the field keeps whichever was tapped last.
            subscribeType = SubscribeType.UPGRADE
            var isPostpaid = false
            // Users whose payPlan is exactly postpaid get a rejection dialog and no purchase
            // starts; a null payPlan counts as not postpaid.
            userInfo().payPlan?.let {
                if (it == "postpaid") {
                    isPostpaid = true
                }
            }
            if (isPostpaid) {
                showDialog(getString(R.string.pay_postpaid_rejection))
            } else {
                //查询直播的
                payController.startPurchase(
                    product,
                    subscribeType,
                    contentId,
                    intentType,
                )
            }
        }
        additionalAdapter?.addChildClickViewIds(R.id.buy)
        additionalAdapter?.setOnItemChildClickListener { _, _, position ->
            val product = additionalAdapter!!.data[position] as PurchaseData.Product
            subscribeType = SubscribeType.NORMAL
            var isPostpaid = false
            userInfo().payPlan?.let {
                if (it == "postpaid") {
                    isPostpaid = true
                }
            }
            if (isPostpaid) {
                showDialog(getString(R.string.pay_postpaid_rejection))
            } else {
                //查询直播的
                payController.startPurchase(
                    product,
                    subscribeType,
                    contentId,
                    intentType,
                )
            }
        }


        val eventAssetId = intent.getStringExtra("eventAssetId")

        // An npvr type asks for the first page of up to 20 products with offset 0, and ignores
        // contentId.
        if (intentType == "npvr") {
            viewModel.queryProduct(0, 20, "npvr")
        } else {
            // This local value shadows the field, so the field is written explicitly through
            // this@TabletPurchaseActivity; when the contentId extra is missing, no product query
            // runs at all.
            val contentId = intent.getStringExtra("contentId")
            contentId?.let {
                this@TabletPurchaseActivity.contentId = it
                // A non-empty type such as catch-up or on-demand also sends the type and
                // eventAssetId, while an empty type queries live products by content id alone.
                if (intentType != "") {
                    //回看，点播
                    viewModel.queryProductByContentId(
                        it,
                        intentType,
                        eventAssetId,
                    )
                } else {
                    //直播
                    viewModel.queryProductByContentId(it)
                }
            }
        }
        //查询当前订阅项目
        viewModel.queryCurrentSubscribe()

        //获取相关链接信息
        configViewModel = ConfigViewModel()
        // The observer is attached before loadLinkInfo so that the first delivered value reaches
        // linkInfo.
        configViewModel.linkInfoLiveData.observe(this) {
            linkInfo = it
        }
        configViewModel.loadLinkInfo()
    }


}
