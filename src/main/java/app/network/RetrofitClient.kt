/*
 * Holds one Retrofit instance for the collection server, created on first use with a plain
 * OkHttpClient, and creates its two service proxies from it on demand.
 */
package app.network

import android.content.Context
import api.AdEventApi
import api.EventCollectionApi
import com.zalsaro.common.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * HTTP client of the collection server (BuildConfig.COLLECTION_SERVER_URI): app, play and ad events.
 */
object RetrofitClient {

    private lateinit var context: Context

    @JvmStatic
    fun getInstance(): RetrofitClient = this

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    private val retrofit: Retrofit by lazy {
        val baseUrl = BuildConfig.COLLECTION_SERVER_URI
        // No interceptor is added, so these requests carry none of ApiClient's user headers and
        // use OkHttp's default timeouts. The trailing slash is added because Retrofit requires it.
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val eventCollectionApi: EventCollectionApi by lazy { retrofit.create(EventCollectionApi::class.java) }
    val adEventApi: AdEventApi by lazy { retrofit.create(AdEventApi::class.java) }
}
