/*
 * Maps a HubChannelsData to and from a JSON object with an integer id and three strings, name,
 * destPlaylistId and imageUrl, all four required. fromJson matches each key to its index in
 * options, reads id through the Int adapter and the three strings through one shared String
 * adapter, and skips unknown keys with their values. Only after the object closes does it check
 * that every key was seen, throwing missingProperty for the first absent one in field order.
 * toJson writes the four keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HubChannelsDataJsonAdapter(moshi: Moshi) : JsonAdapter<HubChannelsData>() {
    /**
     * The position of each name here is the index selectName returns: id 0, name 1, destPlaylistId
     * 2, imageUrl 3, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "destPlaylistId", "imageUrl")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by name, destPlaylistId and imageUrl; the "name" label is only the field name passed
     * to Moshi's lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("HubChannelsData").append(')')
    }

    override fun fromJson(reader: JsonReader): HubChannelsData {
        var id: Int? = null
        var name: String? = null
        var destPlaylistId: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the four keys throws unexpectedNull here, so a null is
                // reported differently from an absent key.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> destPlaylistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destPlaylistId", "destPlaylistId", reader)
                3 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"id":1,"name":"a"} both destPlaylistId and imageUrl are absent; destPlaylistId is
        // checked first, so the error names it.
        return HubChannelsData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            destPlaylistId = destPlaylistId ?: throw Util.missingProperty("destPlaylistId", "destPlaylistId", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HubChannelsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("destPlaylistId")
        stringAdapter.toJson(writer, value_.destPlaylistId)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
