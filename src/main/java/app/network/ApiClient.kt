/*
 * Builds one OkHttp client and two Retrofit instances on first use, and hands out one service
 * proxy per API interface. Every service except adApi talks to the backend. adApi talks to the ad
 * server through the same client, so its requests also carry the user headers and timeouts. All of
 * these are Kotlin lazy values, which are synchronized by default, so each is built once even when
 * several threads touch it first.
 */
package app.network

import android.content.Context
import api.AccountApi
import api.AdApi
import api.AvatarApi
import api.CastApi
import api.CategoryApi
import api.ChannelApi
import api.CommentApi
import api.ConfigApi
import api.CustomerServiceApi
import api.EventApi
import api.HistoryApi
import api.IntegralApi
import api.LiveEventApi
import api.MainApi
import api.MessageApi
import api.OfflineDownloadApi
import api.PaymentApi
import api.PurchaseApi
import api.SearchApi
import api.StartupApi
import api.SybeMexApi
import api.VodApi
import api.WeMediaApi
import api.WeMediaApi2
import com.zalsaro.common.BuildConfig
import com.zalsaro.common.util.UserInfoUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * HTTP client of the backend (UserInfoUtils.curApiAddress) and of the ad server
 * (BuildConfig.AD_SERVER_ADDRESS). Every request carries the user's token, tenant and language
 * as headers; the bodies are JSON.
 */
object ApiClient {

    private lateinit var context: Context

    /**
     * Lets Java callers write ApiClient.getInstance() instead of ApiClient.INSTANCE; it returns
     * the object itself.
     */
    @JvmStatic
    fun getInstance(): ApiClient = this

    fun init(context: Context) {
        // Keeps the application context when there is one, so no activity is held for the life of
        // the process.
        this.context = context.applicationContext ?: context
    }

    private val client: OkHttpClient by lazy {
        // The interceptor runs on every request and reads the user values at that moment, so a new
        // token or language reaches the next call without a new client. header() replaces any
        // header of the same name, and the tenant falls back to the build's code when the user has
        // none.
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("token", UserInfoUtils.token)
                        .header("tenantCode", UserInfoUtils.curTenantCode ?: BuildConfig.TENANT_CODE)
                        .header("language", UserInfoUtils.getUserLanguage())
                        .build()
                )
            })
            .build()
    }

    /**
     * Retrofit rejects a base URL without a trailing slash, so one is added: a base ending in /v1
     * becomes /v1/.
     */
    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * The backend address is read once, when the first backend service is created. Because this
     * instance is kept, a later change to UserInfoUtils.curApiAddress reaches no service.
     */
    private val retrofit: Retrofit by lazy { retrofit(UserInfoUtils.curApiAddress ?: BuildConfig.SERVER_ADDRESS) }
    private val adRetrofit: Retrofit by lazy { retrofit(BuildConfig.AD_SERVER_ADDRESS) }

    val accountApi: AccountApi by lazy { retrofit.create(AccountApi::class.java) }
    val adApi: AdApi by lazy { adRetrofit.create(AdApi::class.java) }
    val avatarApi: AvatarApi by lazy { retrofit.create(AvatarApi::class.java) }
    val castApi: CastApi by lazy { retrofit.create(CastApi::class.java) }
    val categoryApi: CategoryApi by lazy { retrofit.create(CategoryApi::class.java) }
    val channelApi: ChannelApi by lazy { retrofit.create(ChannelApi::class.java) }
    val commentApi: CommentApi by lazy { retrofit.create(CommentApi::class.java) }
    val configApi: ConfigApi by lazy { retrofit.create(ConfigApi::class.java) }
    val customerServiceApi: CustomerServiceApi by lazy { retrofit.create(CustomerServiceApi::class.java) }
    val eventApi: EventApi by lazy { retrofit.create(EventApi::class.java) }
    val historyApi: HistoryApi by lazy { retrofit.create(HistoryApi::class.java) }
    val integralApi: IntegralApi by lazy { retrofit.create(IntegralApi::class.java) }
    val liveEventApi: LiveEventApi by lazy { retrofit.create(LiveEventApi::class.java) }
    val mainApi: MainApi by lazy { retrofit.create(MainApi::class.java) }
    val messageApi: MessageApi by lazy { retrofit.create(MessageApi::class.java) }
    val offlineDownloadApi: OfflineDownloadApi by lazy { retrofit.create(OfflineDownloadApi::class.java) }
    val paymentApi: PaymentApi by lazy { retrofit.create(PaymentApi::class.java) }
    val purchaseApi: PurchaseApi by lazy { retrofit.create(PurchaseApi::class.java) }
    val searchApi: SearchApi by lazy { retrofit.create(SearchApi::class.java) }
    val sybeMexApi: SybeMexApi by lazy { retrofit.create(SybeMexApi::class.java) }
    val startupApi: StartupApi by lazy { retrofit.create(StartupApi::class.java) }
    val vodApi: VodApi by lazy { retrofit.create(VodApi::class.java) }
    val weMediaApi: WeMediaApi by lazy { retrofit.create(WeMediaApi::class.java) }
    val weMediaApi2: WeMediaApi2 by lazy { retrofit.create(WeMediaApi2::class.java) }
}

