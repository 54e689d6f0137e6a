/*
 * Integer video type codes, numbered 1 to 3 without gaps.
 */
package tv.mola.app.model.constant

class VideoType {
    companion object {
        const val MOLA_TV = 1
        const val MOLA_QUIZ = 2
        const val HBO_GO = 3
    }
}
