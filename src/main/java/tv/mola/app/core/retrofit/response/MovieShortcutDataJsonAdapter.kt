/*
 * Converts MovieShortcutData to and from a JSON object with the string keys text, url and
 * image_url, and all three must be present and non-null. fromJson matches each key against the
 * options table and decodes its value with one shared string adapter. It keeps each result in a
 * local and builds the object after the JSON object closes. toJson writes the three keys back in a
 * fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MovieShortcutDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MovieShortcutData>() {
    /**
     * The index order here drives the when branches in fromJson: text is 0, url is 1 and image_url
     * is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url", "image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    override fun fromJson(reader: JsonReader): MovieShortcutData {
        var text: String? = null
        var url: String? = null
        var image_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value. An explicit JSON null throws
            // here at once, before the missing-property check.
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) throw Util.unexpectedNull("url", "url", reader)
                }
                2 -> {
                    image_url = stringAdapter.fromJson(reader)
                    if (image_url == null) throw Util.unexpectedNull("image_url", "image_url",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty. For example, {"text":"a","url":"b"} fails on
        // image_url.
        return MovieShortcutData(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader)
        )
    }

    /**
     * Null is refused, so nullable output needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MovieShortcutData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MovieShortcutData").append(')')
    }
}
