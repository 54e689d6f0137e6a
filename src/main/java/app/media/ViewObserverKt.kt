/*
 * Creates a ViewLiveDataBinder linking this view and the observer, then assigns the optional
 * LiveData to it.
 */
package app.media

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> View.observeInView(data: LiveData<T>? = null, observer: Observer<T>): ViewLiveDataBinder<T> {

    val liveDataBinder = ViewLiveDataBinder(this, observer)

    liveDataBinder.liveData = data

    return liveDataBinder
}
