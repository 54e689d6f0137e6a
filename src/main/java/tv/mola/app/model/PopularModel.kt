/*
 * Mutable suggestion item that starts with empty or zero fields and is filled by setData from a
 * nullable DataSuggestion, including cover images.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.DataSuggestion

class PopularModel {
    var contentType: Int = 0
    var permission: Int = 0
    var startTime: Int = 0
    var visibility: Int = 0

    var id: String = ""

    var title: String = ""
    var description: String = ""
    var shortDescription: String = ""

    var imageLandscape: String = ""
    var imagePortrait: String = ""

    /**
     * Every field is assigned with its own fallback. A null data or missing attributes resets each
     * field to "" or 0 instead of keeping earlier values.
     */
    fun setData(data: DataSuggestion?) {
        this.id = data?.id ?: ""
        this.title = data?.attributes?.title ?: ""
        this.description = data?.attributes?.description ?: ""
        this.shortDescription = data?.attributes?.shortDescription ?: ""
        this.visibility = data?.attributes?.visibility ?: 0
        this.permission = data?.attributes?.permission ?: 0
        this.contentType = data?.attributes?.contentType ?: 0
        this.startTime = data?.attributes?.startTime ?: 0
        this.imageLandscape = data?.attributes?.images?.cover?.landscape ?: ""
        this.imagePortrait = data?.attributes?.images?.cover?.portrait ?: ""
    }
}
