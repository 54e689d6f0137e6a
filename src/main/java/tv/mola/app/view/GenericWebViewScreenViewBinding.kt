/*
 * Function that binds an already inflated view to the generic web view screen's binding.
 */
package tv.mola.app.view

import android.view.View
import tv.mola.app.databinding.WebviewScreenGenericBinding

internal val bindGenericWebViewScreen = { view: View -> WebviewScreenGenericBinding.bind(view) }
