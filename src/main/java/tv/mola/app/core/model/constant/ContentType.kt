/*
 * Integer codes for content kinds, kept as compile-time constants in a companion object so callers
 * read them as ContentType.LIVE without an instance.
 */
package tv.mola.app.core.model.constant

class ContentType {
    companion object {
        const val MOVIE = 1
        /**
         * VOD has the same value as MOVIE (1), so a comparison against either constant matches
         * both kinds.
         */
        const val VOD = 1
        const val STANDINGS = 999
        const val LINEAR = 2
        const val LIVE = 3
        const val REPLAY = 4
        const val MIXED = 5
        const val AD = 6
        const val MOVIE_LEGACY = 7
        const val TRAILERS = 8
        const val MOLA_FEATURED = 9
        const val MOLA_CATEGORIES = 10
        const val MOLA_LARGE_FEATURED = 11
        const val ORIGINAL_CONTENTS = 91
        const val MOLA_BANNER = 97
        const val MOLA_LIBRARY = 96
    }
}
