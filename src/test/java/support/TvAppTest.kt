package support

import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.service.SharedPrefService
import java.time.Duration

/** The tv/mola/app screens' tests: their view models as Koin hands them out, and a sign-in the way the app stores one. */
abstract class TvAppTest : AppTest() {

    /** The view models wait with delay(): the main looper's clock moves on as the time passes. */
    override val clockStep: Duration = Duration.ofMillis(25)

    protected inline fun <reified T> vm(): T = get(T::class.java)

    /** Signs in as one of the stand-in's viewers the way the app stores a login; returns "Bearer <token>". */
    protected fun signIn(email: String = "viewer@example.com", password: String = "secret123"): String = runBlocking {
        val token = vm<AccountRepository>().postToken(email, password).body()!!
        vm<SharedPrefService>().saveLoginData(token.token_type, token.access_token, token.refresh_token)
        "${token.token_type} ${token.access_token}"
    }
}
