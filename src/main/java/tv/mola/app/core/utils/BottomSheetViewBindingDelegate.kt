/*
 * Lazily inflates a ViewBinding for a BottomSheetDialogFragment by calling the binding class's
 * static inflate(LayoutInflater) through reflection. It creates the binding on the first read and
 * returns that same instance on every later read.
 */
package tv.mola.app.core.utils

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Class that make view binding available in fragments.
 *
 * @param T: The binding class type
 */
class BottomSheetViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
) : ReadOnlyProperty<BottomSheetDialogFragment, T> {

    /**
     * Stays null until the first getValue call.
     */
    private var binding: T? = null

    override fun getValue(thisRef: BottomSheetDialogFragment, property: KProperty<*>): T {
        var bd = binding
        if (bd == null) {
            // The method is static, so it is invoked with a null receiver, and the cast is
            // unchecked because invoke returns Any.
            @Suppress("unchecked_cast")
            bd = bindingClass
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, LayoutInflater.from(thisRef.context)) as T
            // Cached so that later reads return this instance without inflating again.
            binding = bd
        }
        return bd
    }
}
