/*
 * Converts TrackingTokenResponseData to and from a JSON object with the keys tokenType,
 * accessToken and expiredIn, using Moshi's String and Int adapters for the values. fromJson reads
 * each value into a local nullable variable and builds the object only after the closing brace.
 * Because of this, keys may arrive in any order and unknown keys are skipped. toJson writes the
 * three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingTokenResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackingTokenResponseData>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches 0,
     * 1 and 2 depend on this order; reordering the names would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tokenType", "accessToken",
            "expiredIn")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "tokenType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "expiredIn")

    override fun fromJson(reader: JsonReader): TrackingTokenResponseData {
        var tokenType: String? = null
        var accessToken: String? = null
        var expiredIn: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any of the three keys throws at once through unexpectedNull, because
            // all three constructor parameters are non-null.
            when (reader.selectName(this.options)) {
                // tokenType
                0 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType", "tokenType", reader)
                // accessToken
                1 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                // expiredIn
                 2 -> expiredIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiredIn", "expiredIn", reader)
                -1 -> {
                    // An unknown key gives -1, and both its name and its value must be consumed so
                    // that the reader lands on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent leaves its local variable null, which throws missingProperty here;
        // for example, {"tokenType":"a","accessToken":"b"} fails on expiredIn.
        return TrackingTokenResponseData(tokenType ?: throw Util.missingProperty("tokenType", "tokenType", reader),
                accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
                expiredIn ?: throw Util.missingProperty("expiredIn", "expiredIn", reader))
    }

    override fun toJson(writer: JsonWriter, value: TrackingTokenResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tokenType")
        this.stringAdapter.toJson(writer, value.tokenType)
        writer.name("accessToken")
        this.stringAdapter.toJson(writer, value.accessToken)
        writer.name("expiredIn")
        this.intAdapter.toJson(writer, value.expiredIn)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(").append("TrackingTokenResponseData").append(')')
        return sb.toString()
    }
}
