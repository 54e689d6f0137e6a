/*
 * Wraps CategoryScreenBinding.bind as a function object that maps an inflated root View to its
 * binding.
 */
package tv.mola.app.view

import android.view.View
import tv.mola.app.databinding.CategoryScreenBinding

private class CategoryScreenViewBindingFunction : (View) -> CategoryScreenBinding {
    override fun invoke(p1: View): CategoryScreenBinding {
        return CategoryScreenBinding.bind(p1)
    }
}
