/*
 * Runs the tablet home screen: menu data from HomeViewModel becomes bottom-navigation items and a
 * ViewPager of fragments, header buttons open other screens, and a receiver for time ticks turns
 * due schedule reminders into notifications. The main data path is onCreate → loadMenuData → the
 * menuData observer → addFragments → handleMenuIntent. The menus list, the fragments list and
 * homeViewPagerAdapter are shared state: setupViews must create the adapter before any menu data
 * arrives, because addFragments calls notifyDataSetChanged on it. A second path runs from the
 * location permission to the last known location, then to a country code, a Firebase token and a
 * single country topic subscription.
 */
package com.zalsaro.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.databinding.BaseMainBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.ActivityStackManager
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.FirebaseTopicData
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.bean.ScheduleReminderData
import com.zalsaro.common.broadcast.RefreshReceiver
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.newFragmentInstance
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.mobile.fragment.EmptyFragment
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UrlToDrawable
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.util.Utils
import com.zalsaro.common.views.NavigationBarView
import com.zalsaro.fragment.liveEvent.TabletLiveEventFragment
import com.zalsaro.fragment.newLive.NewLiveFragment
import com.zalsaro.home.R
import com.zalsaro.network.bean.MenuData
import com.zalsaro.network.bean.UpgradeVersionData

import pager.FragmentListPagerAdapter
import app.network.FeatureFlags
import calbefen.ActionTracker
import app.deeplink.DeepLinkRouter
import app.viewmodel.ConfigViewModel
import app.viewmodel.EventViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.LiveEventViewModel
import app.viewmodel.HistoryViewModel
import app.viewmodel.NotificationViewModel
import app.viewmodel.PlayerModel

import com.zalsaro.network.googleMap.GoogleMapViewModel

import org.litepal.LitePal

import app.router.routes.TabletLiveRouter

import app.ui.NotificationDialog
import dialog.UpdateAppDialog

import app.search.TabletVodParentFragment
import app.search.VodFragment
import app.search.VodParentFragment

import app.shortvideo.ui.ShortVideoFragment

import java.util.Date

/**
 * The route path here is the same one onNewIntent opens when it recreates the screen. Implementing
 * MessageClickListener lets DeepLinkRouter.handleIntentExtras call back into
 * onMessageClick(templateCode) with this activity as the listener.
 */
