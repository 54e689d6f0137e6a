package tv.mola.app.activity

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier

/**
 * Resolver for the seventh lazy service. It is invoked at most once, under the lazy lock. The
 * qualifier and parameters are null as constructed.
 */
class `MainActivity$special$$inlined$inject$default$7`(
    @JvmField val `$this_inject`: ComponentCallbacks,
    @JvmField val `$qualifier`: Qualifier?,
    @JvmField val `$parameters`: Function0<*>?
) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        init
        {
            System.loadLibrary("archaism")
        }
    }

    override final external fun invoke(): Any?
}
