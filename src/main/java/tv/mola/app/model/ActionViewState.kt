/*
 * Lists three view states: ACTIVE, INACTIVE and GONE, in that ordinal order.
 */
package tv.mola.app.model

enum class ActionViewState {
    ACTIVE,
    INACTIVE,
    GONE
}
