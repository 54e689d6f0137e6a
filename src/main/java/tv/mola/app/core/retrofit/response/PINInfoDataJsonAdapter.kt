/*
 * Converts between a JSON object with id, type and attributes members and a PINInfoData value
 * through Moshi. fromJson reads the members in any order into nullable locals, passing each value
 * to an adapter taken from the Moshi instance at construction. It builds the object only after the
 * closing brace is consumed. toJson writes the three members in a fixed order through the same
 * adapters.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PINInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PINInfoData>() {
    /**
     * selectName returns the index of the matching name in this order, so 0 is id, 1 is type and 2
     * is attributes, and the when branches below depend on that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val attributesAdapter: JsonAdapter<PINInfoAttributes> =
            moshi.adapter(PINInfoAttributes::class.java, emptySet(), "attributes")

    /**
     * The capacity of 33 is the exact length of the result: 21 characters of prefix, 11 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PINInfoData").append(')')
    }

    override fun fromJson(reader: JsonReader): PINInfoData {
        var id: Int? = null
        var type: String? = null
        var attributes: PINInfoAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A member that is present but holds JSON null fails here, while an absent member
                // fails after endObject; a repeated member overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> attributes = attributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-field checks run in argument order, so if several members are missing the
        // error names id first.
        return PINInfoData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PINInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
