/*
 * Converts FacebookName to and from a JSON object with the keys firstName and lastName. fromJson
 * reads the keys in any order and records in a bit mask which ones arrived. It then builds the
 * object either through the plain constructor or through a reflective default-argument constructor
 * that is looked up once and cached. toJson always writes both keys through the shared string
 * adapter.
 */
package tv.mola.app.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FacebookNameJsonAdapter(moshi: Moshi) : JsonAdapter<FacebookName>() {
    /**
     * selectName returns 0 for firstName, 1 for lastName and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("firstName", "lastName")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Filled after the first reflective lookup; Volatile makes the stored constructor visible to
     * other threads using this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<FacebookName>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FacebookName").append(')')
    }

    override fun fromJson(reader: JsonReader): FacebookName {
        var firstNameValue: String? = null
        var lastNameValue: String? = null
        // All bits start set, so every parameter still needs its default; reading a key clears
        // that key's bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to the empty-string default.
                    firstNameValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "firstName",
                            "firstName",
                            reader
                        )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lastNameValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lastName",
                            "lastName",
                            reader
                        )
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Consumes both the name and the value of an unknown key, so the next read
                    // starts at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~3 means bits 0 and 1 are both cleared, so both values were read and the non-null
        // assertions hold.
        if (mask0 == 0x00000003.inv()) {
            return FacebookName(
                firstNameValue!!,
                lastNameValue!!
            )
        } else {
            // Example: if only firstName is present, the mask is ~1 and bit 1 is still set, so
            // this constructor fills lastName with an empty string.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FacebookName> =
                this.constructorRef ?: FacebookName::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                firstNameValue,
                lastNameValue,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FacebookName?) {
        // This adapter rejects null outright, so nullable values must be wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
