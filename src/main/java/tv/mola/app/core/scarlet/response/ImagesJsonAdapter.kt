/*
 * Converts JSON objects with optional landscape and portrait strings into Images and back. Reading
 * walks the object's names through a prebuilt option table, fills two locals and builds Images at
 * the end. Writing emits both names in a fixed order.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImagesJsonAdapter(moshi: Moshi) : JsonAdapter<Images>() {
    private val options: JsonReader.Options = JsonReader.Options.of("landscape", "portrait")

    /**
     * Both fields are nullable strings, so one adapter serves each of them; the landscape label
     * only names it in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "landscape")

    override fun fromJson(reader: JsonReader): Images {
        reader.beginObject()
        var landscape: String? = null
        var portrait: String? = null
        // An absent or JSON-null field leaves its local null, unknown names are skipped, and a
        // name seen twice keeps its last value.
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
        return Images(
            landscape = landscape,
            portrait = portrait
        )
    }

    override fun toJson(writer: JsonWriter, value_: Images?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("landscape")
        nullableStringAdapter.toJson(writer, value_.landscape)
        writer.name("portrait")
        nullableStringAdapter.toJson(writer, value_.portrait)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Images").append(')')
    }
}
