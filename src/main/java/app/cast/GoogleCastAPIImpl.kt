/*
 * Bridges the app's playback state to a Cast receiver over AndroidX MediaRouter and the Google
 * Cast framework. At first use it takes the media router and asks for the shared CastContext.
 * Context, session, route and cast-state changes then flow through a chain of setters that swap
 * listeners and post the resulting state into two stores taken from PlayerManager. Each player
 * command becomes a RequestTask keyed by a fresh UUID. The task is registered in RequestRegistry
 * and sent as JSON on one custom namespace. Incoming receiver messages are matched back to that
 * task by their sessionId, and messages that match no task are routed by their "action" field into
 * playback events.
 */
package app.cast

import android.annotation.SuppressLint
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import app.playback.CastStore
import app.playback.PlaybackStore
import app.playback.PlayerManager
import app.player.ads.AdPlaybackHelper
import com.google.android.gms.cast.ApplicationMetadata
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.gson.JsonObject
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.tellato.elrefen.cast.bean.framework.Quality
import com.tellato.elrefen.cast.bean.framework.RouterDevice
import com.tellato.elrefen.cast.bean.receive.BaseResponse
import com.tellato.elrefen.cast.bean.report.ReportMediaReady
import com.tellato.elrefen.cast.bean.report.ReportProgress
import com.tellato.elrefen.cast.bean.report.ReportQuality
import com.tellato.elrefen.cast.bean.send.FinishCast
import com.tellato.elrefen.cast.bean.send.SetAudioTrack
import com.tellato.elrefen.cast.bean.send.SetDisplaySize
import com.tellato.elrefen.cast.bean.send.SetLiveEventTime
import com.tellato.elrefen.cast.bean.send.SetMedia
import com.tellato.elrefen.cast.bean.send.SetPlayEnd
import com.tellato.elrefen.cast.bean.send.SetPlaySpeed
import com.tellato.elrefen.cast.bean.send.SetPlayState
import com.tellato.elrefen.cast.bean.send.SetProgress
import com.tellato.elrefen.cast.bean.send.SetQuality
import com.tellato.elrefen.cast.bean.send.SetSubtitle
import com.tellato.elrefen.cast.bean.send.SetVolume
import com.tellato.elrefen.weight.ExoLogger
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.GSONUtils
import com.zalsaro.common.util.LogUtil
import app.cast.api.CastApi
import app.cast.api.PlayCallback
import app.state.ConnectionState
import app.state.PlaybackEvent
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The object holds the media router, Cast context and listeners for the life of the process, which
 * is why the static-field-leak lint warning is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object GoogleCastAPIImpl : CastApi{

    /**
     * Both stores are read once, when the object is initialised. If either is null at that moment,
     * every later post to it is skipped through the safe calls, even if PlayerManager fills it in
     * afterwards.
     */
    private var liveDataHolder: CastStore? = PlayerManager.castStore
    private var viewModel: PlaybackStore? = PlayerManager.playbackStore

    /**
     * Set only through setCastContext, which moves the cast-state and session listeners and the
     * router callback from the old context to the new one.
     */
    private var castContext: CastContext? = null
    /**
     * Raw CastState int; setCastState and publishState map it to ConnectionState for observers.
     */
    private var castState = CastState.NO_DEVICES_AVAILABLE
    /**
     * The session whose listener and message callback are currently attached. It is replaced only
     * via setCastSession, so the callbacks never stay on a stale session.
     */
    private var castSession: CastSession? = null
    /**
     * Recomputed from the session in setCastSession and from onApplicationStatusChanged.
     */
    private var connected = false
    private var mediaRouter: MediaRouter? = null
    /**
     * Holds only a route that passed the default, Bluetooth and enabled checks in
     * setSelectedRoute; otherwise it is null.
     */
    private var selectedRoute: MediaRouter.RouteInfo? = null
    /**
     * Pruned route list; it still contains routes whose id has a "-", which selectRouter can
     * select even though they are hidden from the posted device list.
     */
    private var routeList: List<MediaRouter.RouteInfo>? = null


    /**
     * Fallback discovery selector for remote playback and live video routes, used when the
     * CastContext offers no merged selector.
     */
    private val defaultSelector =
        MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            .addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO)
            .build()

    /**
     * Every provider and route event, whatever its kind, triggers a full refresh through
     * updateRouters rather than an incremental change. The setters then drop updates that change
     * nothing.
     */
    private val routerCallback: MediaRouter.Callback = object : MediaRouter.Callback() {
        override fun onProviderAdded(router: MediaRouter,provider: MediaRouter.ProviderInfo) {
            super.onProviderAdded(router, provider)
            updateRouters()
        }

        override fun onProviderChanged(router: MediaRouter, provider: MediaRouter.ProviderInfo) {
            super.onProviderChanged(router, provider)
            updateRouters()
        }

        override fun onProviderRemoved(router: MediaRouter, provider: MediaRouter.ProviderInfo) {
            super.onProviderRemoved(router, provider)
            updateRouters()
        }

        override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteAdded(router, route)
            updateRouters()

        }

        override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteChanged(router, route)
            updateRouters()

        }

        override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteRemoved(router, route)
            updateRouters()

        }

        // The selected route is re-read from the router inside updateRouters, so the selectedRoute
        // parameter is not used directly.
        override fun onRouteSelected(
            router: MediaRouter,
            selectedRoute: MediaRouter.RouteInfo,
            reason: Int,
            requestedRoute: MediaRouter.RouteInfo
        ) {
            super.onRouteSelected(
                router,
                selectedRoute,
                reason,
                requestedRoute
            )
            updateRouters()

        }

        override fun onRouteUnselected(
            router: MediaRouter,
            route: MediaRouter.RouteInfo,
            reason: Int
        ) {
            super.onRouteUnselected(router, route, reason)
            updateRouters()
        }
    }


    /**
     * Single background thread handed to CastContext.getSharedInstance for its initialisation
     * work.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()

    private val castStateListener =
        CastStateListener { state: Int -> onCastStateChanged(state) }

    /**
     * Only start, resume and end change state here; the other callbacks just log.
     */
    private val sessionListener: SessionManagerListener<CastSession> = object : SessionManagerListener<CastSession> {

        override fun onSessionEnded(session: CastSession, error: Int) {
            LogUtil.e("GoogleCastImpl","onSessionEnded")
            // A late end event for a session that has already been replaced must not clear the
            // current one, so the session is cleared only when it is still the active one.
            if (getSession() == session) {
                setCastSession(null)
            }
            // The playback store is reset on every session end, even when the ended session was
            // not the current one.
            viewModel?.reset()
        }

        override fun onSessionEnding(session: CastSession) {
            LogUtil.e("GoogleCastImpl","onSessionEnding")
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            LogUtil.e("GoogleCastImpl","onSessionResumeFailed")
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            LogUtil.e("GoogleCastImpl","onSessionResumed")
            // Resumed and started sessions are both adopted the same way, which attaches the cast
            // listener and the message callback to them.
            setCastSession(session)
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
            LogUtil.e("GoogleCastImpl","onSessionResuming")
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            LogUtil.e("GoogleCastImpl","onSessionStartFailed")
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            LogUtil.e("GoogleCastImpl","onSessionStarted")
            setCastSession(session)
        }

        override fun onSessionStarting(session: CastSession) {
            LogUtil.e("GoogleCastImpl","onSessionStarting")
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
            LogUtil.e("GoogleCastImpl","onSessionSuspended")

        }
    }

    /**
     * Apart from logging, only an application status change acts: it refreshes the connected flag
     * from the current session.
     */
    private val castListener = object : Cast.Listener() {

        override fun onApplicationDisconnected(statusCode: Int) {
            super.onApplicationDisconnected(statusCode)

            LogUtil.e("GoogleCastImpl","onApplicationDisconnected")
        }

        override fun onApplicationMetadataChanged(metadata: ApplicationMetadata?) {
            super.onApplicationMetadataChanged(metadata)

            LogUtil.e("GoogleCastImpl","onApplicationMetadataChanged")
        }

        override fun onApplicationStatusChanged() {
            super.onApplicationStatusChanged()
            setConnected(getSession()?.isConnected == true)
            LogUtil.e("GoogleCastImpl","onApplicationStatusChanged")
        }

        override fun onStandbyStateChanged(statusCode: Int) {
            super.onStandbyStateChanged(statusCode)

            LogUtil.e("GoogleCastImpl","onStandbyStateChanged")
        }
    }

    /**
     * At most one playMedia load is in flight; a new call cancels the previous job if it is still
     * active.
     */
    private var playJob: Job? = null
    /**
     * Adapter that forwards every message arriving on the custom namespace to
     * onCastMessageReceived.
     */
    private val  messageCallback = Cast.MessageReceivedCallback { castDevice, namespace, message ->
        onCastMessageReceived(castDevice, namespace, message)
    }

    /**
     * Set at object creation, so the first placeholder load can happen only a full interval after
     * initialisation.
     */
    private var lastKeepAliveTime = System.currentTimeMillis()
    /**
     * Sixty thousand milliseconds, that is one minute between placeholder loads.
     */
    private const val KEEP_ALIVE_INTERVAL = 60 * 1000L
    /**
     * Routes one receiver message. A reply whose sessionId matches a registered RequestTask goes
     * to that task. Anything else is dispatched on its "action" code into the playback store.
     * Unknown actions and unparsable messages change nothing apart from the placeholder check.
     */
    private fun onCastMessageReceived(device: CastDevice, namespace: String, message: String) {

        // Parsing may yield null; every later read uses safe calls, so a malformed message falls
        // through to the empty else branch.
        val json = GSONUtils.parseObject(message, JsonObject::class.java)
        ExoLogger.getInstance().logDebug("Cast接收参数:"+json)
        LogUtil.e(">>>>>>", "castMessageReceiveListener:$message")
        // asString throws when the field is not a primitive, so the try turns a malformed or
        // missing sessionId into null, which matches no task.
        val sessionId =  try {
            json?.get("sessionId")?.asString
        }catch (e:Exception){
            null
        }

        // Every incoming message passes through the rate-limited image load before it is routed.
        // This includes messages that fail to parse, so receiver traffic alone keeps triggering it
        // about once a minute while no media is preparing, playing or paused.
        loadPlaceholderIfIdle()

        // Lookup by the UUID that sendMessage2's caller stored in RequestRegistry.pendingTasks
        // before sending.
        val task = RequestRegistry.getTask(sessionId)
        if (task != null) {
            task.handleResponse(message)
        }
        else {
            // Same guarded read as for sessionId; a missing or non-string action becomes null and
            // hits the empty else branch.
            val action = try {
                json?.get("action")?.asString
            }catch (e:Exception){
                null
            }

            when (action) {
                "02001" -> {
                    viewModel?.playbackEvent?.postValue(PlaybackEvent.ERROR)
                }
                "02002" -> {
                    viewModel?.playbackEvent?.postValue(PlaybackEvent.END)
                    // The resume position for the current content is reset to 0, so finished items
                    // restart from the beginning.
                    viewModel?.putResumePosition(viewModel?.currentItem?.value?.contentId,0)
                }
                "02003" -> {
                    // The reported progress is written both to the duration LiveData and to the
                    // resume position of the current content.
                    val progress = GSONUtils.parseObject(json, ReportProgress::class.java)
                    if (progress != null) {
                        viewModel?.duration?.postValue(progress.progress)
                        viewModel?.putResumePosition(viewModel?.currentItem?.value?.contentId,progress.progress)
                    }
                }
                "02004" -> {
                    // Marks playback as started and stores the reported duration in the position
                    // LiveData.
                    val ready = GSONUtils.parseObject(json, ReportMediaReady::class.java)
                    if (ready != null) {
                        viewModel?.playbackEvent?.postValue(PlaybackEvent.PLAY)

                        viewModel?.position?.postValue(ready.duration)
                    }
                }
                "02005" ->{
                    viewModel?.playbackEvent?.postValue(PlaybackEvent.FORCE_INTERRUPT)
                }
                "02007" -> {
                    // Rebuilds the quality list of the current item from the receiver's
                    // resolutions. Every new entry reuses the labels from the message but copies
                    // all URLs from the current quality. Example: resolutions [720 inactive, 1080
                    // active] give two entries with identical URLs, and the 1080 entry becomes the
                    // current quality.
                    val quality = GSONUtils.parseObject(json, ReportQuality::class.java)
                    if (quality != null) {
                        val fixQuality = viewModel?.currentItem?.value
                        val baseQuality = fixQuality?.quality
                        // Nothing is rebuilt when there is no current item or it has no quality to
                        // copy URLs from.
                        if (fixQuality != null && baseQuality != null) {
                            // The item is mutated in place and not re-posted, so observers see the
                            // new list only on the next post of currentItem.
                            viewModel?.currentItem?.value?.qualitys?.clear()

                            quality.resolutions?.forEach {
                                val new = Quality(it.label, baseQuality.drmAuthUrl, baseQuality.playUrl, baseQuality.timeShiftUrl)
                                if (it.active) {
                                    viewModel?.currentItem?.value?.quality = new
                                }
                                viewModel?.currentItem?.value?.qualitys?.add(new)

                            }

                        }
                    }
                }
                "01003" -> {
                    // Play-state push from the receiver: status 1 means PLAY; any other status
                    // pauses only a session that is preparing or playing.
                    val setPlayState = GSONUtils.parseObject(json, SetPlayState::class.java)
                    if (setPlayState != null) {
                        if (setPlayState.getStatus() == 1) {
                            this.viewModel?.playbackEvent?.postValue(PlaybackEvent.PLAY)
                        } else {
                            // value is the last dispatched event; a postValue still pending from
                            // earlier in this thread is not yet visible here.
                            when(this.viewModel?.playbackEvent?.value){
                                PlaybackEvent.PREPARE ,PlaybackEvent.PLAY-> {
                                    this.viewModel?.playbackEvent?.postValue(PlaybackEvent.PAUSE)
                                }
                                else -> {}
                            }
                        }
                    }
                }
                else -> {

                }
            }
        }
    }


    /**
     * Runs on first access to the object. Setting the router triggers updateRouters. The
     * CastContext arrives asynchronously through onCastContextChanged, or onCastContextError on
     * failure. A synchronous exception is only printed, leaving the context null.
     */
    init {
        try {
            setMediaRouter(MediaRouter.getInstance(CommonManager.getContext()))
            CastContext.getSharedInstance(CommonManager.getContext(), executor)
                .addOnSuccessListener(GoogleCastAPIImpl::onCastContextChanged)
                .addOnFailureListener(GoogleCastAPIImpl::onCastContextError)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    private fun onCastContextError(e: Exception){
        e.printStackTrace()
        // A context that fails to load is reported to observers as no devices available.
        GoogleCastAPIImpl.setCastState(CastState.NO_DEVICES_AVAILABLE)
    }


    private fun onCastContextChanged(context: CastContext) {
        setCastContext(context)
    }

    private fun onCastStateChanged(state: Int) {
        setCastState(state)
    }

    /**
     * Each call pushes both the route list and the selected route through their setters, which
     * post only when the pruned value changed.
     */
    private fun updateRouters() {
        setRouteList(mediaRouter?.routes)
        setSelectedRoute(mediaRouter?.selectedRoute)
    }

    /**
     * Sends a task's request as JSON on the given namespace. The callback's onEmpty is called when
     * there is no connected session, when the request serialises to null, or when the send
     * completes unsuccessfully. A cancelled send reports nothing.
     */
    private fun sendMessage2(namespace: String, task: RequestTask<*>) {
        val _session = getSession()
        if (_session == null || !_session.isConnected) {
            task.callback.onEmpty()
            return
        }
        val json = GSONUtils.toJSONString(task.requestData)
        if (json == null) {
            ExoLogger.getInstance().logDebug("Cast消息发送失败,消息体为空")
            task.callback.onEmpty()
            return
        }
        LogUtil.e("GoogleCastImpl", _session.sessionId + " \n " + json)

        // Asynchronous send; the receiver's reply comes back separately as a message carrying the
        // same sessionId.
        val pta = _session.sendMessage(namespace, json)
        pta.setResultCallback(object:ResultCallback<Result> {
            override fun onResult(result: Result) {
                // The Cast message send result is treated as a Status.
                result as Status
                if (!result.isCanceled){
                    if (result.isSuccess){
                        ExoLogger.getInstance().logDebug("Cast消息发送成功: $json")
                    }else{
                        ExoLogger.getInstance().logDebug("Cast消息发送失败")
                        task.callback.onEmpty()
                    }
                }
            }
        })

    }

    /**
     * Swaps the Cast context. Listeners and the router callback are removed from the old context
     * first, so no callback fires twice. The new context's current state and session are applied
     * before listeners are added, so observers start from its present state. A null context resets
     * state to no devices and clears the session.
     */
    private fun setCastContext(context: CastContext?) {
        val oldContext = castContext
        if (oldContext == context) {
            return
        }
        if (oldContext != null) {
            oldContext.removeCastStateListener(castStateListener)
            oldContext.sessionManager.removeSessionManagerListener(sessionListener, CastSession::class.java)
        }
        // Removed unconditionally so that re-adding below never leaves two registrations of the
        // same callback.
        mediaRouter?.removeCallback(routerCallback)
        castContext = context
        if (context != null) {
            setCastState(context.castState)
            setCastSession(context.sessionManager.currentCastSession)
            context.addCastStateListener(castStateListener)
            context.sessionManager.addSessionManagerListener(sessionListener, CastSession::class.java)
            // Discovery uses the context's merged selector when present, otherwise the default
            // remote-playback and live-video selector.
            mediaRouter?.addCallback(context.mergedSelector ?: defaultSelector,routerCallback)
        }else {
            setCastState(CastState.NO_DEVICES_AVAILABLE)
            setCastSession(null)
        }
    }

    /**
     * Adopts a new session or clears it. The listener and message callback on the namespace are
     * detached from the old session before being attached to the new one, so only one session
     * feeds onCastMessageReceived. Passing the same session is a no-op.
     */
    private fun setCastSession(session: CastSession?) {
        if (castSession == session) {
            return
        }
        if (session == null) {
            // Clearing the session blanks the playback event so the UI leaves any play, pause or
            // prepare state behind.
            viewModel?.playbackEvent?.postValue(null)
        }
        castSession?.removeCastListener(castListener)
        castSession?.removeMessageReceivedCallbacks(
            "urn:x-cast:custom-message-SampleApp"
        )
        castSession = session
        if (session != null) {
            session.addCastListener(castListener)
            session.setMessageReceivedCallbacks(
                "urn:x-cast:custom-message-SampleApp",
                messageCallback
            )
        }
        connected = castSession?.isConnected ?: false
    }

    /**
     * The state is stored for publishState and posted mapped to ConnectionState. Any CastState
     * outside the four known values is shown as NOT_CONNECTED.
     */
    private fun setCastState(state: Int) {
        castState = state
        liveDataHolder?.player?.postValue(when(state){
            CastState.NO_DEVICES_AVAILABLE -> ConnectionState.NO_DEVICES_AVAILABLE
            CastState.NOT_CONNECTED-> ConnectionState.NOT_CONNECTED
            CastState.CONNECTING-> ConnectionState.CONNECTING
            CastState.CONNECTED-> ConnectionState.CONNECTED

            else -> ConnectionState.NOT_CONNECTED
        })
    }



    /**
     * Normalises the router's selection. A default, Bluetooth or disabled route counts as no
     * selection. Example: when the phone's own speaker is selected, route1 becomes null and the UI
     * sees no current device. A repeat of the same normalised route posts nothing.
     */
    private fun setSelectedRoute(route: MediaRouter.RouteInfo?) {
        var route1: MediaRouter.RouteInfo? = route
        if (route1 != null && (route1.isDefault || route1.isBluetooth || !route1.isEnabled)) {
            route1 = null
        }
        if (selectedRoute == route1) {
            return
        }
        selectedRoute = route1
        liveDataHolder?.currentDevice?.let { liveData ->
            liveData.postValue(selectedRoute?.let {
                RouterDevice(
                    it.id,
                    it.name
                )
            })
        }
    }

    private fun setRouteList(list: List<MediaRouter.RouteInfo>?) {
        // Keeps only enabled routes that are neither the default nor Bluetooth; a null router list
        // stays null.
        val prune: List<MediaRouter.RouteInfo>? = list?.filter {
            !it.isDefault &&
            !it.isBluetooth &&
            it.isEnabled
        }
        // List equality means an identical pruned list from a repeated callback posts nothing.
        if (routeList == prune) {
            return
        }
        routeList = prune
        liveDataHolder?.devices?.let {
            it.postValue(routeList?.filter {
                // Ids containing "-" stay in routeList and remain selectable, but are left out of
                // the device list posted here. publishState applies the same filter.
                !it.id.contains("-")
            }?.map {
                RouterDevice(it.id,it.name)
            })
        }

    }

    /**
     * Ignores a repeat of the same router and otherwise refreshes the route state immediately.
     */
    private fun setMediaRouter(router: MediaRouter?) {
        if (mediaRouter == router) {
            return
        }
        mediaRouter = router
        updateRouters()
    }


    private fun getSession(): CastSession? {
        return castSession
    }

    private fun setConnected(value: Boolean) {
        connected = value
    }

    /**
     * Re-posts devices, current device and connection state from the cached fields, so a newly
     * attached observer can be filled without waiting for the next Cast or router event.
     */
    override fun publishState() {
        liveDataHolder?.let {
            it.devices.postValue(routeList?.filter { route -> !route.id.contains("-") }?.map { RouterDevice(it.id, it.name) })
            it.currentDevice.postValue(selectedRoute?.let { route -> RouterDevice(route.id, route.name) })
            val state = castState
            it.player.postValue(when(state){
                CastState.NO_DEVICES_AVAILABLE -> ConnectionState.NO_DEVICES_AVAILABLE
                CastState.NOT_CONNECTED-> ConnectionState.NOT_CONNECTED
                CastState.CONNECTING-> ConnectionState.CONNECTING
                CastState.CONNECTED-> ConnectionState.CONNECTED
                else -> ConnectionState.NOT_CONNECTED
            })
        }
    }

    /**
     * Does nothing unless a valid route is selected, since selectedRoute is null for default,
     * Bluetooth and disabled routes.
     */
    override fun stopCast(){
        if (selectedRoute!=null){
            disconnect()
        }
    }

    /**
     * Like the other commands, the task is registered in pendingTasks before sending, so even a
     * fast reply finds it. The stores are updated only when the receiver answers with resultCode
     * 0.
     */
    override fun seekTo(position: Long) {
        val baseMessage = SetProgress(position)
        val sessionID = UUID.randomUUID().toString()
        val requestTaskT = RequestTask(
            sessionID,
            BaseResponse::class.java, baseMessage,
            object : RequestTask.ResponseCallback<BaseResponse> {
                override fun onEmpty() {}
                override fun onSuccess(responseData: BaseResponse) {
                    if (responseData.resultCode == 0) {
                        viewModel?.duration?.postValue(position)
                        viewModel?.putResumePosition(viewModel?.currentItem?.value?.contentId,position)
                    }
                }
            })
        // Keyed by the same UUID the request carries, which is the sessionId the reply must echo
        // back.
        RequestRegistry.pendingTasks[requestTaskT.sessionId] = requestTaskT
        sendMessage2("urn:x-cast:custom-message-SampleApp", requestTaskT)
    }

    /**
     * On success, every known audio track is re-marked, so exactly the tracks whose trackSn equals
     * the requested id become selected, and the list is re-posted.
     */
    override fun selectAudioTrack(audio: String) {
        val setAudioTrack = SetAudioTrack(audio)
        val sessionID = UUID.randomUUID().toString()
        val requestTaskT = RequestTask(
            sessionID,
            BaseResponse::class.java, setAudioTrack,
            object : RequestTask.ResponseCallback<BaseResponse> {
                override fun onEmpty() {}
                override fun onSuccess(responseData: BaseResponse) {
                    if (responseData.resultCode == 0) {
                        viewModel?.audioTracks?.let {
                            it.value?.forEach {
                                it.selected = audio == it.trackSn
                            }
                            it.postValue(it.value)
                        }
                    }
                }
            })
        RequestRegistry.pendingTasks[requestTaskT.sessionId] = requestTaskT
        sendMessage2("urn:x-cast:custom-message-SampleApp", requestTaskT)
    }

    /**
     * On success, the requested size is stored in the store's repeatMode LiveData.
     */
    override fun setDisplaySize(size: Int) {
        val displaySize = SetDisplaySize(size)
        val sessionID = UUID.randomUUID().toString()
        val requestTaskT = RequestTask(
            sessionID,
            BaseResponse::class.java, displaySize,
            object : RequestTask.ResponseCallback<BaseResponse> {
                override fun onEmpty() {}
                override fun onSuccess(responseData: BaseResponse) {
                    if (responseData.resultCode == 0) {
                        viewModel?.repeatMode?.postValue(size)
                    }
                }
            })
        RequestRegistry.pendingTasks[requestTaskT.sessionId] = requestTaskT
        sendMessage2("urn:x-cast:custom-message-SampleApp", requestTaskT)
    }

    /**
     * The finish request is issued before the route is unselected, so sendMessage2 still sees the
     * current session when it checks for a connection. Unselecting the route does not wait for the
     * receiver's reply.
     */
    override fun disconnect() {
        val disconnectCast = FinishCast()
        val sessionID = UUID.randomUUID().toString()
        val requestTaskT = RequestTask(
            sessionID,
            BaseResponse::class.java,
            disconnectCast,
            object : RequestTask.ResponseCallback<BaseResponse> {
                override fun onEmpty() {}
                override fun onSuccess(responseData: BaseResponse) {}
            })
        RequestRegistry.pendingTasks[requestTaskT.sessionId] = requestTaskT
        sendMessage2("urn:x-cast:custom-message-SampleApp", requestTaskT)
        mediaRouter?.unselect(MediaRouter.UNSELECT_REASON_STOPPED)
    }

    override fun setPlaying(playing: Boolean) {
        // The receiver's play-state codes as used here: 1 for playing, 2 for paused.
        val state= if (playing) 1 else 2
        val setPlayState = SetPlayState(state)
        val sessionID = UUID.randomUUID().toString()
        val requestTaskT = RequestTask(
            sessionID,
            BaseResponse::class.java, setPlayState,
            object : RequestTask.ResponseCallback<BaseResponse> {
                override fun onEmpty() {}
                override fun onSuccess(responseData: BaseResponse) {
                    if (responseData.resultCode == 0) {
                        // The local event is posted only after the receiver confirms; a failed or
                        // unanswered command leaves the UI state unchanged.
                        viewModel?.playbackEvent?.postValue(if (playing) PlaybackEvent.PLAY else PlaybackEvent.PAUSE)
                    }
                }
            })
        RequestRegistry.pendingTasks[requestTaskT.sessionId] = requestTaskT
        sendMessage2("urn:x-cast:custom-message-SampleApp", requestTaskT)
    }

    /**
     * On success, the matching entry in the current item's subtitle list, compared with ==,
     * becomes the active subtitle, and the item is re-posted.
     */
    override fun setSubtitle(subtitle: Subtitle) {
        val setSubtitle = SetSubtitle(subtitle.url)
        val sessionID = UUID.randomUUID().toString()
        val requestTaskT = RequestTask(
            sessionID,
            BaseResponse::class.java, setSubtitle,
            object : RequestTask.ResponseCallback<BaseResponse> {
                override fun onEmpty() {}
                override fun onSuccess(responseData: BaseResponse) {
                    if (responseData.resultCode == 0) {
                        viewModel?.currentItem?.let {
                            it.value?.let { item ->
                                item.subtitles?.forEach { sub ->
                                    if (sub == subtitle) {
                                        item.subtitle = sub
                                    }
                                }
                            }
                            it.postValue(it.value)
                        }
                    }
                }
            })
        RequestRegistry.pendingTasks[requestTaskT.sessionId] = requestTaskT
        sendMessage2("urn:x-cast:custom-message-SampleApp", requestTaskT)
    }

    override fun setLiveEventTime(startTime: Long,endTime:Long) {
        val seekToLiveEventIntent = SetLiveEventTime(startTime,endTime)
        val sessionID = UUID.randomUUID().toString()
        // The request's type is set to "liveevent" before it is registered and sent.
        seekToLiveEventIntent.type = "liveevent"

        val requestTaskT = RequestTask(
            sessionID,
            BaseResponse::class.java, seekToLiveEventIntent,
            object : RequestTask.ResponseCallback<BaseResponse> {
                override fun onEmpty() {}
                override fun onSuccess(responseData: BaseResponse) {}
            })
        RequestRegistry.pendingTasks[requestTaskT.sessionId] = requestTaskT
        sendMessage2("urn:x-cast:custom-message-SampleApp", requestTaskT)
    }

    /**
     * Builds the quality request from the current item. A "timeShift" item with a positive
     * timeShift uses the time-shift URL for its tag and offset; otherwise the plain play URL is
     * used, with an empty string when it is null. Example: type "timeShift" with timeShift null
     * counts as 0 and sends playUrl. With no current item nothing is sent.
     */
    override fun setQuality(quality: Quality) {

        val m = viewModel?.currentItem?.value
        val info = if (m!=null){
            if (m.type == "timeShift" && (m.timeShift ?: 0)>0){
                SetQuality(quality.drmAuthUrl, quality.getTimeShiftUrlByCurrTimeShift(m.timeShiftTag,m.timeShift), quality.name)
            }else{
                SetQuality(quality.drmAuthUrl, quality.playUrl ?: "", quality.name)
            }
        }else{
            null
        }
        info  ?: return
        val sessionID = UUID.randomUUID().toString()
        val requestTaskT = RequestTask(
            sessionID,
            BaseResponse::class.java, info,
            object : RequestTask.ResponseCallback<BaseResponse> {
                override fun onEmpty() {}
                override fun onSuccess(responseData: BaseResponse) {

                    // On success, the item's quality becomes the equal entry from its own quality
                    // list, so the stored instance is the one the list holds.
                    if (responseData.resultCode == 0) {
                        viewModel?.currentItem?.let {
                            it.value?.let { item ->
                                item.qualitys?.forEach{ itemQuality ->
                                    if (quality == itemQuality){
                                        item.quality = itemQuality
                                    }
                                }

                            }
                            it.postValue(it.value)
                        }
                    }
                }
            })
        RequestRegistry.pendingTasks[requestTaskT.sessionId] = requestTaskT
        sendMessage2("urn:x-cast:custom-message-SampleApp", requestTaskT)
    }
    /**
     * Selecting the already selected device is a no-op. Otherwise every route in the pruned list
     * with that id is selected, including ids with "-" that are not shown in the device list.
     * Session setup then arrives through the Cast session listener.
     */
    override fun selectRouter(routerDevice: RouterDevice) {
        if (selectedRoute?.id == routerDevice.id){
            return
        }
        routeList?.forEach {
            if (it.id == routerDevice.id){
                it.select()
            }
        }
    }

    /**
     * On success, the volume LiveData takes the requested value.
     */
    override fun setVolume(volume: Int) {
        val setVolume = SetVolume(volume)
        val sessionID = UUID.randomUUID().toString()
        val requestTaskT = RequestTask(
            sessionID,
            BaseResponse::class.java, setVolume,
            object : RequestTask.ResponseCallback<BaseResponse> {
                override fun onEmpty() {}
                override fun onSuccess(responseData: BaseResponse) {
                    if (responseData.resultCode == 0) {
                        viewModel?.volume?.postValue(volume)
                    }
                }
            })
        RequestRegistry.pendingTasks[requestTaskT.sessionId] = requestTaskT
        sendMessage2("urn:x-cast:custom-message-SampleApp", requestTaskT)
    }

    /**
     * Starts playback of an item on the receiver. The launch runs in a new main-thread scope after
     * any active load is cancelled. AdPlaybackHelper.loadContent gets two lambdas: the first sends
     * SetMedia, the second reports an error. pocket is the start position passed to the receiver
     * and stored as the resume point.
     */
    override fun playMedia(mediaItem: MediaItem, pocket: Long, callback: PlayCallback?) {
        playJob?.let { if (it.isActive) it.cancel() }
        playJob = MainScope().launch {
            try {
                AdPlaybackHelper.loadContent(mediaItem,{
                    // Only "vod" and "catchup" items keep the stored speed, defaulting to 1; other
                    // types always start at 1. Example: a stored speed of 1.5 gives 1.5 for vod
                    // and 1.0 for live content.
                    val speed = if (mediaItem.type == "vod" || mediaItem.type == "catchup") viewModel?.speed?.value ?: 1f else 1f
                    // With no stored volume, the receiver is told 50.
                    val volume = viewModel?.volume?.value ?: 50
                    val setMedia = SetMedia(mediaItem, pocket, volume, speed)
                    val sessionID = UUID.randomUUID().toString()
                    val requestTaskT = RequestTask(
                        sessionID,
                        BaseResponse::class.java, setMedia,
                        object : RequestTask.ResponseCallback<BaseResponse> {
                            // No connected session, a null body or a failed send all surface to
                            // the caller as an error.
                            override fun onEmpty() {
                                callback?.onError()
                            }

                            override fun onSuccess(responseData: BaseResponse) {
                                if (responseData.resultCode == 0) {
                                    // The item is appended to the playlist only if it is not
                                    // already present, using list equality, so replaying an item
                                    // does not duplicate it.
                                    viewModel?.playlist?.let {
                                        val list = it.value ?: arrayListOf()
                                        if (!list.contains(mediaItem)) {
                                            list.add(mediaItem)
                                            it.postValue(list)
                                        }
                                    }
                                    viewModel?.currentItem?.postValue(mediaItem)
                                    viewModel?.speed?.postValue(speed)
                                    viewModel?.playbackEvent?.postValue(PlaybackEvent.PREPARE)
                                    viewModel?.duration?.postValue(pocket)
                                    viewModel?.putResumePosition(mediaItem.contentId,pocket)
                                    // Position is cleared until the receiver's ready report fills
                                    // it in.
                                    viewModel?.position?.postValue(null)
                                    callback?.onSuccess()
                                }else{
                                    callback?.onError()
                                }
                            }
                        })
                    RequestRegistry.pendingTasks[requestTaskT.sessionId] = requestTaskT
                    sendMessage2("urn:x-cast:custom-message-SampleApp", requestTaskT)
                },{
                    callback?.onError()
                })
            } catch (e: Exception) {
                callback?.onError()
            }
        }
    }

    /**
     * On success, playback goes IDLE and duration and position are cleared. Missing session, send
     * failure and non-zero resultCode all reach the caller's onError.
     */
    override fun endPlayback(callback: PlayCallback?) {
        val endPlayback = SetPlayEnd()
        val sessionID = UUID.randomUUID().toString()
        val requestTaskT = RequestTask(
            sessionID,
            BaseResponse::class.java, endPlayback,
            object : RequestTask.ResponseCallback<BaseResponse> {
                override fun onEmpty() {callback?.onError()}
                override fun onSuccess(responseData: BaseResponse) {
                    if (responseData.resultCode == 0) {
                        viewModel?.playbackEvent?.postValue(PlaybackEvent.IDLE)
                        viewModel?.duration?.postValue(null)
                        viewModel?.position?.postValue(null)
                        callback?.onSuccess()
                    }else{
                        callback?.onError()
                    }
                }
            })
        RequestRegistry.pendingTasks[requestTaskT.sessionId] = requestTaskT
        sendMessage2("urn:x-cast:custom-message-SampleApp", requestTaskT)
    }

    /**
     * On success, the speed LiveData takes the requested value; playMedia reads it back for vod
     * and catchup items.
     */
    override fun setPlaySpeed(speed: Float) {
        val setPlaySpeed = SetPlaySpeed(speed)
        val sessionID = UUID.randomUUID().toString()
        val requestTaskT = RequestTask(
            sessionID,
            BaseResponse::class.java, setPlaySpeed,
            object : RequestTask.ResponseCallback<BaseResponse> {
                override fun onEmpty() {}
                override fun onSuccess(responseData: BaseResponse) {
                    if (responseData.resultCode == 0) {
                        viewModel?.speed?.postValue(speed)

                    }
                }
            })
        RequestRegistry.pendingTasks[requestTaskT.sessionId] = requestTaskT
        sendMessage2("urn:x-cast:custom-message-SampleApp", requestTaskT)
    }


    // Loads a placeholder image on the receiver at most once per minute.
    private fun loadPlaceholderIfIdle() {
        // Rate limit: returns while less than KEEP_ALIVE_INTERVAL has passed since the last
        // attempt. Example: a message 30 000 ms after the last load does nothing here.
        val now = System.currentTimeMillis()
        if (now - lastKeepAliveTime < KEEP_ALIVE_INTERVAL)
            return
        // Nothing is loaded while media is preparing, playing or paused on the receiver.
        when (viewModel?.playbackEvent?.value) {
            PlaybackEvent.PREPARE, PlaybackEvent.PLAY, PlaybackEvent.PAUSE -> return
            else -> {}
        }
        // Buffered PNG photo item with photo metadata; the load options set autoplay.
        val mediaInfo = MediaInfo.Builder("http://your.domain.here/404image.png")
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("image/png")
            .setMetadata(MediaMetadata(MediaMetadata.MEDIA_TYPE_PHOTO))
            .build()

        val options = MediaLoadOptions.Builder()
            .setAutoplay(true)
            .build()

        // Without a session or a remote media client nothing is loaded, yet the timestamp below
        // still advances, so the next attempt waits another full minute.
        castSession?.remoteMediaClient?.load(mediaInfo, options)

        lastKeepAliveTime = System.currentTimeMillis()
    }

}
