/*
 * Closed set of screen states; only ERROR carries a message string.
 */
package tv.mola.app.molaquiz.model

sealed class ScreenState {
    object READY : ScreenState()
    object LOADING : ScreenState()
    object EMPTY : ScreenState()
    data class ERROR(val message: String) : ScreenState()
}
