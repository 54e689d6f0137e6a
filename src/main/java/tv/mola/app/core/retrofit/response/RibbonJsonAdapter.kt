/*
 * Converts a JSON object with "type", "id" and "attributes" keys into a Ribbon and back, passing
 * each value to an adapter that is taken from the Moshi instance at construction. fromJson accepts
 * the keys in any order, skips unknown keys and keeps the last value of a repeated key. It throws
 * if any of the three values is null or absent. toJson writes the three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RibbonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ribbon>() {

    /**
     * The order of these names sets the indices that selectName returns in fromJson: 0 is type, 1
     * is id, 2 is attributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val ribbonAttributesAdapter: JsonAdapter<RibbonAttributes> =
        moshi.adapter(RibbonAttributes::class.java, emptySet(), "attributes")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Ribbon").append(')')
    }

    override fun fromJson(reader: JsonReader): Ribbon {
        var type: String? = null
        var id: Int? = null
        var attribute: RibbonAttributes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 selectName consumes no name, so both the name and its value must be
                    // skipped before hasNext is checked again; for example "extra":[1,2] is passed
                    // over whole.
                    reader.skipName()
                    reader.skipValue()
                }
                // This branch handles an explicit "type":null, which is a different case from a
                // key that never appears.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> attribute = ribbonAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attributes", "attributes", reader)
            }
        }
        reader.endObject()

        // null checks
        val nonNullType = type ?: throw Util.missingProperty("type", "type", reader)
        // A key that never appeared leaves its variable null and throws missingProperty; for
        // example {"type":"x","attributes":{}} fails here on id.
        val nonNullId = id ?: throw Util.missingProperty("id", "id", reader)
        val nonNullAttribute = attribute ?: throw Util.missingProperty("attributes", "attributes", reader)

        return Ribbon(
            type = nonNullType,
            id = nonNullId,
            attributes = nonNullAttribute
        )
    }

    override fun toJson(writer: JsonWriter, value: Ribbon?) {
        // A null Ribbon is rejected outright, so callers that may pass null need the nullSafe()
        // wrapper named in the message.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("attributes")
        ribbonAttributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
