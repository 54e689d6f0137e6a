/*
 * Immutable pair of image strings, each defaulting to empty.
 */
package tv.mola.app.molaquiz.model

data class ShowImagesModel(
    val landscape: String = "",
    val portrait: String = ""
)
