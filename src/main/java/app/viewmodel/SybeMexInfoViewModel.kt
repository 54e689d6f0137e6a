package app.viewmodel

/**
 * The tablet watch party's episode/info page view model: the content view model of the phone's
 * info page (favorite.FavoriteViewModel), app.viewmodel.VodViewModel.
 */
typealias SybeMexInfoViewModel = VodViewModel
