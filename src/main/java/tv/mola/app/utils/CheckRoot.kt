/*
 * Declares one Boolean check that CheckRootUtils combines with RootBeer's check.
 */
package tv.mola.app.utils

interface CheckRoot {
    fun checkRooted(): Boolean
}
