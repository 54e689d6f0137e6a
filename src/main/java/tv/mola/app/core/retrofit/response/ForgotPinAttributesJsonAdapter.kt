/*
 * Converts a ForgotPinAttributes to and from a JSON object with an optional string otp and a
 * required boolean valid. fromJson reads otp through a nullable String adapter, so a JSON null or
 * an absent otp both leave it null, while valid goes through the Boolean adapter and must be
 * present and non-null. Unknown keys are skipped, and toJson writes otp then valid.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPinAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPinAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("otp", "valid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "otp")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "valid")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ForgotPinAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): ForgotPinAttributes {
        var otp: String? = null
        var valid: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: {"otp":null,"valid":true} yields otp = null, and a second
                // otp key overwrites the first.
                0 -> otp = nullableStringAdapter.fromJson(reader)
                1 -> valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only valid is checked after the object closes; {"otp":"x"} throws missingProperty for
        // valid, while {"valid":false} succeeds with otp null.
        return ForgotPinAttributes(
            otp = otp,
            valid = valid ?: throw Util.missingProperty("valid", "valid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForgotPinAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otp")
        // A null otp is handed to the writer as JSON null; with Moshi's default of not serialising
        // nulls the writer drops the otp name too.
        nullableStringAdapter.toJson(writer, value_.otp)
        writer.name("valid")
        booleanAdapter.toJson(writer, value_.valid)
        writer.endObject()
    }
}
