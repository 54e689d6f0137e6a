/*
 * Plain holder of day and date labels plus today and yesterday flags.
 */
package tv.mola.app.model

class DateModel {
    var isToday: Boolean = false
    var isYesterday: Boolean = false
    var dayName: String = ""
    var dateName: String = ""
    var dateNow: String = ""
    var dateYesterday: String = ""
}
