/*
 * Declares a zero-argument function type whose invoke call returns R.
 */
package app.functional

import kotlin.Function as FunctionDelegate

interface NoArgFunction<R> : FunctionDelegate<R> {
    fun invoke(): R
}
