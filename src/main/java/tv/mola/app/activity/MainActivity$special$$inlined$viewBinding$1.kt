package tv.mola.app.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.Lambda

/**
 * Builds the binding once, on first read. There is no lock, so the first read must come from a
 * single thread.
 */
class `MainActivity$special$$inlined$viewBinding$1`(
    @JvmField val `$this_viewBinding`: AppCompatActivity
) : Lambda<ViewBinding>(0), Function0<ViewBinding> {
    companion object {
        init
        {
            System.loadLibrary("archaism")
        }
    }

    /**
     * Its result is cached by the lazy and reused for the activity's lifetime.
     */
    override final external fun invoke(): ViewBinding
}
