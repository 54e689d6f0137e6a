/*
 * Zero-argument function bound to an AppCompatActivity. Its native invoke returns a ViewBinding,
 * typed only as the base interface.
 */
package tv.mola.app.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewBindingLambda(
  private val  activity: AppCompatActivity
) : Lambda<ViewBinding>(0), Function0<ViewBinding> {
    external override fun invoke(): ViewBinding

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
