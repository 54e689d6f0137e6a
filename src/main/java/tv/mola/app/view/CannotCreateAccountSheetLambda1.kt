/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package tv.mola.app.view

private object CannotCreateAccountSheetLambda1 : Function0<Unit> {
    override fun invoke() {
    }
}
