/*
 * Converts SubtitleData to and from a JSON object with a single "attributes" key. The nested value
 * is handled by a SubtitleAttributes adapter that is obtained once, when this adapter is built.
 * Reading fails if the key is absent or its value is null, and unknown keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubtitleDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubtitleData>() {
    /**
     * selectName returns 0 for "attributes" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val subtitleAttributesAdapter: JsonAdapter<SubtitleAttributes> =
        moshi.adapter(SubtitleAttributes::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): SubtitleData {
        var attributes: SubtitleAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attributes = subtitleAttributesAdapter.fromJson(reader)
                    // A JSON null for attributes is rejected here, before the missing-key check
                    // after the loop.
                    if (attributes == null) throw Util.unexpectedNull("attributes", "attributes", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If attributes is still null at this point, the key never appeared in the object.
        return SubtitleData(attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SubtitleData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        subtitleAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubtitleData)"
}
