/*
 * String codes 1 to 4 for category and library page layouts.
 */
package tv.mola.app.model.constant

class PageStyle {
    companion object {
        const val CATEGORIES_COVER_ONLY = "1"
        const val CATEGORIES_WITH_BANNER = "2"
        const val LIBRARIES_NO_BANNER = "3"
        const val LIBRARIES_WITH_BANNER = "4"
    }
}
