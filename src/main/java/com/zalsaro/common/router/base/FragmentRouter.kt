/*
 * Creates a fragment for a route path through the router and replaces its arguments with the
 * bundle from generateParams. It returns null when the route does not yield a Fragment.
 */
package com.zalsaro.common.router.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import router.RouterHelper

open class FragmentRouter(val path: String) {


    open fun generateParams(): Bundle {
        return Bundle()
    }


    fun newInstance():Fragment?{
        val postcard = RouterHelper.getInstance().build(path)
        val fragment = postcard.navigation()
        if(fragment is Fragment){
            fragment.arguments = generateParams()
            return fragment
        }
        return null
    }



}
