/*
 * Holds one language's inbox text and a linked video id. setData copies them, using empty strings
 * for a null entry or a missing field.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.LanguageInbox

class LanguageInboxModel {
    var language: String = ""
    var title: String = ""
    var shortMessage: String = ""
    var message: String = ""
    var imageURL: String = ""

    var videoId: String = ""

    fun setData(data: LanguageInbox?){
        this.language = data?.language ?: ""
        this.title = data?.title ?: ""
        this.shortMessage = data?.shortMessage ?: ""
        this.message = data?.message ?: ""
        this.imageURL = data?.imageURL ?: ""

        // videoId is read from the entry's nested data object.
        this.videoId = data?.data?.videoID ?: ""
    }
}
