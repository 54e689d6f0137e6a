/*
 * Converts CheckEmailResponse to and from JSON by passing its data key to Moshi's CheckEmailData
 * adapter. Other keys are skipped, a null or missing data key fails the parse, and writing nests
 * the value under data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckEmailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckEmailResponse>() {
    /**
     * selectName yields 0 for data and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val checkEmailDataAdapter: JsonAdapter<CheckEmailData> =
        moshi.adapter(CheckEmailData::class.java, emptySet(), "data")

    /**
     * The capacity 40 is 21 prefix characters, the 18-character name and the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CheckEmailResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckEmailResponse {
        var data: CheckEmailData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter applies its own required-key checks to the inner object
                // before the value lands here.
                0 -> data = checkEmailDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A response without data fails here and names the key.
        return CheckEmailResponse(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckEmailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        checkEmailDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
