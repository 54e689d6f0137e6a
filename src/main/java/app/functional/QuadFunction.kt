/*
 * Declares a four-argument function type called through apply, not invoke.
 */
package app.functional

import kotlin.Function as FunctionDelegate

interface QuadFunction<P1, P2, P3,P4, R> : FunctionDelegate<R> {
    fun apply(p1: P1, p2: P2, p3: P3, p4: P4): R
}
