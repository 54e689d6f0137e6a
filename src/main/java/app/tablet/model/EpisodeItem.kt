package app.tablet.model

/**
 * One episode of a season list: its index in the season and its name.
 */
data class EpisodeItem(val index: Int, val name: String)
