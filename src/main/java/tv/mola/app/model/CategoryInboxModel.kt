/*
 * Fills an inbox category from a nullable response and uses zero or an empty string for any
 * missing value.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.DataCategoryInbox

class CategoryInboxModel {
    var displayOrder: Int = 0
    var id: Int = 0
    var type: String = ""
    var name: String = ""
    var description: String = ""
    var createdAt: String = ""
    /**
     * A null data resets every field to its default, and null attributes reset the five fields
     * read from attributes, so no earlier values survive.
     */
    fun setData(data: DataCategoryInbox?) {
        this.id = data?.id ?: 0
        this.type = data?.type ?: ""
        this.name = data?.attributes?.name ?: ""
        this.description = data?.attributes?.description ?: ""
        this.displayOrder = data?.attributes?.displayOrder ?: 0
        this.createdAt = data?.attributes?.createdAt ?: ""
    }
}
