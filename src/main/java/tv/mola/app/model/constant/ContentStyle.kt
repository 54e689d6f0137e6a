/*
 * Names string codes for content display styles. Codes 1 to 17 pair a card layout with an
 * orientation, and LANDSCAPE_LIST gathers the landscape codes so they can be looked up together.
 */
package tv.mola.app.model.constant

class ContentStyle {
    companion object {
        const val BLANK_VIDEO_LANDSCAPE = "1"
        const val BLANK_VIDEO_PORTRAIT = "2"
        const val TITLE_ONLY_VIDEO_LANDSCAPE = "3"
        const val TITLE_ONLY_VIDEO_PORTRAIT = "4"
        const val FULL_DESC_MOVIE_LANDSCAPE = "5"
        const val FULL_DESC_MOVIE_PORTRAIT = "6"
        const val FULL_DESC_MATCH_LANDSCAPE = "7"
        const val FULL_DESC_MATCH_PORTRAIT = "8"
        const val HIGHLIGHT_MATCH_LANDSCAPE = "9"
        const val HIGHLIGHT_MATCH_PORTRAIT = "10"
        const val HBO_MOVIE_BLANK_PORTRAIT = "11"
        const val HBO_MOVIE_TITLE_ONLY_PORTRAIT = "12"
        const val FULL_DESC_HBO_MOVIE_PORTRAIT = "13"
        const val FULL_DESC_HBO_MATCH_PORTRAIT = "14"
        const val HIGHLIGHT_HBO_MATCH_PORTRAIT = "15"
        const val CONTINUE_WATCHING_VIDEO_LANDSCAPE = "16"
        const val CONTINUE_WATCHING_VIDEO_PORTRAIT = "17"

        //Internal Style
        const val ORIGINAL_VIDEO_PORTRAIT_HBO = "97"
        const val ORIGINAL_VIDEO_PORTRAIT = "98"
        const val ORIGINAL_VIDEO_LANDSCAPE = "99"
        const val FAVORITE_VIDEO_LANDSCAPE = "100"

        /**
         * Holds all eight constants here whose names end in LANDSCAPE, ordered by name group
         * rather than by code value. No portrait or HBO code appears in it, and the list is built
         * once, when the companion is initialized.
         */
        val LANDSCAPE_LIST = listOf(
            BLANK_VIDEO_LANDSCAPE,
            TITLE_ONLY_VIDEO_LANDSCAPE,
            FULL_DESC_MATCH_LANDSCAPE,
            FULL_DESC_MOVIE_LANDSCAPE,
            CONTINUE_WATCHING_VIDEO_LANDSCAPE,
            HIGHLIGHT_MATCH_LANDSCAPE,
            ORIGINAL_VIDEO_LANDSCAPE,
            FAVORITE_VIDEO_LANDSCAPE
        )
    }
}
