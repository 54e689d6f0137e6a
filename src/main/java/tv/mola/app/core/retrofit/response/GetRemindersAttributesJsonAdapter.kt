/*
 * Converts between JSON objects and GetRemindersAttributes. It reads the keys "type", "id" and
 * "attributes" in any order and writes them back in that fixed order. Both strings share one
 * String adapter, and the nested value goes to the adapter Moshi supplies for
 * GetRemindersAttributesChild; both adapters are fetched once in the constructor. Reading keeps
 * each field in a nullable local until the object closes and only then builds the result, so a
 * missing key fails at that point rather than inside the loop.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRemindersAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetRemindersAttributes>() {
    /**
     * The positions of these names are the numbers matched in fromJson's when branches, so
     * reordering them would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    private val getRemindersAttributesChildAdapter: JsonAdapter<GetRemindersAttributesChild> =
        moshi.adapter(
            GetRemindersAttributesChild::class.java,
            emptySet(), "attributes"
        )

    override fun toString(): String = "GeneratedJsonAdapter(GetRemindersAttributes)"

    override fun fromJson(reader: JsonReader): GetRemindersAttributes {
        var type: String? = null
        var id: String? = null
        var attributes: GetRemindersAttributesChild? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once instead of being stored; if a key appears twice,
                    // the later value overwrites the earlier one.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                2 -> {
                    attributes = getRemindersAttributesChildAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("attributes", "attributes", reader)
                }
                -1 -> {
                    // An unknown key such as "extra" is consumed with its value so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"type":"a","id":"b"} the loop ends cleanly, but attributes is still null here, so
        // missingProperty fails and names "attributes".
        return GetRemindersAttributes(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetRemindersAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        getRemindersAttributesChildAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
