@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package tv.mola.app.view

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import tv.mola.app.databinding.AuthScreenBinding

// Function reference to AuthScreenBinding.bind, used to create the screen's view binding
private object AuthScreenBinder : FunctionReferenceImpl(1, AuthScreenBinding::class.java, "bind", "bind(Landroid/view/View;)Ltv/mola/app/databinding/AuthScreenBinding;", 0), Function1<View, AuthScreenBinding> {
    /**
     * Throws if the view lacks the child views the binding expects.
     */
    override fun invoke(p0: View): AuthScreenBinding = AuthScreenBinding.bind(p0)
}
