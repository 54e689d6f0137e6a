/*
 * Holds a single mutable search keyword, empty until assigned.
 */
package tv.mola.app.model

class AttributesHistorySearchModel {
    var keyword = ""
}
