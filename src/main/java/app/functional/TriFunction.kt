/*
 * Declares a three-argument function type called through apply, not invoke.
 */
package app.functional

import kotlin.Function as FunctionDelegate

interface TriFunction<P1, P2, P3, R> : FunctionDelegate<R> {
    fun apply(p1: P1, p2: P2, p3: P3): R
}
