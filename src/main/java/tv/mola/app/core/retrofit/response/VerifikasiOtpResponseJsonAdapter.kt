/*
 * Maps VerifikasiOtpResponse to and from a JSON object that holds one status string, using Moshi's
 * String adapter in both directions. fromJson scans every key, keeps status and skips the rest.
 * status ends up null when the key is missing or holds JSON null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class VerifikasiOtpResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifikasiOtpResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("status")

    private val nullableStringAdapter:
            JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "status"
        )

    override fun fromJson(reader: JsonReader): VerifikasiOtpResponse {
        var status: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If status appears more than once, the later value replaces the earlier one.
                0 -> status = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Any key other than status is skipped together with its value, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return VerifikasiOtpResponse(status)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VerifikasiOtpResponse?
    ) {
        // Nullable values must go through nullSafe(); a direct null throws here.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(VerifikasiOtpResponse)"
}
