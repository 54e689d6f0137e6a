/*
 * Launches one child coroutine per card to preload its image, applying the page's content style to
 * every card; none are awaited.
 */
package tv.mola.app.viewmodel

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import tv.mola.app.model.CardModel
import tv.mola.app.model.CategoryPageModel

internal fun CoroutineScope.preloadSingleCategories(
    singleCategoryList: List<CardModel>,
    categoryPageModel: CategoryPageModel,
    context: Context
) {
    singleCategoryList.forEach { card ->
        async { preloadSingleCategoryCard(categoryPageModel, card, context) }
    }
}
