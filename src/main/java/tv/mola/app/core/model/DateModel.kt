/*
 * Holds two date strings for now and yesterday, both empty by default.
 */
package tv.mola.app.core.model

class DateModel {
    var dateNow: String = ""
    var dateYesterday: String = ""
}
