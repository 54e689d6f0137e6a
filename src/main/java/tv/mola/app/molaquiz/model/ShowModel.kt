/*
 * Mutable show holder that starts from sentinel defaults (-1 for numbers, empty strings and list)
 * and is overwritten in place by getData from a ShowResponse.
 */
package tv.mola.app.molaquiz.model

import tv.mola.app.core.scarlet.response.ShowResponse

data class ShowModel(
    var id: Int = -1,
    var title: String = "",
    var questionDuration: Int = -1,
    var questionTransition: Int = -1,
    var state: Int = -1,
    var startedAt: String = "",
    var questions: List<Int> = emptyList(),
    var images: ShowImagesModel = ShowImagesModel(),
    var videoId: String = "",
) {
    /**
     * Overwrites every field, so a second call replaces the previous show entirely; an id still at
     * -1 means no response has been applied or the response itself held -1.
     */
    fun getData(response: ShowResponse) {
        this.id = response.data.id
        this.title = response.data.attributes.title
        this.questionDuration = response.data.attributes.questionDuration
        this.questionTransition = response.data.attributes.questionTransition
        this.state = response.data.attributes.state
        this.startedAt = response.data.attributes.startedAt
        this.questions = response.data.attributes.questions
        // Null image URLs and a null videoId become empty strings, while the other fields are
        // taken as given.
        this.images = ShowImagesModel(
            response.data.attributes.images.landscape ?: "",
            response.data.attributes.images.portrait ?: ""
        )
        this.videoId = response.data.attributes.videoId ?: ""
    }
}
