/*
 * Maps BackgroundSearchVideo to and from a JSON object with landscape and portrait keys, both
 * handled by one nullable string adapter. fromJson matches each key by its index in options and
 * skips all other keys. toJson writes the two keys in that same order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BackgroundSearchVideoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BackgroundSearchVideo>() {

    /**
     * selectName returns 0 for landscape and 1 for portrait, the indices that the when branches
     * below depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("landscape", "portrait")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "landscape")

    override fun fromJson(reader: JsonReader): BackgroundSearchVideo {
        var landscape: String? = null
        var portrait: String? = null
        // If the object has neither key, both fields stay null and parsing still succeeds.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> landscape = nullableStringAdapter.fromJson(reader)
                1 -> portrait = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BackgroundSearchVideo(
                landscape = landscape,
                portrait = portrait
        )
    }

    override fun toJson(writer: JsonWriter, value_: BackgroundSearchVideo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed by exactly one value write, which JsonWriter needs before the next
        // name or endObject.
        writer.beginObject()
        writer.name("landscape")
        nullableStringAdapter.toJson(writer, value_.landscape)
        writer.name("portrait")
        nullableStringAdapter.toJson(writer, value_.portrait)
        writer.endObject()
    }

    /**
     * 43 is the length of GeneratedJsonAdapter(BackgroundSearchVideo): 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BackgroundSearchVideo").append(')')
    }
}
