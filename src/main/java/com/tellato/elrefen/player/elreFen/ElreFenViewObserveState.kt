/*
 * Forwards each window layout update to the ElreFenView while the activity is at least STARTED.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.WindowInfoTracker

//region ElreFenView Observe State

internal suspend fun ElreFenView.observeState(
    activity: AppCompatActivity,
    context: Context,
) = activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Collection is cancelled below STARTED and restarted on return, and the call suspends until
    // the lifecycle is destroyed.
    WindowInfoTracker.getOrCreate(
        context,
    ).windowLayoutInfo(activity).collect {
        this@observeState.onWindowLayoutInfoChanged(it)
    }
}
