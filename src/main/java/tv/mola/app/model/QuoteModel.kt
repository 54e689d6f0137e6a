/*
 * Holds a quote's author, role and text, each defaulting to an empty string.
 */
package tv.mola.app.model

data class QuoteModel(
    val author: String = "",
    val role: String = "",
    val text: String = ""
)
