/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package tv.mola.app.view

private object ViewRestrictionBottomSheetLambda : Function0<Unit> {
    override fun invoke() {
    }
}
