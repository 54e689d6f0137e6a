/*
 * Converts between ImageModel and a JSON object with the "landscape" and "portrait" string keys.
 * fromJson walks the object's keys, matches each one against options, and reads each matched value
 * through a single shared nullable string adapter. toJson writes the two keys back, landscape
 * first.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageModelJsonAdapter(moshi: Moshi) : JsonAdapter<ImageModel>() {
    /**
     * Index order matters: selectName returns 0 for "landscape" and 1 for "portrait", and the when
     * branches in fromJson depend on these numbers.
     */
    private val options = JsonReader.Options.of("landscape", "portrait")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imageUrlLandscape")

    override fun fromJson(reader: JsonReader): ImageModel {
        var imageUrlLandscapeValue: String? = null
        var imageUrlPortraitValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins; if a key never appears, its field stays
            // null.
            when (reader.selectName(options)) {
                0 -> nullableStringAdapter.fromJson(reader).also { imageUrlLandscapeValue = it }
                1 -> nullableStringAdapter.fromJson(reader).also { imageUrlPortraitValue = it }

                -1 -> {
                    // selectName consumes nothing when it returns -1, so both the unknown name and
                    // its value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor arguments are positional, so landscape must stay first and portrait
        // second.
        return ImageModel(
            imageUrlLandscapeValue,
            imageUrlPortraitValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ImageModel?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("landscape")
        nullableStringAdapter.toJson(writer, value_.imageUrlLandscape)
        writer.name("portrait")
        nullableStringAdapter.toJson(writer, value_.imageUrlPortrait)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ImageModel").append(')')
    }
}
