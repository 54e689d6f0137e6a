/*
 * Activity route that puts categoryId under "categoryId" on top of the base parameters; a null
 * categoryId is still put, as a null entry.
 */
package app.router.routes

import android.os.Bundle
import com.zalsaro.common.router.base.ActivityRouter

class TabletCategoryRouter(private val categoryId: String?) : ActivityRouter(PATH) {

    override fun generateParams(): Bundle {
        return super.generateParams().apply {
            putString("categoryId", categoryId)
        }
    }

    companion object {
        const val PATH = "/tablet/ott/CategoryActivity"
    }
}
