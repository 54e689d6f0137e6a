/*
 * Names integer content type codes. The internal codes sit in the 999996 to 999999 range, well
 * above the small values 1 to 11.
 */
package tv.mola.app.model.constant

class ContentType {
    companion object {
        const val VOD = 1
        /**
         * MOVIE shares the value 1 with VOD, so the two cannot be told apart by value.
         */
        const val MOVIE = 1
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

        // MOLA_LEGACY
        const val MOLA_LIBRARY = 96
        const val MOLA_BANNER = 97

        // CUSTOM
        const val ORIGINAL_CONTENTS = 91
        const val STANDINGS = 999


        // INTERNAL
        const val CONTINUE_WATCHING = 999998
        const val RECOMMENDATION_FOR_YOU = 999996

        const val MOLA_HUB = 999999
        const val FAVORITE = 999997
    }
}
