/*
 * Reads and writes ImagesSuggestion as a JSON object with one optional "cover" key. fromJson
 * passes the cover value to a nullable CoverSuggestion adapter from Moshi, so both null and a
 * missing key give a null cover. toJson writes the key back through the same adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImagesSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<ImagesSuggestion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cover")

    private val nullableCoverSuggestionAdapter: JsonAdapter<CoverSuggestion?> =
            moshi.adapter(CoverSuggestion::class.java, emptySet(), "cover")

    override fun fromJson(reader: JsonReader): ImagesSuggestion {
        var cover: CoverSuggestion? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "cover" key keeps the last value read, and a missing key leaves cover
                // null.
                0 -> cover = nullableCoverSuggestionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed because selectName leaves an unknown name unconsumed
                    // when it returns -1.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImagesSuggestion(
                cover = cover
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImagesSuggestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        nullableCoverSuggestionAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }

    /**
     * The capacity of 38 is 21 characters for "GeneratedJsonAdapter(", plus 16 for
     * "ImagesSuggestion", plus 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ImagesSuggestion").append(')')
    }
}
