/*
 * Closed set of screen states where only ERROR carries data, a message, so a when over it can be
 * exhaustive.
 */
package tv.mola.app.model

sealed class ScreenState {
    object INITIAL : ScreenState()
    object READY : ScreenState()
    object LOADING : ScreenState()
    object EMPTY : ScreenState()
    object IDLE : ScreenState()
    data class ERROR(val message: String) : ScreenState()
}
