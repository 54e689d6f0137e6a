/*
 * Binds an already inflated view to the register screen's generated view binding.
 */
package tv.mola.app.view

import android.view.View
import tv.mola.app.databinding.RegisterScreenBinding

private object RegisterScreenBinder : Function1<View, RegisterScreenBinding> {
    override fun invoke(view: View) = RegisterScreenBinding.bind(view)
}
