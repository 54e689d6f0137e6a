/*
 * Navigates from CategoryScreenView to the watchlist screen with the generated directions action;
 * findNavController throws if the view has no NavController.
 */
package tv.mola.app.view

import androidx.navigation.fragment.findNavController

internal class CategoryScreenViewNavigation(private val view: CategoryScreenView) : () -> Unit {
    override fun invoke() {
        view.findNavController()
            .navigate(CategoryScreenViewDirections.actionCategoryScreenViewToMyWatchlistScreenView())
    }
}
