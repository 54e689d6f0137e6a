/*
 * Wraps an array of enum constants in an EnumEntries list backed by that array.
 */
package enumentries

fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntryList(entries)
