/*
 * Base ViewModel offering coroutine launch helpers that print and drop exceptions, plus a
 * result-driven launcher. That launcher checks connectivity, runs a request, and routes the result
 * to success, fail or error callbacks. Exceptions become numeric codes through handlerErrorCode,
 * except cancellation, which is silently ignored. Map-to-JSON helpers build OkHttp request bodies.
 */
package com.zalsaro.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.NetWorkUtils
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

open class BaseViewModel : ViewModel(), LifecycleObserver {

    // Runs in its own scope, so it is not cancelled together with the ViewModel
    fun launchIOAlways(block: suspend CoroutineScope.() -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Switches to Dispatchers.IO inside viewModelScope, so the block is cancelled when the
     * ViewModel is cleared; any Exception is only printed.
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    block()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Runs on viewModelScope's own dispatcher (the main thread) with no context switch; errors are
     * printed and dropped.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps an exception to a code and message for errorHandler; with a null handler the call does
     * nothing. Order matters: ConnectException extends SocketException, so it must be checked
     * first to get 404 rather than 500.
     */
    fun handlerErrorCode(
        e: Exception,
        errorHandler: ((code: Int, message: String) -> Unit)? = null
    ) {
        when (e) {
            is HttpException -> {
                errorHandler?.invoke(e.code(), e.message())
            }
            is UnknownHostException -> {
                errorHandler?.invoke(404, "Unable to connect to server")
            }
            is SocketTimeoutException -> {
                errorHandler?.invoke(408, "Socket time out")
            }
            is ConnectException -> {
                errorHandler?.invoke(404, "Connect exception")
            }
            is SocketException -> {
                errorHandler?.invoke(500, "Socket exception")
            }
            is EOFException -> {
                errorHandler?.invoke(500, "EOF exception")
            }
            is IllegalArgumentException -> {
                errorHandler?.invoke(400, "Illegal argument exception")
            }
            is SSLException -> {
                errorHandler?.invoke(401, "SSL exception")
            }
            is NullPointerException -> {
                errorHandler?.invoke(600, "Null pointer exception")
            }
            else -> {
                errorHandler?.invoke(700, "Unknown exception")
            }
        }
    }

    /**
     * Collapses every outcome into one listener: the result on success, and null on fail, on no
     * network or on any mapped error.
     */
    fun <T : BaseResultData> launchComponentListener(
        onComplete: suspend CoroutineScope.() -> T,
        listener: ((component: T?) -> Unit)
    ) = launchIO(onComplete,
        onSuccess = {
            listener.invoke(it)
        },
        onFail = {
            listener.invoke(null)
        },
        errorHandler = { _: Int, _: String ->
            listener.invoke(null)
        })


    data class ErrorHandler(val code: Int, val message: String)

    fun <T : BaseResultData> launchIO(
        onComplete: suspend CoroutineScope.() -> T,
        onSuccess: ((result: T) -> Unit)? = null,
        onFail: ((result: T) -> Unit)? = null,
        errorHandler: ((code: Int, message: String) -> Unit)? = null,
    ) = viewModelScope.launch {
        try {
            // Without a connection onComplete never runs; errorHandler gets 300, "No internet
            // connection".
            if (NetWorkUtils.isNetConnect(CommonManager.context)) {
                // onComplete runs on viewModelScope's dispatcher, not Dispatchers.IO. Its result's
                // isSucceed picks between onSuccess and onFail.
                onComplete().let {
                    if (it.isSucceed()) {
                        onSuccess?.invoke(it)
                    } else {
                        onFail?.invoke(it)
                    }
                }
            } else {
                errorHandler?.invoke(300, "No internet connection")
            }
        } catch (e: Exception) {
            // Cancellation exits quietly, so clearing the ViewModel never reaches errorHandler as
            // code 700.
            if (e is CancellationException) {
                return@launch // 捕获到协程被取消,直接返回,不做处理
            }
            handlerErrorCode(e, errorHandler)
            e.printStackTrace()
        }
    }

    fun <T> flowLaunch(action: suspend () -> T): LiveData<T> {
        // The liveData block runs action once the LiveData becomes active. If action throws,
        // nothing is emitted and observers receive no value.
        val resultLiveData = liveData {
            try {
                emit(action())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return resultLiveData
    }

    fun Map<String, Any>.getBody(): RequestBody {
        // A new Gson serializes the map on each call, sent with content type application/json.
        return Gson().toJson(this).toRequestBody("application/json".toMediaType())
    }

    /** The call form `getBody(map)` of most view models; any map, keys and values as they are. */
    @JvmName("getBodyOf")
    fun getBody(map: Map<*, *>): RequestBody = Gson().toJson(map).toRequestBody("application/json".toMediaType())
}
