/*
 * Immutable pairing of a language's display name with its locale string.
 */
package tv.mola.app.core.model

data class LanguageModel(
    val name: String,
    val locale: String
)
