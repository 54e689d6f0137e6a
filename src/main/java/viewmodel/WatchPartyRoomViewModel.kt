package viewmodel

/**
 * The tablet watch party's name for the same room requests; app.viewmodel.SybeMexViewModel holds
 * them.
 */
typealias WatchPartyRoomViewModel = app.viewmodel.SybeMexViewModel
