/*
 * Converts PlaylistVideoImages to and from a JSON object with a single cover field. It hands the
 * nested object to the adapter that Moshi supplies for PlaylistVideoImagesCover. Reading skips
 * unknown keys, but a missing or null cover throws.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistVideoImagesJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistVideoImages>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "cover"
    )

    private val playlistVideoImagesCoverAdapter: JsonAdapter<PlaylistVideoImagesCover> =
        moshi.adapter(PlaylistVideoImagesCover::class.java, emptySet(), "cover")

    /**
     * The capacity of 41 equals the 21 + 19 + 1 characters of the built text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PlaylistVideoImages").append(')')
    }

    override fun fromJson(reader: JsonReader): PlaylistVideoImages {
        var cover: PlaylistVideoImagesCover? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cover = playlistVideoImagesCoverAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing cover can only be detected once the whole object has been read, so this check
        // comes after endObject.
        return PlaylistVideoImages(cover ?: throw Util.missingProperty("cover", "cover", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PlaylistVideoImages?) {
        // Nullable values must go through a nullSafe wrapper, because this adapter never writes a
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        playlistVideoImagesCoverAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }
}
