/*
 * Holds one change note as mutable fields, starting as -1 versions and empty texts until getData
 * copies them from a ChangeNotesResponse. The fields cover the note's version bounds, its left,
 * right and center messages, and two action buttons with a type, an action and a Huawei action
 * each.
 */
package tv.mola.app.core.model

import tv.mola.app.core.retrofit.response.ChangeNotesResponse
import tv.mola.app.core.retrofit.response.Notes

data class ChangeNotesModel(

    var isMandatory: Boolean = false,
    var minVersion: Int = -1,
    var version: Int = -1,
    var title: String = "",

    var messageLeft: String = "",
    var messageRight: String = "",
    var messageCenter: String = "",

    var topButtonText: String = "",
    var topButtonUpdatedText: String = "",
    var topButtonType: String? = "",
    var topButtonAction: String? = "",
    var topButtonActionHuawei: String? = "",

    var bottomButtonText: String = "",
    var bottomButtonType: String? = "",
    var bottomButtonAction: String? = "",
    var bottomButtonActionHuawei: String? = ""
){
    // Fills this model from the first note in the response.
    fun getData(response: ChangeNotesResponse){
        // Only the first note is read. An empty list makes first() throw NoSuchElementException
        // before any field is assigned, so the model keeps its earlier values.
        val item: Notes = response.data.attributes.response.first()

        isMandatory = item.isMandatory
        minVersion = item.minVersion
        version = item.version
        title = item.title

        messageLeft = item.message_title_left
        messageRight = item.message_title_right
        messageCenter = item.data_message

        // Only the top button also copies an updated text.
        val top = item.action.top
        topButtonText = top.text
        topButtonUpdatedText = top.updated_text
        topButtonType = top.type
        topButtonAction = top.action
        topButtonActionHuawei = top.action_huawei

        val bottom = item.action.bottom
        bottomButtonText = bottom.text
        bottomButtonType = bottom.type
        bottomButtonAction = bottom.action
        bottomButtonActionHuawei = bottom.action_huawei
    }
}
