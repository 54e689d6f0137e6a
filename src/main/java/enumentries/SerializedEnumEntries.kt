/*
 * Serialized form of an enum entries list that stores only the enum class, taken from the array's
 * component type. Reading it back rebuilds the list from that class's constants.
 */
package enumentries

import java.io.Serializable

internal class SerializedEnumEntries<E : Enum<E>> internal constructor(entries: Array<E>) :
    Serializable {
    private val enumClass: Class<E>

    init {
        // The array's component type is the enum class itself.
        @Suppress("UNCHECKED_CAST")
        this.enumClass = entries.javaClass.componentType!! as Class<E>
    }

    private fun readResolve(): Any {
        return enumEntries(this.enumClass.getEnumConstants())
    }

    companion object {
        private const val serialVersionUID: kotlin.Long = 0L
    }
}
