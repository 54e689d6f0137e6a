/*
 * Translates playlist style codes, held as strings, into card style codes and section header
 * styles. getCardStyle maps each playlist code to a CARD_ code, getSectionStyle picks a
 * SectionStyle value, and arrayCategories and arrayHBO group playlist codes into category and HBO
 * sets. Playlist codes and card codes are separate numbering schemes that reuse the same strings.
 * For example, "11" means categories landscape as a playlist style but HBO blank portrait as a
 * card style.
 */
package tv.mola.app.model.constant

class PlaylistStyle {
    companion object {
        const val BLANK_VIDEO_LANDSCAPE = "1"
        const val BLANK_VIDEO_PORTRAIT = "2"

        const val TITLE_ONLY_VIDEO_LANDSCAPE = "3"
        const val TITLE_ONLY_VIDEO_PORTRAIT = "4"

        const val MOVIE_LANDSCAPE = "5"
        const val MOVIE_PORTRAIT = "6"
        const val MATCH_LANDSCAPE = "7"
        const val MATCH_PORTRAIT = "8"

        const val HIGHLIGHT_LANDSCAPE = "9"
        const val HIGHLIGHT_PORTRAIT = "10"

        const val HBO_MOVIE_BLANK_PORTRAIT = "15"
        const val HBO_MOVIE_TITLE_ONLY_PORTRAIT = "16"
        const val HBO_MOVIE_PORTRAIT = "17"
        const val HBO_MATCH_PORTRAIT = "18"
        const val HBO_HIGHLIGHT_PORTRAIT = "19"
        const val HBO_CATEGORIES_PORTRAIT = "20"
        const val HBO_ORIGINALS_PORTRAIT = "21"

        // LANDSCAPE WITH SECTION TITLE AND DESC
        const val MOVIE_LANDSCAPE_FULL_WITH_SECTION_TITLE_DESC = "22"
        const val MOVIE_PORTRAIT_FULL_WITH_SECTION_TITLE_DESC = "23"
        const val MOVIE_PORTRAIT_HBO_FULL_WITH_SECTION_TITLE_DESC = "28"

        const val CATEGORIES_LANDSCAPE_FULL = "24"
        const val CATEGORIES_PORTRAIT_FULL = "25"
        const val CATEGORIES_LANDSCAPE_TITLE_ONLY = "26"
        const val CATEGORIES_PORTRAIT_TITLE_ONLY = "27"
        const val HBO_CATEGORIES_PORTRAIT_FULL = "29"
        const val HBO_CATEGORIES_PORTRAIT_TITLE_ONLY = "30"

        const val CATEGORIES_LANDSCAPE = "11"
        const val CATEGORIES_PORTRAIT = "12"
        const val ORIGINALS_LANDSCAPE = "13"
        const val ORIGINALS_PORTRAIT = "14"

        // INTERNAL
        const val CONTINUE_WATCHING = "99"
        const val FAVORITE = "100"
        const val RECOMMENDATION_FOR_YOU = "101"

        /**
         * This is a getter, so each read builds a new ArrayList, and adding to or removing from
         * the result does not change later reads. It holds all nine playlist codes named with
         * CATEGORIES, including the three HBO ones.
         */
        val arrayCategories
            get() = arrayListOf(
                CATEGORIES_LANDSCAPE,
                CATEGORIES_PORTRAIT,
                HBO_CATEGORIES_PORTRAIT,
                HBO_CATEGORIES_PORTRAIT_FULL,
                HBO_CATEGORIES_PORTRAIT_TITLE_ONLY,
                CATEGORIES_LANDSCAPE_FULL,
                CATEGORIES_LANDSCAPE_TITLE_ONLY,
                CATEGORIES_PORTRAIT_FULL,
                CATEGORIES_PORTRAIT_TITLE_ONLY,

            )

        /**
         * The match is on the exact string, so " 5" or any unknown code falls to the else branch
         * and yields CARD_BLANK_VIDEO_LANDSCAPE "1". Every playlist constant in this class has its
         * own branch, so the default fires only for other strings. Several playlist codes share
         * one card: "5", "22" and "24" all give CARD_MOVIE_LANDSCAPE "5".
         */
        fun getCardStyle(playListStyle: String): String {
            return when (playListStyle) {
                BLANK_VIDEO_LANDSCAPE -> CARD_BLANK_VIDEO_LANDSCAPE
                BLANK_VIDEO_PORTRAIT -> CARD_BLANK_VIDEO_PORTRAIT
                TITLE_ONLY_VIDEO_LANDSCAPE -> CARD_TITLE_ONLY_VIDEO_LANDSCAPE
                TITLE_ONLY_VIDEO_PORTRAIT -> CARD_TITLE_ONLY_VIDEO_PORTRAIT

                MOVIE_LANDSCAPE -> CARD_MOVIE_LANDSCAPE
                MOVIE_PORTRAIT -> CARD_MOVIE_PORTRAIT
                MATCH_LANDSCAPE -> CARD_MATCH_LANDSCAPE
                MATCH_PORTRAIT -> CARD_MATCH_PORTRAIT

                HIGHLIGHT_LANDSCAPE -> CARD_HIGHLIGHT_LANDSCAPE
                HIGHLIGHT_PORTRAIT -> CARD_HIGHLIGHT_PORTRAIT

                // CARD_CATEGORIES_LANDSCAPE and CARD_CATEGORIES_PORTRAIT hold "1" and "2", the
                // same strings as the blank video cards, so playlist "11" returns the same value
                // as playlist "1".
                CATEGORIES_LANDSCAPE -> CARD_CATEGORIES_LANDSCAPE
                CATEGORIES_PORTRAIT -> CARD_CATEGORIES_PORTRAIT

                // The full and title-only category styles reuse the movie and title-only video
                // cards rather than category cards; for example, "25" gives "6".
                CATEGORIES_LANDSCAPE_FULL -> CARD_MOVIE_LANDSCAPE
                CATEGORIES_PORTRAIT_FULL -> CARD_MOVIE_PORTRAIT

                CATEGORIES_LANDSCAPE_TITLE_ONLY -> CARD_TITLE_ONLY_VIDEO_LANDSCAPE
                CATEGORIES_PORTRAIT_TITLE_ONLY -> CARD_TITLE_ONLY_VIDEO_PORTRAIT

                MOVIE_LANDSCAPE_FULL_WITH_SECTION_TITLE_DESC -> CARD_MOVIE_LANDSCAPE
                MOVIE_PORTRAIT_FULL_WITH_SECTION_TITLE_DESC -> CARD_MOVIE_PORTRAIT

                // The HBO section style "28" and the HBO full categories style "29" both resolve
                // to CARD_HBO_MOVIE_PORTRAIT "13".
                MOVIE_PORTRAIT_HBO_FULL_WITH_SECTION_TITLE_DESC, HBO_CATEGORIES_PORTRAIT_FULL -> CARD_HBO_MOVIE_PORTRAIT
                HBO_CATEGORIES_PORTRAIT_TITLE_ONLY -> CARD_HBO_MOVIE_TITLE_ONLY_PORTRAIT
                // The plain HBO categories style "20" reuses the HBO blank portrait card "11", not
                // a category card.
                HBO_CATEGORIES_PORTRAIT -> CARD_HBO_MOVIE_BLANK_PORTRAIT

                HBO_MOVIE_BLANK_PORTRAIT -> CARD_HBO_MOVIE_BLANK_PORTRAIT
                HBO_MOVIE_TITLE_ONLY_PORTRAIT -> CARD_HBO_MOVIE_TITLE_ONLY_PORTRAIT
                HBO_MOVIE_PORTRAIT -> CARD_HBO_MOVIE_PORTRAIT
                HBO_MATCH_PORTRAIT -> CARD_MATCH_PORTRAIT_HBO
                HBO_HIGHLIGHT_PORTRAIT -> CARD_HIGHLIGHT_PORTRAIT_HBO

                CONTINUE_WATCHING -> CARD_CONTINUE_WATCHING
                FAVORITE -> CARD_FAVORITE
                RECOMMENDATION_FOR_YOU -> CARD_RECOMMENDATION_FOR_YOU

                ORIGINALS_LANDSCAPE -> CARD_ORIGINALS_LANDSCAPE
                ORIGINALS_PORTRAIT -> CARD_ORIGINALS_PORTRAIT
                HBO_ORIGINALS_PORTRAIT -> CARD_ORIGINALS_PORTRAIT_HBO
                else -> CARD_BLANK_VIDEO_LANDSCAPE
            }
        }

        /**
         * Only the three WITH_SECTION_TITLE_DESC codes "22", "23" and "28" produce
         * SECTION_TITLE_WITH_DESCRIPTION "2". Any other string, including unknown ones, gives
         * SECTION_TITLE_ONLY "1".
         */
        fun getSectionStyle(playListStyle: String): String {
            return when (playListStyle) {
                MOVIE_LANDSCAPE_FULL_WITH_SECTION_TITLE_DESC, MOVIE_PORTRAIT_FULL_WITH_SECTION_TITLE_DESC,
                MOVIE_PORTRAIT_HBO_FULL_WITH_SECTION_TITLE_DESC
                -> SectionStyle.SECTION_TITLE_WITH_DESCRIPTION

                else -> SectionStyle.SECTION_TITLE_ONLY
            }
        }

        /**
         * This is also rebuilt on every read. It holds eight of the ten HBO-named playlist codes;
         * "29" and "30" are absent, so those two belong to arrayCategories only.
         */
        val arrayHBO
            get() = arrayListOf(
                HBO_CATEGORIES_PORTRAIT,
                HBO_HIGHLIGHT_PORTRAIT,
                HBO_MATCH_PORTRAIT,
                HBO_MOVIE_BLANK_PORTRAIT,
                HBO_MOVIE_PORTRAIT,
                HBO_MOVIE_TITLE_ONLY_PORTRAIT,
                HBO_ORIGINALS_PORTRAIT,
                MOVIE_PORTRAIT_HBO_FULL_WITH_SECTION_TITLE_DESC,
            )

        const val CARD_BLANK_VIDEO_LANDSCAPE = "1"
        const val CARD_BLANK_VIDEO_PORTRAIT = "2"

        const val CARD_TITLE_ONLY_VIDEO_LANDSCAPE = "3"
        const val CARD_TITLE_ONLY_VIDEO_PORTRAIT = "4"

        const val CARD_MOVIE_LANDSCAPE = "5"
        const val CARD_MOVIE_PORTRAIT = "6"
        const val CARD_MATCH_LANDSCAPE = "7"
        const val CARD_MATCH_PORTRAIT = "8"

        const val CARD_HIGHLIGHT_LANDSCAPE = "9"
        const val CARD_HIGHLIGHT_PORTRAIT = "10"

        const val CARD_HBO_MOVIE_BLANK_PORTRAIT = "11"
        const val CARD_HBO_MOVIE_TITLE_ONLY_PORTRAIT = "12"
        const val CARD_HBO_MOVIE_PORTRAIT = "13"
        const val CARD_MATCH_PORTRAIT_HBO = "14"
        const val CARD_HIGHLIGHT_PORTRAIT_HBO = "15"

        const val CARD_CONTINUE_WATCHING = "16"
        /**
         * Favorites use "100", outside the range 1 to 16 used by the other non-internal cards.
         */
        const val CARD_FAVORITE = "100"

        const val CARD_CATEGORIES_LANDSCAPE = "1"
        const val CARD_CATEGORIES_PORTRAIT = "2"

        /**
         * Recommendation cards share "11" with CARD_HBO_MOVIE_BLANK_PORTRAIT, so the value
         * getCardStyle returns cannot tell them apart.
         */
        const val CARD_RECOMMENDATION_FOR_YOU = "11"

        // Internal
        const val CARD_ORIGINALS_LANDSCAPE = "99"
        const val CARD_ORIGINALS_PORTRAIT = "98"
        const val CARD_ORIGINALS_PORTRAIT_HBO = "97"
    }
}
