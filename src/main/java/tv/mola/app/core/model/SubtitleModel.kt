/*
 * Holds one subtitle track's language, URL and locale, plus two selection flags.
 */
package tv.mola.app.core.model

class SubtitleModel(
    val language: String,
    val url: String,
    val locale: String,
    var isSelected: Boolean = false,
    var tempSelected: Boolean = false
)
