/*
 * Converts LeaguesData to and from a JSON object with the keys "id" and "attributes". fromJson
 * gathers the values in any order, ignores other keys, and checks after the closing brace that id
 * was present and non-null; attributes may be absent or null. toJson writes both keys in a fixed
 * order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaguesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaguesData>() {

    /**
     * Index 0 is id and index 1 is attributes, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableLeaguesAttributeAdapter:
            JsonAdapter<LeaguesAttribute?> = moshi.adapter(LeaguesAttribute::class.java,
        emptySet(), "attributes")

    /**
     * 33 is the exact length: 21 + 11 for "LeaguesData" + 1 for ')'.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LeaguesData").append(')')
    }

    override fun fromJson(reader: JsonReader): LeaguesData {
        var id: String? = null
        var attributes: LeaguesAttribute? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws at once, while an absent id is caught after the loop.
                0 ->
                    id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // Attributes are decoded by whatever adapter Moshi supplies for LeaguesAttribute,
                // and a JSON null is kept as null.
                1 ->
                    attributes =
                            nullableLeaguesAttributeAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-id check runs only after the whole object is read.
        return LeaguesData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            attributes = attributes
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeaguesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // Whether a null attributes value is written depends on the writer's serializeNulls
        // setting.
        writer.name("attributes")
        nullableLeaguesAttributeAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
