/*
 * A single stateless action whose invoke does nothing.
 */
package tv.mola.app.view

object NoOpViewingRestrictionAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty.
    }
}
