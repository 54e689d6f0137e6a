/*
 * Keeps an Observer subscribed to a LiveData only while the View is attached to a window, using
 * observeForever instead of a lifecycle owner.
 */
package app.media

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ViewLiveDataBinder<T>(
    val view: View,
    val observer: Observer<T>
) {

    private var attachListener: View.OnAttachStateChangeListener? = null

    var liveData: LiveData<T>? = null
        set(value) {
            // Switching sources removes the observer from the old LiveData first. Assigning the
            // same instance does nothing, so the observer is never registered twice.
            if (field != value) {
                field?.removeObserver(observer)
                field = value
                if (view.isAttachedToWindow) {
                    field?.observeForever(observer)
                }
            }
        }

    init {
        attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                liveData?.observeForever(observer)
            }

            override fun onViewDetachedFromWindow(v: View) {
                liveData?.removeObserver(observer)
            }
        }
        view.addOnAttachStateChangeListener(attachListener)
    }
}
