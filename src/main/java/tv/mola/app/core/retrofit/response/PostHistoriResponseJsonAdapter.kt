/*
 * Maps PostHistoriResponse to and from a JSON object whose only field, "data", is a required
 * string handled by Moshi's String adapter. fromJson matches names through options, skips all
 * others, and throws if "data" is null or absent; toJson writes the same single field.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostHistoriResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostHistoriResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): PostHistoriResponse {
        reader.beginObject()
        // Null means the key has not been seen yet; a repeated "data" key overwrites the earlier
        // value.
        var data_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostHistoriResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostHistoriResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 41 is the full length: 21 for the prefix, 19 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PostHistoriResponse").append(')') }
}
