/*
 * Reads and writes TrailerImagesCover as a JSON object holding the string keys portrait and
 * landscape. fromJson loops over the keys, fills whichever local the options index matches and
 * skips any other key. It builds the result only once the object is closed. toJson writes
 * portrait, then landscape.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrailerImagesCoverJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrailerImagesCover>() {
    private val options: JsonReader.Options = JsonReader.Options.of("portrait",
            "landscape")

    /**
     * Both fields share this adapter, even though the lookup is labelled portrait.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "portrait")

    override fun fromJson(reader: JsonReader): TrailerImagesCover {
        var portrait: String? = null
        var landscape: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portrait = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portrait",
                        "portrait", reader)
                1 -> landscape = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landscape",
                        "landscape", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value unread in front of the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is missing, its local is still null and this throws. For example, an
        // object with only portrait fails here, naming landscape.
        return TrailerImagesCover(
                portrait = portrait ?: throw Util.missingProperty("portrait", "portrait", reader),
                landscape = landscape ?: throw Util.missingProperty("landscape", "landscape", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrailerImagesCover?) {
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

    /**
     * 40 is 21 for GeneratedJsonAdapter(, 18 for TrailerImagesCover and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TrailerImagesCover").append(')')
    }
}
