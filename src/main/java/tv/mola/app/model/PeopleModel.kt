/*
 * Holds a person's name and image URL, both defaulting to empty.
 */
package tv.mola.app.model

data class PeopleModel(
    val name: String = "",
    val imageUrl: String = ""
)
