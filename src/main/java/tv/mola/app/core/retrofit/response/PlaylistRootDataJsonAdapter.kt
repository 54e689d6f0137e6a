/*
 * Converts {"attributes": {...}} objects to and from PlaylistRootData, handing the nested object
 * to the adapter Moshi supplies for PlaylistRootAttributes, so that adapter's key rules apply
 * inside it. Decoding builds the result only after endObject, and encoding writes the single
 * attributes key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistRootDataJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistRootData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val playlistRootAttributesAdapter: JsonAdapter<PlaylistRootAttributes> =
        moshi.adapter(PlaylistRootAttributes::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): PlaylistRootData {
        var attributes: PlaylistRootAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, so extra fields do not stop
            // parsing; a duplicate attributes key replaces the earlier result.
            when (reader.selectName(options)) {
                0 ->
                    attributes = playlistRootAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaylistRootData(
                attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaylistRootData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        playlistRootAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("PlaylistRootData").append(')')
        }
}
