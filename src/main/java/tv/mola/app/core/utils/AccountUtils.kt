/*
 * Turns error bodies from account-related API calls into simple models or strings. Each error
 * helper reads the OkHttp ResponseBody as a string, builds a fresh Moshi adapter for one response
 * class and copies its fields across, using "" or 0 for anything missing. A null or empty body
 * skips parsing and returns the default model or "". Reading the body consumes it, so a given body
 * can be handed to only one helper. getUserToken works apart from the others: it decodes the
 * middle part of a dot-separated token and returns its sub field.
 */
package tv.mola.app.core.utils

import android.util.Base64
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.text.Charsets
import okhttp3.ResponseBody
import tv.mola.app.core.model.AccessTokenModel
import tv.mola.app.core.model.ChangePasswordErrorModel
import tv.mola.app.core.model.ErrorAccountModel
import tv.mola.app.core.model.ErrorLoginModel
import tv.mola.app.core.model.OtpVerifyErrorModel
import tv.mola.app.core.retrofit.response.ChangePasswordError
import tv.mola.app.core.retrofit.response.ErrorAccountsResponse
import tv.mola.app.core.retrofit.response.ErrorLoginResponse
import tv.mola.app.core.retrofit.response.ErrorRegisterResponse
import tv.mola.app.core.retrofit.response.OtpVerifyError

class AccountUtils {
    companion object {
        @Throws(IOException::class)
        fun getAccountError(responseBody: ResponseBody?): ErrorAccountModel {
            // A null body becomes "", which skips the parse and returns the untouched default
            // model.
            val errorResponseBody = responseBody?.string() ?: ""
            val response = ErrorAccountModel()
            if (errorResponseBody != "") {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(ErrorRegisterResponse::class.java)
                // If fromJson returns null, the null-safe chains below give every field its
                // fallback.
                val apiResponse = adapter.fromJson(errorResponseBody)
                response.status_code = apiResponse?.status_code ?: 0
                response.error = apiResponse?.error ?: ""
                response.error_code = apiResponse?.error_code ?: ""
                response.error_description = apiResponse?.error_description ?: ""
            }
            return response
        }
        @Throws(IOException::class)
        fun getChangePasswordError(responseBody: ResponseBody?): ChangePasswordErrorModel {
            val errorResponseBody = responseBody?.string() ?: ""
            val response = ChangePasswordErrorModel()
            if (errorResponseBody != "") {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(ChangePasswordError::class.java)
                val apiResponse = adapter.fromJson(errorResponseBody)
                // Only the first entry of errors is copied, and a null errors list gives "" for
                // all four fields.
                response.status = apiResponse?.errors?.get(0)?.status ?: ""
                response.code = apiResponse?.errors?.get(0)?.code ?: ""
                response.title = apiResponse?.errors?.get(0)?.title ?: ""
                response.detail = apiResponse?.errors?.get(0)?.detail ?: ""
            }
            return response
        }
        @Throws(IOException::class)
        fun getErrorLog(responseBody: ResponseBody?): String {
            val errorResponseBody = responseBody?.string() ?: ""
            var response = ""
            if (errorResponseBody != "") {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(ErrorAccountsResponse::class.java)
                val apiResponse = adapter.fromJson(errorResponseBody)
                // The list is checked before indexing; for
                // {"errors":[{"detail":"x"},{"detail":"y"}]} the result is "x", and a missing
                // list, an empty list or a null detail gives "".
                response = if (apiResponse?.errors?.isNotEmpty() == true) apiResponse.errors[0]?.detail ?: "" else ""
            }

            return response
        }
        @Throws(IOException::class)
        fun getLoginError(responseBody: ResponseBody?): ErrorLoginModel {
            val errorResponseBody = responseBody?.string() ?: ""
            val response = ErrorLoginModel()
            if (errorResponseBody != "") {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(ErrorLoginResponse::class.java)
                val apiResponse = adapter.fromJson(errorResponseBody)
                response.error = apiResponse?.error ?: ""
                // statusCode falls back to 0 when the field is absent.
                response.statusCode = apiResponse?.statusCode ?: 0
                response.errorCode = apiResponse?.errorCode ?: ""
                response.errorDescription = apiResponse?.errorDescription ?: ""
            }
            return response
        }
        @Throws(IOException::class)
        fun getOtpVerifyError(responseBody: ResponseBody?): OtpVerifyErrorModel {
            val errorResponseBody = responseBody?.string() ?: ""
            val response = OtpVerifyErrorModel()
            if (errorResponseBody != "") {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(OtpVerifyError::class.java)
                val apiResponse = adapter.fromJson(errorResponseBody)
                // Copies the first error entry the same way getChangePasswordError does, but from
                // OtpVerifyError.
                response.status = apiResponse?.errors?.get(0)?.status ?: ""
                response.code = apiResponse?.errors?.get(0)?.code ?: ""
                response.title = apiResponse?.errors?.get(0)?.title ?: ""
                response.detail = apiResponse?.errors?.get(0)?.detail ?: ""
            }
            return response
        }
        @Throws(IOException::class)
        fun getResetPasswordError(responseBody: ResponseBody?): String {
            val errorResponseBody = responseBody?.string() ?: ""
            var response = ""
            if (errorResponseBody != "") {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(ErrorAccountsResponse::class.java)
                val apiResponse = adapter.fromJson(errorResponseBody)
                // Uses the same response class and the same first-detail rule as getErrorLog.
                response = if (apiResponse?.errors?.isNotEmpty() == true) apiResponse.errors[0]?.detail ?: "" else ""
            }

            return response
        }
        fun getUserToken(token: String): String {
            if (token.isBlank()) {
                return ""
            } else {
                // A token shaped like header.payload.signature splits into three chunks, and index
                // 1 is the payload.
                val chunks: List<String> = token.split(".")
                // The payload is decoded as URL-safe Base64 and read as UTF-8 JSON text.
                val decoded: String = String(Base64.decode(chunks[1], Base64.URL_SAFE), Charsets.UTF_8)
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(AccessTokenModel::class.java)
                val malformedTokenMessage = AccessTokenModel("")
                // When the payload parses to JSON null, a model built with "" is used in its
                // place.
                val accessToken = adapter.fromJson(decoded) ?: malformedTokenMessage
                // Returns the subject claim, or "" when it is null.
                return accessToken.sub ?: ""
            }
        }
    }
}
