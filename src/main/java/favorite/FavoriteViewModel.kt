package favorite

/**
 * The watch-party info page's favourite toggle (changeFavStatus); app.viewmodel.VodViewModel
 * holds it.
 */
typealias FavoriteViewModel = app.viewmodel.VodViewModel
