package viewmodel

/**
 * The watch-party room requests (create, detail, join, leave, play record, update, destroy) under
 * the name the watch-party screens use; app.viewmodel.SybeMexViewModel holds them.
 */
typealias WatchPartyViewModel = app.viewmodel.SybeMexViewModel
