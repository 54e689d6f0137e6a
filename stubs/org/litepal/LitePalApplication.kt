// Stand-in for LitePal's LitePalApplication: an Application that hands itself to LitePal as its context.
package org.litepal

import android.app.Application

open class LitePalApplication : Application() {
    init {
        LitePal.initialize(this)
    }
}
