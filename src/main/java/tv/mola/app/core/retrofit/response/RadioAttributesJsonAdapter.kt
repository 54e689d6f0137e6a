/*
 * Converts RadioAttributes to and from a JSON object using Moshi's Int and String adapters.
 * fromJson matches each key against options by index and stores the values in locals. For each of
 * the three defaulted fields it sees, it clears one bit of mask. After the object closes, mask
 * decides the build path: either the data class constructor is called directly, or Kotlin's
 * synthetic default constructor is found by reflection, cached in constructorRef, and given the
 * mask so it fills in the missing defaults. toJson writes all nine keys in declaration order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class RadioAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RadioAttributes>() {

    /**
     * Order matters: selectName returns the position in this list, and the when branches below
     * depend on it, e.g. urlStream is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "urlStream",
        "imageURL",
        "createdAt",
        "createdBy",
        "updatedAt",
        "updatedBy"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Same String type as stringAdapter but typed nullable, so a JSON null yields null instead of
     * an unexpectedNull error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * The reflective constructor is looked up once and reused; it is volatile so other threads see
     * it once stored.
     */
    @Volatile
    private var constructorRef: Constructor<RadioAttributes>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RadioAttributes {
        reader.beginObject()

        // All bits start set, meaning every defaulted parameter should take its default; bits 2, 7
        // and 8 match the parameter positions of description, updatedAt and updatedBy.
        var mask = -1

        // Null here means the key has not been read yet; required fields are checked when the
        // object is built.
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var urlStream: String? = null
        var imageURL: String? = null
        var createdAt: String? = null
        var createdBy: String? = null
        var updatedAt: String? = null
        var updatedBy: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> {
                    // Even an explicit JSON null clears the bit, so the object keeps null instead
                    // of the empty-string default.
                    description = nullableStringAdapter.fromJson(reader)
                    // clear the default-value bit: description was given
                    mask = mask and 0b0000_0000_0000_0000_0000_0000_0000_0100.inv()
                }
                3 -> urlStream = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("urlStream", "urlStream", reader)
                4 -> imageURL = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageURL", "imageURL", reader)
                5 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                6 -> createdBy = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdBy", "createdBy", reader)
                7 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    // field is nullable
                    mask = mask and 0b0000_0000_0000_0000_0000_0000_1000_0000.inv()
                }
                8 -> {
                    updatedBy = nullableStringAdapter.fromJson(reader)
                    // field is nullable
                    mask = mask and 0b0000_0000_0000_0000_0000_0001_0000_0000.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -389: every property with a default value was present
        return if (mask == -389) {
            // Fast path: all three defaulted keys were read, so the primary constructor runs
            // directly; a required key that is still missing throws missingProperty.
            @Suppress("UNCHECKED_CAST")
            RadioAttributes(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                urlStream = urlStream ?: throw Util.missingProperty("urlStream", "urlStream", reader),
                imageURL = imageURL ?: throw Util.missingProperty("imageURL", "imageURL", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                createdBy = createdBy ?: throw Util.missingProperty("createdBy", "createdBy", reader),
                updatedAt = updatedAt,
                updatedBy = updatedBy
            )
        } else {
            // Example: with updatedBy absent, mask is -1 minus 4 minus 128, which is -133, so bit
            // 8 stays set and this path is taken.
            val localConstructor = this.constructorRef ?: RadioAttributes::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,     // id
                String::class.java,               // title
                String::class.java,               // description
                String::class.java,               // urlStream
                String::class.java,               // imageURL
                String::class.java,               // createdAt
                String::class.java,               // createdBy
                String::class.java,               // updatedAt
                String::class.java,               // updatedBy
                Int::class.javaPrimitiveType,     // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The mask argument makes the synthetic constructor apply defaults where bits are set,
            // here updatedBy = ""; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                description,
                urlStream ?: throw Util.missingProperty("urlStream", "urlStream", reader),
                imageURL ?: throw Util.missingProperty("imageURL", "imageURL", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                createdBy ?: throw Util.missingProperty("createdBy", "createdBy", reader),
                updatedAt,
                updatedBy,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: RadioAttributes?
    ) {
        // A null value is refused; wrapping the adapter with nullSafe() handles nulls before this
        // point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("description")
        // Nullable fields go through nullableStringAdapter so a null value is handed to the writer
        // rather than rejected.
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("urlStream")
        stringAdapter.toJson(writer, value.urlStream)

        writer.name("imageURL")
        stringAdapter.toJson(writer, value.imageURL)

        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)

        writer.name("createdBy")
        stringAdapter.toJson(writer, value.createdBy)

        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)

        writer.name("updatedBy")
        nullableStringAdapter.toJson(writer, value.updatedBy)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RadioAttributes)".let { "$it" }
}
