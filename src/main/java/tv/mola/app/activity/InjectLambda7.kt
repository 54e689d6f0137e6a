/*
 * Zero-argument function built from a ComponentCallbacks, an optional Koin Qualifier and an
 * optional parameters function. Native invoke returns an untyped Any? that callers must cast.
 */
package tv.mola.app.activity

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier

class InjectLambda7(
  private val  callbacks: ComponentCallbacks,
  private val  qualifier: Qualifier?,
  private val  parameters: Function0<*>?
) : Lambda<Any?>(0), Function0<Any?> {
    external override fun invoke(): Any?

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
