/*
 * Reads and writes the one-field JSON object {"playlistsId": string} as PlaylistRootAttributes
 * with Moshi's streaming reader and writer. fromJson walks the keys, keeps the matched value and
 * skips the rest, and builds the object only after the loop. toJson writes that single key back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistRootAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistRootAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playlistsId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "playlistsId")

    override fun fromJson(reader: JsonReader): PlaylistRootAttributes {
        var playlistsId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for playlistsId and -1 for any other key; a repeated playlistsId
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 ->
                    playlistsId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playlistsId", "playlistsId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves playlistsId null and fails here, while an explicit JSON null has
        // already failed inside the loop.
        return PlaylistRootAttributes(
                playlistsId ?: throw Util.missingProperty("playlistsId", "playlistsId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaylistRootAttributes?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playlistsId")
        stringAdapter.toJson(writer, value_.playlistsId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("PlaylistRootAttributes").append(')')
        }
}
