/*
 * Converts between JSON objects and GetRemindersData. It matches "type", "id" and "attributes" by
 * name in any order and writes them back in that order. Both strings go through one shared String
 * adapter. The array goes through a List adapter that Moshi builds from a parameterized List type,
 * and that adapter reads each element with the adapter Moshi supplies for GetRemindersAttributes.
 * Values collect in nullable locals and are checked only after the object has been closed.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetRemindersDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetRemindersData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    /**
     * The parameterized type keeps the element class, so each array entry is read as a
     * GetRemindersAttributes.
     */
    private val listOfGetRemindersAttributesAdapter: JsonAdapter<List<GetRemindersAttributes>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GetRemindersAttributes::class.java),
            emptySet(), "attributes")

    override fun toString(): String = "GeneratedJsonAdapter(GetRemindersData)"

    override fun fromJson(reader: JsonReader): GetRemindersData {
        var type: String? = null
        var id: String? = null
        var attributes: List<GetRemindersAttributes>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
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
                    // An empty array is accepted and stored as an empty list; only a JSON null for
                    // the whole array fails here.
                    attributes = listOfGetRemindersAttributesAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("attributes", "attributes", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys fail here rather than in the loop. For example,
        // {"type":"a","id":"b","attributes":[]} builds a result, while the same input without "id"
        // makes missingProperty report "id".
        return GetRemindersData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetRemindersData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        listOfGetRemindersAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
