/*
 * Converts DataUrlBanner to and from JSON, requiring id, mediaURL and link. fromJson collects each
 * value in a nullable local. It rejects an explicit null as soon as it is read and a missing key
 * after the object ends. toJson writes the three keys in declaration order, and one string adapter
 * serves all of them.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataUrlBannerJsonAdapter(moshi: Moshi) : JsonAdapter<DataUrlBanner>() {
    /**
     * Indexes 0, 1 and 2 in fromJson match id, mediaURL and link.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mediaURL", "link")
    /**
     * It is typed as a non-null String, yet its fromJson can still return null for a JSON null,
     * which the elvis checks below catch.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun fromJson(reader: JsonReader): DataUrlBanner {
        var id: String? = null
        var mediaURL: String? = null
        var link: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"id":null} fails here with an unexpected-null error for id before
                // any later key is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> mediaURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mediaURL", "mediaURL", reader)
                2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                        "link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names and their values are skipped, so extra fields do not stop
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order id, mediaURL, link, so only the first absent one
        // is reported.
        return DataUrlBanner(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                mediaURL = mediaURL ?: throw Util.missingProperty("mediaURL", "mediaURL", reader),
                link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DataUrlBanner?) {
        // Null input throws; use nullSafe for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("mediaURL")
        stringAdapter.toJson(writer, value.mediaURL)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    /**
     * 35 is 21 prefix characters, 13 for DataUrlBanner and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DataUrlBanner").append(')')
    }
}
