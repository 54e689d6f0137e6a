/*
 * Wires two Scarlet websocket clients into Koin, one for the quiz and one for live chat, each
 * running over its own OkHttp connection with Moshi-encoded messages and Flow streams. Each
 * Scarlet instance becomes a typed API, which is wrapped in a repository together with
 * SharedPrefService. The quiz connection follows the shared LifecycleRegistry singleton, so its
 * state is driven through that object. Live chat follows the application's foreground state
 * instead.
 */
package tv.mola.app.core.di

import android.app.Application
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.moshi.MoshiMessageAdapter
import com.tinder.scarlet.retry.ExponentialWithJitterBackoffStrategy
import com.tinder.scarlet.websocket.ShutdownReason
import com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tv.mola.app.core.BuildConfig
import tv.mola.app.core.scarlet.WsLiveChatApi
import tv.mola.app.core.scarlet.WsLiveChatRepository
import tv.mola.app.core.scarlet.WsQuizApi
import tv.mola.app.core.scarlet.WsQuizRepository
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.FlowStreamAdapter
import tv.mola.app.core.utils.backendUrl

/**
 * The origin constants are sent only as the quiz request's Origin header; the wss constants are
 * the socket endpoints.
 */
private const val PROD_ORIGIN_URL = "https://ws.videoapp.example"
private const val PROD_URL = "wss://ws.videoapp.example/api/v2"
private const val PROD_URL_LIVE_CHAT = "$PROD_URL/chat/ws"
private const val PROD_URL_QUIZ = "$PROD_URL/games/quiz/ws"
private const val STAG_ORIGIN_URL = "https://wk.stag.videoapp.example"
private const val STAG_URL = "wss://wk.stag.videoapp.example/api/v2"
private const val STAG_URL_LIVE_CHAT = "$STAG_URL/chat/ws"
private const val STAG_URL_QUIZ = "$STAG_URL/games/quiz/ws"

/**
 * Both Scarlet singletons share one type, so the "quiz" and "live_chat" qualifiers are what keep
 * them apart when the API providers below resolve them.
 */
val websocketModule = module {
    single { provideMoshiBuilder() }

    single { provideScarletLifecycleRegistry() }
    single(named("quiz")) { provideScarletQuiz(get(), get(), androidApplication()) }
    single(named("live_chat")) { provideScarletLiveChat(get(), androidApplication()) }

    // The qualifier picks the Scarlet instance whose connection and lifecycle this API will use.
    single { provideQuizWs(get(named("quiz"))) }
    single { provideLiveChatWs(get(named("live_chat"))) }

    // Each get() is resolved by type: the API singleton declared above and a SharedPrefService,
    // which the Koin graph must provide.
    single { provideQuizWsRepository(get(), get()) }
    single { provideLiveChatWsRepository(get(), get()) }
}

private fun provideScarletQuiz(
    scarletLifecycleRegistry: LifecycleRegistry,
    moshiBuilder: Moshi.Builder,
    context: Application
): Scarlet {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    // STAGING picks the staging or production quiz endpoint at build time, and backendUrl receives
    // that default along with the "backend.ws.url" key.
    val quizUrl = backendUrl(if (BuildConfig.STAGING) STAG_URL_QUIZ else PROD_URL_QUIZ, "backend.ws.url")
    val host = if (BuildConfig.STAGING) STAG_ORIGIN_URL else PROD_ORIGIN_URL
    // The same request is reused for every connection attempt
    val request = Request.Builder()
        .url(quizUrl)
        .addHeader("Origin", host)
        .build()
    // Each Scarlet gets its own client, so the quiz and chat sockets share no OkHttp settings.
    val client = OkHttpClient.Builder().build()
    // The first lambda supplies the request on every connect; the second supplies the reason given
    // when the socket is closed.
    val serviceConnection = OkHttpWebSocket(
        client,
        OkHttpWebSocket.SimpleRequestFactory(
            { request },
            { ShutdownReason.GRACEFUL }
        )
    )

    // Reconnect delays start at 500 ms and grow exponentially with jitter, capped at 5000 ms.
    return Scarlet(
        serviceConnection,
        Scarlet.Configuration(
            lifecycle = scarletLifecycleRegistry,
            streamAdapterFactories = listOf(FlowStreamAdapter.Factory),
            messageAdapterFactories = listOf(MoshiMessageAdapter.Factory(moshi)),
            backoffStrategy = ExponentialWithJitterBackoffStrategy(500, 5000)
        )
    )
}

private fun provideScarletLiveChat(
    moshiBuilder: Moshi.Builder,
    context: Application
): Scarlet {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    val liveChatUrl = backendUrl(if (BuildConfig.STAGING) STAG_URL_LIVE_CHAT else PROD_URL_LIVE_CHAT, "backend.ws.url")
    val client = OkHttpClient.Builder().build()
    val serviceConnection = OkHttpWebSocket(
        client,
        OkHttpWebSocket.SimpleRequestFactory(
            {
                // A new Request is built on every connection attempt, with no Origin header,
                // unlike the quiz socket.
                Request.Builder()
                    .url(liveChatUrl)
                    .build()
            },
            { ShutdownReason.GRACEFUL }
        )
    )

    // No backoff strategy is set, so Scarlet's default applies; the socket stays open while the
    // app is in the foreground.
    return Scarlet(
        serviceConnection,
        Scarlet.Configuration(
            lifecycle = AndroidLifecycle.ofApplicationForeground(context),
            streamAdapterFactories = listOf(FlowStreamAdapter.Factory),
            messageAdapterFactories = listOf(MoshiMessageAdapter.Factory(moshi)),
        )
    )
}

/**
 * The 500 is the registry's throttle window in milliseconds.
 */
private fun provideScarletLifecycleRegistry() = LifecycleRegistry(500)

private fun provideMoshiBuilder() = Moshi.Builder().add(KotlinJsonAdapterFactory())

/**
 * Scarlet generates the WsQuizApi implementation, bound to the quiz connection.
 */
private fun provideQuizWs(scarlet: Scarlet) = scarlet.create(WsQuizApi::class.java)

private fun provideQuizWsRepository(
    api: WsQuizApi,
    sharedPrefService: SharedPrefService
) = WsQuizRepository(api, sharedPrefService)

private fun provideLiveChatWs(scarlet: Scarlet) = scarlet.create(WsLiveChatApi::class.java)

private fun provideLiveChatWsRepository(
    api: WsLiveChatApi,
    sharedPrefService: SharedPrefService
) = WsLiveChatRepository(api, sharedPrefService)
