/*
 * Mutable data holder pairing optional text, integer icon and click listener.
 */
package app.menu

import android.view.View

data class MenuItem(
    var text: String? = null,
    var icon: Int? = null,
    var onClickListener: View.OnClickListener? = null
)
