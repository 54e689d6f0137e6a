/*
 * Converts LeaguesContent objects to and from JSON objects with the keys "type", "id" and
 * "attributes", using Moshi adapters that are looked up once in the constructor and reused on
 * every call. fromJson reads keys in any order into local variables, skips unknown keys, and
 * builds the object only after the closing brace, so required-field checks run once the whole
 * object is consumed. toJson always writes the three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaguesContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaguesContent>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so it must match the 0,
     * 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "id", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * A JSON null for id has no default to fall back on, so fromJson rejects it instead of storing
     * zero.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    private val nullableAttributeLeaguesContentAdapter:
            JsonAdapter<AttributeLeaguesContent?> = moshi.adapter(AttributeLeaguesContent::class.java, emptySet(),
        "attributes")

    /**
     * The capacity 36 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 14 for the
     * class name and 1 for ')'.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LeaguesContent").append(')')
    }

    override fun fromJson(reader: JsonReader): LeaguesContent {
        var type: String? = null
        var id: Int? = null
        var attributes: AttributeLeaguesContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                // An explicit null throws at once with the reader's path; if the key repeats, the
                // last value wins.
                0 ->
                    type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 ->
                    id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // Both a JSON null and an absent key leave attributes null.
                2 ->
                    attributes =
                            nullableAttributeLeaguesContentAdapter.fromJson(reader)
                -1 -> {
                    // Drops the unknown key and its whole value, nested objects and arrays
                    // included, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing type or id throws here, only after endObject, so the error reports the
        // object's path.
        return LeaguesContent(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            attributes = attributes
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeaguesContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        // The name is written even when attributes is null; the writer's serializeNulls setting
        // decides whether that pair appears in the output.
        writer.name("attributes")
        nullableAttributeLeaguesContentAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
