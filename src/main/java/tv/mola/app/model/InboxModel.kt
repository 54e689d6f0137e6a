/*
 * Flattens a DataInbox response into plain non-null fields, putting empty strings or zero in place
 * of missing values. setData copies the top-level and template fields first, because defaultLang
 * must be set before it is used to pick a language entry. That chosen entry is then copied into
 * tamplate through LanguageInboxModel.setData.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.DataInbox

class InboxModel {
    var categoryID: Int = 0
    var status: Int = 0
    var id: String = ""
    var type: String = ""
    var createdAt: String = ""
    var updatedAt: String = ""
    var readAt: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var defaultLang: String = ""
    var tamplate: LanguageInboxModel = LanguageInboxModel()

    fun setData(data: DataInbox) {
        this.id = data.id ?: ""
        this.type = data.type ?: ""
        this.status = data.attributes?.status ?: 0

        this.createdAt = data.attributes?.createdAt ?: ""
        this.updatedAt = data.attributes?.updatedAt ?: ""
        this.readAt = data.attributes?.readAt ?: ""

        this.categoryID = data.attributes?.template?.categoryID ?: 0
        this.startTime = data.attributes?.template?.startTime ?: ""
        this.endTime = data.attributes?.template?.endTime ?: ""
        this.defaultLang = data.attributes?.template?.defaultLang ?: ""

        // Index of the last language entry matching the default language
        var mData = 0
        // If no entry matches, mData stays 0 and the first entry is used. A null language counts
        // as an empty string, so it matches an empty defaultLang. For example, default "en" with
        // languages [id, en, en] picks index 2.
        data.attributes?.template?.lang?.forEachIndexed { index, languageInbox ->
            if( this.defaultLang == (languageInbox.language ?: "") ){
                mData = index
            }
        }

        // Guards the get call, so a null or empty lang list leaves tamplate with its defaults.
        if ((data.attributes?.template?.lang?.size ?: 0) > 0){
            tamplate.setData(data.attributes?.template?.lang?.get(mData))
        }
    }

}
