/*
 * Serializes ChangeNotes as a JSON object with "id", "type" and "attributes", using Int, String
 * and ChangeNotesAttributes adapters obtained from Moshi. fromJson walks the object's names, keeps
 * each recognised value in a nullable local and discards unknown names. All three keys are
 * required: a null value is rejected while reading, and an absent key is rejected once the object
 * closes. toJson refuses a null root and writes the three keys in declaration order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeNotesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangeNotes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val changeNotesAttributesAdapter: JsonAdapter<ChangeNotesAttributes> =
        moshi.adapter(ChangeNotesAttributes::class.java, emptySet(), "attributes")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ChangeNotes")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChangeNotes {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop.
        var id: Int? = null
        var type: String? = null
        var attributes: ChangeNotesAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader)
                // The whole nested attributes object is consumed by its own adapter before the
                // loop continues.
                2 -> attributes = changeNotesAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":1,"type":"x"} arrives here with attributes still null, so missingProperty
        // for "attributes" is thrown.
        return ChangeNotes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                    reader)
        )
    }

    /**
     * Writes the nested attributes through the same adapter used for reading, so the output
     * round-trips through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: ChangeNotes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        changeNotesAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
