// Stand-in for Firebase Auth's FirebaseAuth (not served): nobody is signed in, and every sign-in or e-mail link
// request fails through its Task with a FirebaseAuthException.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    val currentUser: FirebaseUser? get() = null

    /** No sign-in flow is ever left pending. */
    val pendingAuthResult: Task<AuthResult>? get() = null

    fun signOut() {}

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = unavailable()

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> = unavailable()

    fun sendSignInLinkToEmail(email: String, settings: ActionCodeSettings): Task<Void> = unavailable()

    /** No sign-in links are sent, so no link is one. */
    fun isSignInWithEmailLink(link: String): Boolean = false

    fun signInWithEmailLink(email: String, link: String): Task<AuthResult> = unavailable()

    private fun <T> unavailable(): Task<T> = Tasks.forException(FirebaseAuthException("ERROR_UNAVAILABLE", "Firebase Auth is not available in this build"))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

abstract class FirebaseUser {
    abstract val uid: String

    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>
}

interface AuthResult {
    val user: FirebaseUser?
}

class GetTokenResult(val token: String?)

open class AuthCredential(val provider: String, val token: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com", idToken)
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential("facebook.com", accessToken)
}

class OAuthProvider private constructor(val providerId: String, val scopes: List<String>) {
    class Builder internal constructor(private val providerId: String) {
        private var scopes: List<String> = emptyList()

        fun setScopes(scopes: List<String>): Builder = apply { this.scopes = scopes }

        fun build(): OAuthProvider = OAuthProvider(providerId, scopes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}

class ActionCodeSettings private constructor(
    val url: String?, val handleCodeInApp: Boolean, val iosBundle: String?, val androidPackageName: String?,
    val androidInstallApp: Boolean, val androidMinimumVersion: String?,
) {
    class Builder internal constructor() {
        private var url: String? = null
        private var handleCodeInApp = false
        private var iosBundle: String? = null
        private var androidPackageName: String? = null
        private var androidInstallApp = false
        private var androidMinimumVersion: String? = null

        fun setUrl(url: String): Builder = apply { this.url = url }

        fun setHandleCodeInApp(status: Boolean): Builder = apply { handleCodeInApp = status }

        fun setIOSBundleId(bundleId: String): Builder = apply { iosBundle = bundleId }

        fun setAndroidPackageName(packageName: String, installIfNotAvailable: Boolean, minimumVersion: String?): Builder = apply {
            androidPackageName = packageName
            androidInstallApp = installIfNotAvailable
            androidMinimumVersion = minimumVersion
        }

        fun build(): ActionCodeSettings =
            ActionCodeSettings(url, handleCodeInApp, iosBundle, androidPackageName, androidInstallApp, androidMinimumVersion)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
