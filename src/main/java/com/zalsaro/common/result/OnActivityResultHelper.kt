/*
 * Starts activities for a result from any FragmentManager, so the caller does not override
 * onActivityResult. A headless helper fragment is found by tag or added. Each task gets a free
 * request code and is stored under it. When the result arrives, the task is removed and its
 * callback fires.
 */
package com.zalsaro.common.result

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

object OnActivityResultHelper {

    /**
     * A random value per process, so the lookup only finds a helper added earlier in the same
     * process.
     */
    private val HELPER_FRAGMENT_TAG = UUID.randomUUID().toString()
    fun startActivityForResult(
        fragmentManager: FragmentManager,
        intent: Intent,
        bundle: Bundle?,
        callback: Callback
    ) {
        startActivityForResult(
            fragmentManager,
            ActivityRequestTask(intent, bundle, callback)
        )
    }


    fun startActivityForResult(
        fragmentManager: FragmentManager, activityRequestTask: ActivityRequestTask
    ) {
        val tag = HELPER_FRAGMENT_TAG
        val exists = fragmentManager.findFragmentByTag(tag)
        val helperFragment: HelperFragment = if (exists is HelperFragment) {
            exists
        } else {
            HelperFragment()
        }
        if (!helperFragment.isAdded) {
            // commitNow adds the fragment synchronously, so it is attached before startTask calls
            // startActivityForResult on it.
            fragmentManager.beginTransaction().add(helperFragment, tag).commitNow()
        } else {
            if (helperFragment.isDetached) {
                fragmentManager.beginTransaction().attach(helperFragment).commit()
            }
        }
        helperFragment.startTask(activityRequestTask)
    }


    class HelperFragment : Fragment() {
        private val requestCodeProvider = AtomicInteger(0)
        private val taskHolder = HashMap<Int, ActivityRequestTask>()
        private val maxTask = 1000
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Keep the same instance, and so the pending tasks, across configuration changes.
            retainInstance = true
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Removing the entry lets each task fire at most once. Codes with no pending task are
            // ignored.
            taskHolder.remove(requestCode)?.let {
                it.onActivityResult(resultCode, data)
            }
        }

        fun startTask(task: ActivityRequestTask) {
            // If more than maxTask requests are pending, the method returns without launching the
            // task or calling it back.
            if (taskHolder.size > maxTask) {
                return
            }
            var requestCode: Int
            do {
                requestCode = requestCodeProvider.incrementAndGet()
                // Request codes stay between 1 and 65534, which fits in 16 bits. For example, if
                // the counter returns 65535, it is reset and the code becomes 1. The loop also
                // skips any code that is still pending.
                if (requestCode >= (1 shl 16) - 1) {
                    requestCodeProvider.set(0)
                    requestCode = requestCodeProvider.incrementAndGet()
                }
            } while (taskHolder[requestCode] != null)
            taskHolder[requestCode] = task
            try {
                startActivityForResult(task.requestIntent, requestCode)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed launch removes the task and reports a null result code, which
                // isResultFailed detects.
                taskHolder.remove(requestCode)?.onActivityResult(null,null)
            }
        }
    }

}
