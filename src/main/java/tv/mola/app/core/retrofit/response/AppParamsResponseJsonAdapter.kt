/*
 * Converts AppParamsResponse to and from JSON by delegating the single data key to Moshi's
 * AppParam adapter. Reading skips unknown keys and requires data to be present and non-null.
 * Writing wraps the value under data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppParamsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppParamsResponse>() {
    /**
     * With one name, selectName yields 0 for data and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val appParamAdapter: JsonAdapter<AppParam> =
        moshi.adapter(AppParam::class.java, emptySet(), "data")

    /**
     * The capacity 39 is 21 prefix characters, 17 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AppParamsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AppParamsResponse {
        var data: AppParam? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null data value throws here instead of falling through to the missing-key
                // check.
                0 -> data = appParamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppParamsResponse(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppParamsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        appParamAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
