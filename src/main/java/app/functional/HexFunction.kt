/*
 * Declares a six-parameter function type with no method of its own.
 */
package app.functional

import kotlin.Function as FunctionDelegate

interface HexFunction<P1, P2, P3, P4, P5,P6, R> : FunctionDelegate<R> {
}
