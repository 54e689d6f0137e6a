/*
 * Converts PeopleData to and from a JSON object with one required key, "attributes", which is
 * handed to the PeopleAttributes adapter Moshi supplies. Any other key of a cast entry is skipped
 * when reading and is not written back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PeopleDataJsonAdapter(moshi: Moshi) : JsonAdapter<PeopleData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val peopleAttributesAdapter: JsonAdapter<PeopleAttributes> =
        moshi.adapter(PeopleAttributes::class.java, emptySet(), "attributes")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PeopleData").append(')')
    }

    override fun fromJson(reader: JsonReader): PeopleData {
        var attributes: PeopleAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A nested object missing "name" or "imageUrl" fails inside the delegated adapter
                // before this assignment. A JSON null fails right here.
                0 -> attributes = peopleAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When "attributes" is absent, the error is raised only after endObject has consumed the
        // closing brace.
        return PeopleData(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PeopleData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        peopleAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
