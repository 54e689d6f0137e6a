/*
 * Converts a HubPlaylistData to and from a JSON object whose one key, attributes, holds a
 * HubPlaylistAttributes. It sits between the response wrapper and the attribute adapter: fromJson
 * finds attributes, delegates to the adapter taken from Moshi at construction, skips other keys,
 * and requires attributes to be present and non-null. toJson writes only attributes, so any
 * skipped key is not written back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HubPlaylistDataJsonAdapter(moshi: Moshi) : JsonAdapter<HubPlaylistData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val hubPlaylistAttributesAdapter: JsonAdapter<HubPlaylistAttributes> =
        moshi.adapter(HubPlaylistAttributes::class.java, emptySet(), "attributes")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("HubPlaylistData").append(')')
    }

    override fun fromJson(reader: JsonReader): HubPlaylistData {
        var attributes: HubPlaylistAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any null or missing key inside the attributes throws from the nested adapter and
                // passes straight out of this branch.
                0 -> attributes = hubPlaylistAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"id":"1","type":"x"} is read through, since both keys are unknown here, and then fails
        // with missingProperty for attributes.
        return HubPlaylistData(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HubPlaylistData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        hubPlaylistAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
