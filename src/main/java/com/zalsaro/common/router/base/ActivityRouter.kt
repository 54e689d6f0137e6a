/*
 * Builds and launches an activity intent for a route path. generateIntent resolves the path to a
 * destination class and extras, and prepareIntent then adds subclass parameters. Each open variant
 * starts the intent, printing and swallowing any exception.
 */
package com.zalsaro.common.router.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import router.RouterHelper

open class ActivityRouter(val path: String) {


     /**
      * completion fills in the postcard's destination class and extras from the route registry
      * before the intent is built.
      */
     open fun generateIntent(context: Context): Intent {
        val postcard = RouterHelper.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        val context1 = context
        val intent = Intent(context1, postcard.destination)
        val bundle = postcard.extras
        intent.putExtras(bundle)
        return intent
    }

     open fun generateParams(): Bundle {
        return Bundle()
    }

    fun open(context: Context) {
        try {
            context.startActivity(prepareIntent(context))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun open(activity: Activity, requestCode: Int) {
        try {
            activity.startActivityForResult(prepareIntent(activity), requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun prepareIntent(context: Context):Intent{
        val intent = generateIntent(context)
        // These are added after the postcard extras, so a key from generateParams overrides the
        // same key from the route.
        intent.putExtras(generateParams())
        return intent
    }

     fun open(fragment: Fragment, integer:Int?=null) {
        // If the fragment has no context, the call returns without opening anything. A null
        // request code opens the activity without expecting a result.
        val context = fragment.context ?: return
        if (integer == null) {
            open(context)
        } else {
            try {
                fragment.startActivityForResult(prepareIntent(context), integer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



}
