/*
 * Builds and caches a single OkHttpClient and Retrofit ApiStores for one base URL in static
 * fields. getApiStores rebuilds both only when it is first called or when the URL differs from the
 * cached one; otherwise it returns the cached interface. The client adds JSON and connection-close
 * headers to each network request, logs basic request lines, uses fixed timeouts, and accepts a
 * TLS hostname only when it contains the base URL's host and also passes the platform's default
 * verifier.
 */
package com.lorvorio.onwardssdk.http;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {

    private static String mUrl;
    private static OkHttpClient mOkHttpClient;
    private static ApiStores mApiStores;

    /**
     * Order matters: both init methods compare against the old mUrl, so mUrl is updated last;
     * assigning it first would make initApiStores skip rebuilding after a URL change.
     * initApiStores also reads mOkHttpClient, so it must run second. A null url throws a
     * NullPointerException in equals.
     */
    public static ApiStores getApiStores(String url) {
        initOkHttpClient(url);
        initApiStores(url);
        mUrl = url;
        return mApiStores;
    }

    private static void initOkHttpClient(String baseUrl) {
        // Rebuilds on first use or when the base URL changes, so the hostname check always matches
        // the current server.
        if (mOkHttpClient == null || !baseUrl.equals(mUrl)) {

            Interceptor headInterceptor = getHeadInterceptor();

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

            // Reduce the base URL to its bare host name
            String url = baseUrl.replace("https://", "").replace("http://", "");
            int index = url.indexOf("/");
            if (index != -1) {
                url = url.substring(0, index);
            }
            index = url.indexOf(":");
            if (index != -1) {
                url = url.substring(0, index);
            }
            // Captured as a final copy so the anonymous verifier can reference it.
            final String finalUrl = url;
            mOkHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .addNetworkInterceptor(headInterceptor)
                    .retryOnConnectionFailure(false)
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            // Both checks must pass: a substring match on the host (for example
                            // "api.host" contains "host") and the platform's default certificate
                            // hostname check.
                            return hostname.contains(finalUrl)
                                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    })
                    .build();
        }
    }

    private static void initApiStores(String baseUrl) {
        if (mApiStores == null || !baseUrl.equals(mUrl)) {
            // The non-JSON converter is registered before Gson, and Retrofit asks factories in
            // order, so it gets the first chance to convert each type.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(mOkHttpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(NotJsonResponseConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            mApiStores = retrofit.create(ApiStores.class);
        }
    }

    /**
     * Installed as a network interceptor, so the headers are added on each request actually sent
     * over the network, including redirects.
     */
    private static Interceptor getHeadInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder builder = originalRequest.newBuilder();

                // addHeader appends rather than replaces, so an existing header of the same name
                // is kept alongside these.
                builder.addHeader("Content-Type", "application/json");
                builder.addHeader("Connection", "close");

                // builder is always a Request.Builder here, so the request is always built through
                // OkHttp3Instrumentation.
                Request request = !(builder instanceof Request.Builder)
                        ? builder.build()
                        : OkHttp3Instrumentation.build(builder);

                return chain.proceed(request);
            }
        };
    }

    /**
     * Seconds; used for the connect, read and write timeouts.
     */
    private static final int TIME_OUT = 30;
    private static final int CASE_SIZE = 10 * 1024 * 1024;
}
