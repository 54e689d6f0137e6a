/*
 * Holds one country entry as three mutable strings, each defaulting to empty.
 */
package tv.mola.app.model

data class CountryModel(
    var key         : String = "",
    var value       : String = "",
    var label       : String = ""
)
