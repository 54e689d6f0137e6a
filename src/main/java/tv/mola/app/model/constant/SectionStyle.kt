/*
 * String codes for section headers, as returned by getSectionStyle.
 */
package tv.mola.app.model.constant

class SectionStyle {
    companion object {
        const val SECTION_TITLE_ONLY = "1"
        const val SECTION_TITLE_WITH_DESCRIPTION = "2"
    }
}
