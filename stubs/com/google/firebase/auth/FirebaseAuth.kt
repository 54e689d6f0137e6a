// Stand-in for Firebase Auth's FirebaseAuth (not served): signs in by e-mail link. sendSignInLinkToEmail keeps the link
// it would mail (the ActionCodeSettings URL with a one-time code) in mailbox; signInWithEmailLink with that address and
// link signs in a user whose uid and ID token come from the address. Google, Facebook and Apple sign-ins need their
// hosts: they fail through their Task with a FirebaseAuthException.
package com.google.firebase.auth

import android.app.Activity
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class FirebaseAuth private constructor() {
    /** The sign-in link last sent to each address, as the mail would carry it; a link signs in once. */
    val mailbox: MutableMap<String, String> = ConcurrentHashMap()

    var currentUser: FirebaseUser? = null
        private set

    /** No sign-in flow is ever left pending. */
    val pendingAuthResult: Task<AuthResult>? get() = null

    fun signOut() {
        currentUser = null
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = unavailable()

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> = unavailable()

    fun sendSignInLinkToEmail(email: String, settings: ActionCodeSettings): Task<Void> {
        val code = UUID.randomUUID().toString().replace("-", "")
        mailbox[email] = Uri.parse(settings.url).buildUpon().appendQueryParameter("mode", "signIn").appendQueryParameter("oobCode", code).build().toString()
        return Tasks.forResult<Void>(null)
    }

    fun isSignInWithEmailLink(link: String): Boolean = link in mailbox.values

    fun signInWithEmailLink(email: String, link: String): Task<AuthResult> {
        if (!mailbox.remove(email, link)) {
            return Tasks.forException(FirebaseAuthException("ERROR_INVALID_ACTION_CODE", "The link was not sent to this address, or has been used"))
        }
        val user = EmailLinkUser(email)
        currentUser = user
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = user
        })
    }

    private fun <T> unavailable(): Task<T> = Tasks.forException(FirebaseAuthException("ERROR_UNAVAILABLE", "Firebase Auth is not available in this build"))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

/** A user signed in by e-mail link: the uid comes from the address, the ID token is an unsigned JWT naming both. */
private class EmailLinkUser(email: String) : FirebaseUser() {
    override val uid: String = UUID.nameUUIDFromBytes(email.lowercase().toByteArray()).toString().replace("-", "").take(28)
    private val idToken = listOf(JSONObject().put("alg", "none").put("typ", "JWT"), JSONObject().put("user_id", uid).put("email", email))
        .joinToString(".", postfix = ".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toString().toByteArray()) }

    override fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(idToken))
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
