/*
 * Holds one search history entry: a numeric id, a type string and an attributes object.
 */
package tv.mola.app.model

class HistorySearchModel {
    var id: Int = 0
    var type: String = ""
    var attributes = AttributesHistorySearchModel()
}
