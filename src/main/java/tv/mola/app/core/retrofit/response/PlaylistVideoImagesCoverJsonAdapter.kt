/*
 * Converts PlaylistVideoImagesCover to and from a JSON object, and reads both fields through one
 * shared String adapter from Moshi. fromJson walks the keys one at a time and builds the value
 * only after the closing brace. toJson writes both keys in a fixed order and refuses a null value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistVideoImagesCoverJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistVideoImagesCover>() {

    /**
     * The index order here matches the branches in fromJson: 0 is portrait and 1 is landscape.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "portrait",
        "landscape"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "portrait")

    /**
     * The capacity of 46 is the exact length of the built text: 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PlaylistVideoImagesCover").append(')')
    }

    override fun fromJson(reader: JsonReader): PlaylistVideoImagesCover {
        var portrait: String? = null
        var landscape: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, while an explicit JSON null throws
                // instead of being stored.
                0 -> portrait = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portrait", "portrait", reader)
                1 -> landscape = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landscape", "landscape", reader)
                -1 -> {
                    reader.skipName()
                    // An unknown key is skipped along with its value, so extra response fields are
                    // tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaylistVideoImagesCover(portrait ?: throw Util.missingProperty("portrait", "portrait", reader), landscape ?: throw Util.missingProperty("landscape", "landscape", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PlaylistVideoImagesCover?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portrait")
        stringAdapter.toJson(writer, value_.portrait)
        writer.name("landscape")
        stringAdapter.toJson(writer, value_.landscape)
        writer.endObject()
    }
}
