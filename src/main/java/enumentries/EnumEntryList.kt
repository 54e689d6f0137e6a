/*
 * Presents an enum's constants as a read-only list in which each constant sits at its ordinal, so
 * membership and index lookups need no scan. When the list is serialized it is replaced by a
 * SerializedEnumEntries that records only the enum class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package enumentries

import java.io.Serializable
import kotlin.collections.AbstractList

class EnumEntryList<T : Enum<T>>(private val entries: Array<T>) :
    AbstractList<T>(),
    EnumEntries<T>,
    Serializable {
    override val size: Int
        get() = this.entries.size

    override fun get(index: Int): T {
        // Out-of-range indexes fail here with the list's own bounds check, not the array's.
        AbstractList.checkElementIndex(index, this.entries.size)
        return this.entries[index]
    }

    override fun contains(element: T): Boolean {
        // A value belongs only if the slot at its ordinal holds that same instance; getOrNull
        // yields null for an ordinal past the array's end.
        return this.entries.getOrNull(element.ordinal) === element
    }

    override fun indexOf(element: T): Int {
        val ordinal: Int = element.ordinal
        return if (this.entries.getOrNull(ordinal) === element) ordinal else -1
    }

    // each constant occurs once, so the last index is the first one
    override fun lastIndexOf(element: T): Int = indexOf(element)

    /**
     * Writes the compact class-only form in place of this list.
     */
    private fun writeReplace(): Any {
        return SerializedEnumEntries(this.entries)
    }
}