@Route(path = "/tablet/home_activity")
class TabletHomeActivity : BaseVMActivity<HomeViewModel, BaseMainBinding>(),
    DeepLinkRouter.MessageClickListener {

    /**
     * True whenever the Hawk "template" value is anything other than "mobile_ott", including when
     * it is absent. When true, every navigation click makes the search container visible again.
     */
    private var isOttTemplate = false

    /**
     * Registered in onCreate for time-tick and date-change broadcasts and unregistered in
     * onDestroy; its listener is assigned right after registration.
     */
    private val refreshReceiver: RefreshReceiver by lazy {
        RefreshReceiver()
    }
    /**
     * Persists across requestLocation calls, so a later last-known location replaces it only when
     * its accuracy value is smaller.
     */
    private var lastLocation: Location? = null
    /**
     * Holds the last MenuData taken from a "menuData" extra, so a later handleMenuIntent call
     * whose intent has no such extra reuses it.
     */
    private var menuData: MenuData? = null
    /**
     * Time in milliseconds of the back press that showed the exit toast; starting at 0 makes the
     * first press always show the toast.
     */
    private var lastBackPressTime: Long = 0

    /** The last resume's unread count; its observer is removed at the next resume. */
    private var unreadCount: LiveData<Int>? = null


    /**
     * Serves the unread badge count, topic reporting after a successful subscription, and open
     * records for notification messages.
     */
    private val messageViewModel by lazy {
        ViewModelProvider(this)[NotificationViewModel::class.java]
    }

    /**
     * Used in this class only to load link info when onCreate starts with a network connection.
     */
    private val scanViewModel by lazy {
        ViewModelProvider(this)[ConfigViewModel::class.java]
    }

    /**
     * Requests the cycle time, uploads collected actions with the session id, and reports the
     * upload result that bindPersonClick observes.
     */
    private val reminderViewModel by lazy {
        ViewModelProvider(this)[PlayerModel::class.java]
    }

    /**
     * Play history is fetched once, in onCreate, and only when the device is online.
     */
    private val watchViewModel by lazy {
        ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    private val recommendViewModel by lazy {
        ViewModelProvider(this)[EventViewModel::class.java]
    }

    /**
     * Turns a "latitude,longitude" string into a country code through a callback; requestLocation
     * uses it only when no country code is cached.
     */
    private val countryViewModel by lazy {
        ViewModelProvider(this)[GoogleMapViewModel::class.java]
    }

    /**
     * Maps country codes to topic names. The "OTHER" entry must stay last, because selectCountry
     * falls back to firebaseTopics.last() for any code not in the list. For example, "SG" picks
     * "firebase-topic-Singapore", while "FR" picks the last entry and overwrites its countryCode
     * with "FR".
     */
    private val firebaseTopics = listOf(
        FirebaseTopicData("ID", "Indonesia", "firebase-topic-Indonesia"),
        FirebaseTopicData("IT", "Italy", "firebase-topic-Italy"),
        FirebaseTopicData("SG", "Singapore", "firebase-topic-Singapore"),
        FirebaseTopicData("MY", "Malaysia", "firebase-topic-Malaysia"),
        FirebaseTopicData("GB", "England", "firebase-topic-UK"),
        FirebaseTopicData("OTHER", "OTHER", "firebase-topic-Other"),
    )


    /**
     * All observers use this activity as the lifecycle owner, so they deliver only while it is
     * started and are removed when it is destroyed.
     */
    override fun startObserve() {
        // A null value means no upgrade is offered. Otherwise the dialog shows the version and
        // release notes, and data.enforce sets whether the update is forced.
        viewModel.upgradeVersion.observe(this) { data: UpgradeVersionData.Data? ->
            if (data == null) {
                return@observe
            }
            UpdateAppDialog.Builder(this).setVersionName(data.version)
                .setForced(data.enforce).setDescriptions(data.releaseNote)
                .setUpdateClickListener { }.create().show()
        }

        // Builds the tabs. The menus field is assigned before the navigation bar and pager are
        // filled, because onPageSelected and reportMenuClick read it. handleMenuIntent is posted
        // to the navigation view so it runs on a later loop pass, after setData has handed the new
        // items to the bar, whose getData it reads.
        viewModel.menuData.observe(this) { data ->
            if (data == null) {
                return@observe
            }

            UserInfoUtils.saveMenuCache(data)
            menus = data.menus
            preloadIcons(menus)
            dataBinding.bottomNavigation.setIsBottomNavigationBar(true)
            dataBinding.bottomNavigation.setData(menus, false, dataBinding.viewPager)
            addFragments(menus)
            dataBinding.bottomNavigation.post {
                handleMenuIntent(intent)
            }
        }

        // Any base result closes the end drawer and hides the message badge, and it sends the same
        // empty event_resume signal that onResume sends.
        viewModel.baseResult.observe(this) {
            LiveDataBus.get().with("event_resume").setValue("")
            dataBinding.drawerLayout.closeDrawer(GravityCompat.END)
            dataBinding.messageCount.gone()
        }

        recommendViewModel.existNewEvent.observe(this) { }
    }

    /**
     * Supplies the base class's viewModel; ViewModelProvider(this) scopes it to this activity, so
     * it survives configuration changes.
     */
    override fun initVM(): HomeViewModel {
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_home
    }

    /**
     * Views are set up before listeners, and setupViews creates homeViewPagerAdapter, which
     * addFragments later requires.
     */
    private fun setupUi() {
        setupViews()
        setupListeners()
    }

    /**
     * Asks Google Play services to install the barcode scanner module up front, so the scan button
     * need not wait for the download; the returned task is not observed.
     */
    private fun installModules() {
        val moduleInstallClient = ModuleInstall.getClient(this)
        val moduleInstallRequest =
            ModuleInstallRequest.newBuilder().addApi(GmsBarcodeScanning.getClient(this)).build()
        moduleInstallClient.installModules(moduleInstallRequest)
    }

    /**
     * Pending tracker events are flushed before the base info is recorded, which uses the member
     * id, the platform label "androidtablet" and the user language.
     */
    private fun initAnalytics() {
        reminderViewModel.requestCycleTime()
        ActionTracker.getInstance().flushEvents()
        val userInfo = UserInfoUtils.userInfo()
        ActionTracker.getInstance()
            .recordBaseInfo(userInfo.userInfo.memberId, "androidtablet", UserInfoUtils.getUserLanguage())
    }

    /**
     * Order matters: the UI and adapter come first, so that menu results arriving later find the
     * adapter ready. The receiver is then registered, the back handler added, and the location
     * permission flow started last.
     */
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setupUi()
        installModules()
        initAnalytics()
        // When the device is offline, none of these five requests runs.
        if (Utils.isNetConnected(this)) {
            viewModel.loadMenuData(true)
            viewModel.checkUpgradeVersion()
            watchViewModel.getPlayHistory()
            scanViewModel.loadLinkInfo()
            reminderViewModel.postActionCollection(ActionTracker.getInstance().getSessionId())
        }
        // ACTION_TIME_TICK arrives once a minute and is delivered only to receivers registered at
        // runtime, so due reminders are checked about once a minute while the activity is alive.
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_DATE_CHANGED)
        registerReceiver(refreshReceiver, filter)

        // Loads the subscribed live list right away; the same call with "liveevent", 0 and -1
        // repeats on every tick.
        liveEventViewModel.refreshSubscribeLiveList("liveevent", 0, -1)

        refreshReceiver.onTimeChangeListener = object : RefreshReceiver.OnTimeChangeListener {
            override fun onTimeChange() {
                // 在此处执行系统时间变化时的相关操作
                liveEventViewModel.refreshSubscribeLiveList("liveevent", 0, -1)

                // Reads every stored reminder from LitePal. Each one whose reminderTime in epoch
                // milliseconds is at or before now is posted and then deleted. For example, a
                // reminder for 10:00:00 fires on the 10:00:30 tick but not on the 09:59 tick, and
                // a reminder that fell due while the app was closed fires on the first tick after
                // it reopens.
                val list =
                    LitePal.findAll<ScheduleReminderData>(ScheduleReminderData::class.java)
                for (item in list) {
                    if (item.reminderTime <= Date().time) {
                        // FLAG_IMMUTABLE is added from Android 12, which requires it. FLAG_UPDATE_CURRENT
                        // makes an existing PendingIntent with the same request code take this
                        // intent's extras.
                        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                        // The tap target is the live screen for this reminder's channel and
                        // schedule, built by TabletLiveRouter.
                        val intent =
                            TabletLiveRouter(item.channelId, item.scheduleId).prepareIntent(this@TabletHomeActivity)
                        // Hashes a string such as "12:345" into an int that serves as both the
                        // request code and the notification id. A reminder for the same channel
                        // and schedule therefore reuses one PendingIntent and one notification
                        // slot.
                        val reminderCode = "${item.channelId}:${item.scheduleId}".hashCode()
                        val pendingIntent =
                            PendingIntent.getActivity(
                                this@TabletHomeActivity, reminderCode, intent, flags
                            )

                        val channelId = getString(com.alnora.firebase.R.string.default_notification_channel_id)
                        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        // setAutoCancel(true) removes the notification when it is tapped, and the
                        // content text is the schedule name.
                        val notificationBuilder = NotificationCompat.Builder(this@TabletHomeActivity, channelId)
                            .setSmallIcon(com.alnora.firebase.R.drawable.notification_icon)
                            .setContentTitle(getString(R.string.application_name))
                            .setContentText(item.scheduleName).setAutoCancel(true)
                            .setSound(defaultSoundUri).setContentIntent(pendingIntent)

                        val notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                        // Since android Oreo notification channel is needed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Creating a channel whose id already exists leaves the user's
                            // importance and sound settings for it unchanged.
                            val channel = NotificationChannel(
                                channelId, title, NotificationManager.IMPORTANCE_DEFAULT
                            )
                            notificationManager.createNotificationChannel(channel)
                        }
                        // Each reminder uses its own notification id and request code, so due
                        // reminders in the same tick are all shown.
                        notificationManager.notify(reminderCode, notificationBuilder.build())
                        // Deleting the row after notify keeps the reminder from firing again on
                        // the next tick.
                        item.delete()
                    }
                }

            }
        }
        // Exit needs two back presses within 2000 ms. A press at time t shows the toast; a press
        // at t+1500 finishes the activity; a press at t+2500 shows the toast again and restarts
        // the window.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(
                        applicationContext, getString(R.string.back), Toast.LENGTH_LONG
                    ).show()
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    finish()
                }
            }
        })
        // Request permission to use location
        if (ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission already granted: go straight to the last-known-location lookup.
            requestLocation()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // The user has denied the permission before, so the explanation is shown first and the
            // request is launched only from its OK button.
            PopTipsDialog.Builder(this).setMessage(getString(R.string.home_location_declaration_des))
                .setWarnIconShowing(true).setOkClickListener {
                    permissionLauncher.launch(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                }.create().show()
        } else {
            // This covers a first request, and also permanent denial, where the system answers
            // denied without showing UI, so the launcher callback then offers the settings page.
            permissionLauncher.launch(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires. A denial shows a dialog whose button opens this
     * app's details page in system settings.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // 用户已授予权限，执行相关操作
                // 这里可以进行定位等操作
                requestLocation()
            } else {
                // 用户拒绝授权，可以提示用户或者进行相应处理
                val string = getString(R.string.home_location_declaration_des)
                PopTipsDialog.Builder(this).setMessage(string).setWarnIconShowing(true)
                    .setOkButtonText(getString(R.string.edit_info_go_to_setting))
                    .setOkClickListener {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                    }
                    .create().show()
            }
        }

    /**
     * Rechecks the permission because it is called both from onCreate and from the launcher
     * callback. It reads only cached last-known fixes from enabled providers and asks for no new
     * fix, so with no cached fix nothing after the loop runs and no topic is subscribed.
     */
    private fun requestLocation() {
        if (ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            val providers = locationManager.getProviders(true)

            // Keep the most accurate last known location
            for (provider in providers) {
                val location =
                    locationManager.getLastKnownLocation(provider) ?: continue
                // A smaller accuracy value is a tighter radius in meters, so this keeps the most
                // precise fix among the providers.
                if (lastLocation == null || location.accuracy < lastLocation!!.accuracy) {
                    lastLocation = location
                }
            }
            lastLocation?.apply {
                try {
                    // A cached country code skips the lookup. Otherwise the coordinates go out as
                    // their Double strings joined by a comma, e.g. "1.5,103.25", and the callback
                    // passes the resolved code to selectCountry.
                    if (UserInfoUtils.getCountryCode().isEmpty()) {
                        countryViewModel.getCountryCode(
                                "${this.latitude},${this.longitude}"
                            ) { countryCode ->
                            selectCountry(countryCode)
                        }
                    } else
                        selectCountry(UserInfoUtils.getCountryCode())
                } catch (e: Exception) {
                    // Catches only exceptions thrown while the lookup is started or while the
                    // cached code is handled; failures inside the asynchronous callback are not
                    // caught here.
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * The token comes back asynchronously, and subscribeTopic receives the finished task whether
     * or not it succeeded.
     */
    private fun fetchFirebaseToken(data: FirebaseTopicData) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            subscribeTopic(data, task)
        }
    }

    private fun setupViews() {
        // Read once when the screen is built; a later change to the Hawk value does not affect
        // this instance.
        isOttTemplate = Hawk.get<String>("template") != "mobile_ott"
        dataBinding.view.visible()
        dataBinding.searchContainer.visible()
        dataBinding.topNavigationButtons.gone()
        dataBinding.bottomNavGroup.visible()
        dataBinding.person.gone()

        // The adapter wraps this same fragments list object, and addFragments mutates it and then
        // notifies. Replacing the list instead of mutating it would leave the pager showing stale
        // pages.
        homeViewPagerAdapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        dataBinding.viewPager.adapter = homeViewPagerAdapter
        // Every click is reported first. Then, per menu type, the pager moves to the item and the
        // keep-screen-on flag is set for "live" and "liveevent" and cleared for the other listed
        // types. A type not listed here changes neither the page nor the flag.
        dataBinding.bottomNavigation.setOnNavigationItemClickListener(object :
            NavigationBarView.OnNavigationItemClickListener {
            override fun onNavigationItemClick(
                menuInfo: HomeMenuData.Menu, position: Int, isClickValid: Boolean
            ) {
                reportMenuClick(position, menuInfo)
                if (isOttTemplate) {
                    dataBinding.searchContainer.visible()
                }
                when (menuInfo.type) {
                    "vr" -> {
                        dataBinding.viewPager.currentItem = position
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                    "live" -> {
                        // Before the live tab shows, the PIP activity is finished whenever
                        // the top activity is not this one.
                        val stackManager = ActivityStackManager.getInstance()
                        if (stackManager.currentActivity() != this@TabletHomeActivity) {
                            stackManager.finishPIPActivity()
                        }
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        dataBinding.viewPager.currentItem = position
                    }
                    "picture" -> {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        dataBinding.viewPager.currentItem = position
                    }
                    "wemedia" -> {
                        dataBinding.viewPager.currentItem = position
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                    "vod" -> {
                        dataBinding.viewPager.currentItem = position
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                    "user" -> {
                        dataBinding.searchContainer.gone()
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        dataBinding.viewPager.currentItem = position
                    }
                    "liveevent" -> {
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        dataBinding.viewPager.currentItem = position
                    }
                }
            }
        })
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Fires for swipes and for code-driven page changes alike. It hides the top navigation
            // on the "user" page and keeps the bottom bar's highlight in step, which assumes page
            // positions line up with the menus indices.
            override fun onPageSelected(position: Int) {
                dataBinding.topNavigation.visibility =
                    if (menus[position].type != "user") View.VISIBLE else View.GONE
                dataBinding.bottomNavigation.refreshCurrentPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


    }

    private fun setupListeners() {
        dataBinding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {})

        bindHeaderClicks()
        bindPersonClick()
    }


    /**
     * The drawer opens only for signed-in users. Local tracker JSON files are deleted only after
     * the action upload reports resultCode 0, so events stay on disk until the server accepts
     * them.
     */
    private fun bindPersonClick() {
        dataBinding.person.clickDelay {
            if (isSignIn()) {
                dataBinding.drawerLayout.openDrawer(GravityCompat.END)
            }
        }
        reminderViewModel.actionCollectionResult.observe(this) { isSucceed ->
            if (isSucceed.resultCode == 0) {
                ActionTracker.getInstance().deleteJsonFiles()
            }
        }
    }

    private fun bindHeaderClicks() {
        // Scans only QR and Aztec codes, with auto zoom, and shows the raw value in a toast;
        // cancellation and failure produce no feedback.
        dataBinding.ivScan.clickDelay {
            val mlKitOnDeviceOptions =
                GmsBarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
                    .enableAutoZoom().build()
            val scanner = GmsBarcodeScanning.getClient(this, mlKitOnDeviceOptions)
            scanner.startScan().addOnSuccessListener { barcode ->
                    Toast.makeText(this, barcode.rawValue, Toast.LENGTH_SHORT).show()
                }
                .addOnCanceledListener {
                    // Task canceled
                }
                .addOnFailureListener {

                }
        }
        dataBinding.tvSubtitle.setOnClickListener { openSubscription(it) }

        //搜索
        dataBinding.searchContainer.setOnClickListener {
            openSearch(it)
        }

        dataBinding.ivLogo.setOnClickListener {
            onMessageClick(it)
        }

        // This button opens TabletSearchActivity, while the search container opens
        // TabletMgrSearchActivity. Passing 0, 0 to overridePendingTransition removes the
        // transition animation.
        dataBinding.search.clickDelay {
            startActivity(Intent(this, TabletSearchActivity::class.java))
            overridePendingTransition(0, 0)
        }

        // Watch history requires sign-in, while settings opens for everyone.
        dataBinding.watchHistory.clickDelay {
            if (isSignIn()) {
                open("/tablet_mine/TabletWatchHistoryActivity")
            }
        }

        dataBinding.settings.clickDelay {
            open("/tablet_mine/TabletMGRSettingActivity")
        }
    }

    /**
     * Stops with only a log when the token task failed, and stops silently when notifications are
     * turned off, in which case no topic is unsubscribed either. Otherwise every other topic is
     * unsubscribed before the chosen one is subscribed, and only a successful subscription reports
     * the token, topic name and country code to the server.
     */
    private fun subscribeTopic(topic: FirebaseTopicData, task: Task<String>) {

        if (!task.isSuccessful) {
            LogUtil.e(TAG, "fireBase token failed${task.exception}")
            return
        }

        if (!UserInfoUtils.isNoticeOpen()) {
            return
        }
        // A null result becomes an empty token string.
        val firebaseToken = task.result ?: ""
        LogUtil.e(TAG, firebaseToken)
        // Compares by topic name, so for an unknown country the reused "OTHER" entry is the one
        // kept subscribed.
        firebaseTopics.filter {
            topic.topicName != it.topicName
        }.forEach {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(it.topicName)
        }
        FirebaseMessaging.getInstance().subscribeToTopic(topic.topicName).addOnCompleteListener {
            if (!it.isSuccessful) {
                LogUtil.e(TAG, "fireBase token failed${task.exception}")
            } else {
                messageViewModel.reportTopicName(
                    firebaseToken, topic.topicName, topic.countryCode
                )
                LogUtil.e(TAG, "fireBase token success,topicName:${topic.topicName}")
            }
        }.addOnFailureListener { e ->
            LogUtil.e(
                TAG, "fireBase token failed ${e.message}"
            )
        }

    }


    /**
     * A null intent or a missing extra becomes an empty string, so TabletLiveActivity.start always
     * receives non-null ids.
     */
    fun openLiveActivity(intent: Intent?) {
        val scheduleId = intent?.getStringExtra("scheduleId").orEmpty()
        val channelId = intent?.getStringExtra("channelId").orEmpty()
        TabletLiveActivity.start(this, scheduleId, channelId)
    }


    /**
     * DeepLinkRouter calls this when a notification message is opened; a null template code
     * records nothing.
     */
    override fun onMessageClick(templateCode: String?) {
        templateCode?.let {
            messageViewModel.postFirebaseOpenRecord(it)
        }
    }

    /**
     * The notification dialog opens only for signed-in users, and closing it sends the same
     * event_resume signal that onResume sends.
     */
    private fun onMessageClick(view: View) {
        if (isSignIn()) {
            NotificationDialog(this).apply {
                setOnDisMissListener {
                    LiveDataBus.get().with("event_resume").setValue("")
                }
            }.show()
        }
    }

    private fun openSearch(view: View) {
        startActivity(Intent(this, TabletMgrSearchActivity::class.java))
        overridePendingTransition(0, 0)
    }

    private fun openSubscription(view: View) {
        open("/tablet_mine/TabletSubscriptionActivity")
    }

    /**
     * A type of "menu" or "recommend" selects a navigation item through handleMenuIntent. Any
     * other intent goes to DeepLinkRouter, with this activity serving as both context and
     * message-click listener.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("recreate:Boolean?=false", false)) {
            finish()
            open("/tablet/home_activity")
        }
        val typeStr = intent.getStringExtra("type")
        if (typeStr == "menu" || typeStr == "recommend") {
            handleMenuIntent(intent)
        } else {
            DeepLinkRouter.getInstance().handleIntentExtras(intent, this, this)
        }
    }

    /**
     * Applies the saved language on every resume. A non-empty token counts as signed in: the old
     * unread-count LiveData loses its observers before a new one is fetched, so observers do not
     * pile up across resumes. Badge examples: 0 is hidden, 5 shows "5", and 150 shows "99". In
     * both branches the drawer stays locked closed.
     */
    override fun onResume() {
        super.onResume()
        val userInfo = UserInfoUtils.userInfo()
        AppLanguageUtils.changeAppLanguage(this, UserInfoUtils.getUserLanguage())
        if (userInfo.token.isNotEmpty()) {
            dataBinding.ivScan.visibility = View.VISIBLE
            LiveDataBus.get().with("event_resume").setValue("")
            unreadCount?.removeObservers(this)
            unreadCount = messageViewModel.getUnreadNotificationCount()
            unreadCount!!.observe(this) {
                dataBinding.messageCount.visibility = if (it > 0) View.VISIBLE else View.GONE
                if (it > 99) {
                    dataBinding.messageCount.text = "99"
                } else {
                    dataBinding.messageCount.text = it.toString()
                }
            }
            dataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            dataBinding.ivScan.visibility = View.GONE
            dataBinding.messageCount.gone()
            dataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    /**
     * After a restore the pager always returns to the first page, not the page that was saved.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        dataBinding.viewPager.currentItem = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.e(TAG, "onDestroy")
        // Pairs with the registerReceiver call in onCreate; time-tick reminders stop once the
        // activity is destroyed.
        unregisterReceiver(refreshReceiver)
    }

    /**
     * Replaced on every menuData emission; onPageSelected indexes it by page position, and
     * reportMenuClick sends its size.
     */
    private var menus: List<HomeMenuData.Menu> = ArrayList()
    private lateinit var homeViewPagerAdapter: FragmentListPagerAdapter
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Keys join the menu type and menuId, e.g. "vod" with id 12 gives "vod12", and map to that
     * menu's index in the list.
     */
    private val menuIndexMap = HashMap<String, Int>()
    private val liveEventViewModel: LiveEventViewModel by lazy {
        ViewModelProvider(this)[LiveEventViewModel::class.java]
    }
    /**
     * Picks one fragment per menu type and sets viewpagerPosition where the fragment supports it.
     * For "vod", "vr" and "wemedia", a menu without child menus gets a single-list fragment, while
     * one with children gets a parent fragment that preselects menuId. Router-built fragments fall
     * back to EmptyFragment when the route yields null. The adapter is notified once, after the
     * loop.
     */
    private fun addFragments(menus: List<HomeMenuData.Menu>) {
        Log.e(TAG, "addFragments: " + menus.size)
        for (i in menus.indices) {
            val menuInfo = menus[i]
            Log.e(TAG, "addFragments: menuInfo.type = " + menuInfo.type)
            when (menuInfo.type) {
                "vod" -> {
                    if (menuInfo.childMenus.isNullOrEmpty()) {
                        val fragment = VodFragment.newInstance(
                            menuInfo.menuId, menuInfo.categoryId.toString()
                        )
                        fragment.viewpagerPosition = i
                        fragments.add(fragment)
                    } else {
                        val vodFragment = VodParentFragment()
                        vodFragment.viewpagerPosition = i
                        vodFragment.getSelectedIndex().value = menuInfo.menuId
                        fragments.add(vodFragment)
                    }
                }
                "vr" -> {
                    if (menuInfo.childMenus.isNullOrEmpty()) {
                        // The extra true argument is the only difference from the "vod"
                        // single-list case.
                        val fragment = VodFragment.newInstance(
                            menuInfo.menuId, menuInfo.categoryId.toString(), true
                        )
                        fragment.viewpagerPosition = i
                        fragments.add(fragment)
                    } else {
                        val vrVodFragment = VodParentFragment()
                        vrVodFragment.viewpagerPosition = i
                        vrVodFragment.getSelectedIndex().value = menuInfo.menuId
                        vrVodFragment.setTabSelectedByUser(true)
                        fragments.add(vrVodFragment)
                    }
                }
                "wemedia" -> {
                    if (menuInfo.childMenus.isNullOrEmpty()) {
                        val fragment =
                            ShortVideoFragment.createInstance(menuInfo.categoryId.toString())
                        fragment.viewpagerPosition = i
                        fragments.add(fragment)
                    } else {
                        val shortVideoFragment = TabletVodParentFragment()
                        shortVideoFragment.getSelectedIndex().value = menuInfo.menuId
                        shortVideoFragment.viewpagerPosition = i
                        fragments.add(shortVideoFragment)
                    }
                }

                "user" -> {
                    // The feature flag decides which of the two "me" routes is created.
                    if (FeatureFlags.isOttOnly()) {
                        fragments.add(
                            newFragmentInstance("/tablet_mine/TabletMeFragment") { }
                                ?: EmptyFragment.newInstance()
                        )
                    } else {
                        fragments.add(
                            newFragmentInstance("/tablet_mine/TabletMgrMeFragment") { }
                                ?: EmptyFragment.newInstance()
                        )
                    }
                }

                "picture" -> {
                    fragments.add(
                        newFragmentInstance("/tablet_graphics/TabletGraphicFragment") {
                            withInt("menuId", menuInfo.menuId)
                        } ?: EmptyFragment.newInstance()
                    )
                }

                "live" -> {
                    fragments.add(NewLiveFragment.newInstance(menuInfo.categoryId, null))
                }

                "liveevent" -> {
                    fragments.add(
                        TabletLiveEventFragment.newInstance(
                            menuInfo.categoryId, menuInfo.menuId
                        )
                    )
                }
            }
            // Written for every menu, including types that add no fragment above.
            menuIndexMap[(menuInfo.type + menuInfo.menuId)] = i
        }
        homeViewPagerAdapter.notifyDataSetChanged()
    }

    /**
     * A listed code is saved through setCountryCode before the token fetch. An unlisted code is
     * written onto the shared "OTHER" entry and not saved, so a later requestLocation looks it up
     * again.
     */
    private fun selectCountry(code: String) {
        var topicData = firebaseTopics.firstOrNull { topic -> topic.countryCode == code }
        if (topicData == null) {
            topicData = firebaseTopics.last()
            topicData.countryCode = code
            fetchFirebaseToken(topicData)
        } else {
            UserInfoUtils.setCountryCode(code)
            fetchFirebaseToken(topicData)
        }
    }

    /**
     * Sends the position, menu id, menu name, total menu count and an empty string to the tracker.
     */
    private fun reportMenuClick(position: Int, menuInfo: HomeMenuData.Menu) {
        ActionTracker.getInstance().recordMenuClick(
            position, menuInfo.menuId, menuInfo.menuName, menus.size, ""
        )
    }

    /**
     * Converts each menu's normal icon and focus icon URL, using a new UrlToDrawable for each
     * call.
     */
    private fun preloadIcons(menus: List<HomeMenuData.Menu>) {
        if (menus.isNotEmpty()) {
            for (i in menus.indices) {
                val menu = menus[i]
                UrlToDrawable().transformDrawable(menu.icon, this)
                UrlToDrawable().transformDrawable(menu.focusIcon, this)
            }
        }
    }

    /**
     * An incoming "menuData" extra overrides the stored menuData, and the stored one is reused
     * otherwise. For example, menuId "7" matching the bar item at index 2 selects index 2 on a
     * later pass. Any recommendId other than "-1" is also posted to DeepLinkRouter.menuLiveData.
     */
    private fun handleMenuIntent(intent: Intent) {
        val menu = intent.getParcelableExtra<MenuData>("menuData")
        if (menu != null) {
            menuData = menu
        }
        val tempMenuId = menuData?.menuId ?: "-1"
        val id = tempMenuId.toInt()
        if (id != -1) {
            //根据传进来的Id和 menuItems.id的id的值进行判断 先选中对应的位置
            val s = dataBinding.bottomNavigation.getData()
            // Comes out as -1 when the bar has no data or no item carries that id, and then no
            // selection is made.
            val index = s?.indexOfFirst { it.menuId == id } ?: -1
            if (index != -1) {
                dataBinding.bottomNavigation.post {
                    selectNavIcon(index)
                }
            }
        }
        val recommendId = menuData?.recommendId ?: "-1"
        if (recommendId.toInt() != -1) {
            DeepLinkRouter.getInstance().menuLiveData.postValue(menuData)
        }

    }

    /**
     * 选中底部导航的对应的Item
     */
    private fun selectNavIcon(position: Int) {
        dataBinding.bottomNavigation.selectIcon(position)
    }

    companion object
}
