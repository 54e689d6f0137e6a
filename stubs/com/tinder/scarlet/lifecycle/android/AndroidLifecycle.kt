/* Stand-in for Scarlet 0.2's Android lifecycles (see com/tinder/scarlet/Scarlet.kt). */
package com.tinder.scarlet.lifecycle.android

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.LifecycleState
import com.tinder.scarlet.lifecycle.LifecycleRegistry

object AndroidLifecycle {

    /** Started while the application is in the foreground, Stopped while it is in the background. */
    @JvmStatic
    fun ofApplicationForeground(application: Application): Lifecycle = LifecycleRegistry().also { registry ->
        android.os.Handler(application.mainLooper).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) = registry.onNext(LifecycleState.Started)
                override fun onStop(owner: LifecycleOwner) = registry.onNext(LifecycleState.Stopped)
            })
        }
    }
}
