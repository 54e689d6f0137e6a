/*
 * Converts ValidateOtpResponse to and from a JSON object whose only recognised key is data, and
 * passes the nested object to a Moshi adapter for VerifyOtpDetailRespone. The property is
 * nullable, so fromJson keeps no mask and calls no defaults constructor. It passes whatever it
 * read, or null if the key was absent, straight to the constructor.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class ValidateOtpResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateOtpResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val nullableVerifyOtpDetailResponeAdapter:
            JsonAdapter<VerifyOtpDetailRespone?> =
        moshi.adapter(
            VerifyOtpDetailRespone::class.java,
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): ValidateOtpResponse {
        reader.beginObject()

        var data: VerifyOtpDetailRespone? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is kept as is, and if data appears twice, the later value wins.
                    data = nullableVerifyOtpDetailResponeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can reach
                    // endObject.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ValidateOtpResponse(data)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ValidateOtpResponse?
    ) {
        // Only the response itself must be non-null; a null data is handed to the nested adapter
        // unchanged.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("data")
        nullableVerifyOtpDetailResponeAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ValidateOtpResponse)"
}
