/*
 * Maps country names to lowercase two-letter codes, with "00" for all others.
 */
package tv.mola.app.model.constant

class CountryID {
    companion object {
        const val INDONESIA = "id"
        const val MALAYSIA = "my"
        const val SINGAPORE = "sg"
        const val UNITED_KINGDOM = "gb"
        const val ITALY = "it"
        const val OTHERS = "00"
    }
}
