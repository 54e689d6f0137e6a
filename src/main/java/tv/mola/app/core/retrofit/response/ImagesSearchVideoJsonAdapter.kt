/*
 * Reads and writes ImagesSearchVideo as a JSON object with one optional "cover" key. fromJson
 * passes the cover value to a nullable CoverSearchVideo adapter from Moshi, so both a null and a
 * missing key give a null cover. toJson writes the key back through the same adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImagesSearchVideoJsonAdapter(moshi: Moshi) : JsonAdapter<ImagesSearchVideo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cover")

    private val nullableCoverSearchVideoAdapter: JsonAdapter<CoverSearchVideo?> =
            moshi.adapter(CoverSearchVideo::class.java, emptySet(), "cover")

    override fun fromJson(reader: JsonReader): ImagesSearchVideo {
        var cover: CoverSearchVideo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "cover" key keeps the last value read.
                0 -> cover = nullableCoverSearchVideoAdapter.fromJson(reader)
                -1 -> {
                    // selectName consumes nothing on -1, so the unknown name is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImagesSearchVideo(
            cover = cover
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImagesSearchVideo?) {
        // A null top-level value is refused here; callers writing nullable values need the
        // nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        nullableCoverSearchVideoAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ImagesSearchVideo").append(')')
    }
}
