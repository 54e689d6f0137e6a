/*
 * Converts HubData to and from a JSON object with the keys "id", "type" and "attributes", using
 * one adapter per field type taken from the Moshi instance. fromJson reads the keys in any order,
 * skips unknown ones, and builds HubData only after the object is closed. toJson writes the three
 * keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HubDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HubData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val hubAttributesAdapter: JsonAdapter<HubAttributes> =
        moshi.adapter(HubAttributes::class.java, emptySet(), "attributes")

    override fun toString(): String = "GeneratedJsonAdapter(" + "HubData" + ")"

    /**
     * Each field has two failure paths: an explicit JSON null throws unexpectedNull at once, while
     * an absent key throws missingProperty after endObject. For {"id":1,"type":"x"} the loop
     * succeeds but the attributes check fails. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): HubData {
        var id: Int? = null
        var type: String? = null
        var attributes: HubAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)

                2 -> attributes = hubAttributesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attributes", "attributes", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HubData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes",
                    "attributes", reader)
        )
    }

    /**
     * Writes all three keys every time, in the order id, type, attributes, whatever order they
     * were read in.
     */
    override fun toJson(writer: JsonWriter, value_: HubData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        hubAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
