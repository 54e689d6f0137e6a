/*
 * Maps a JSON payment method object to a PaymentDetailResponse and back through Moshi. fromJson
 * scans the members in any order, stores each one in a nullable local and skips unknown names.
 * After endObject it requires four fields and leaves extra_detail optional. A single String
 * adapter serves detail_type, logo and payment_method_name.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDetailResponse>() {
    /**
     * Position selects the when branch: 0 is detail_type, 1 extra_detail, 2 logo, 3
     * payment_method_id and 4 payment_method_name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detail_type", "extra_detail", "logo",
            "payment_method_id", "payment_method_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "detail_type")

    /**
     * This adapter is typed nullable, so neither a JSON null nor a missing extra_detail raises an
     * error.
     */
    private val extraDetailAdapter: JsonAdapter<ExtraDetail?> =
            moshi.adapter(ExtraDetail::class.java, emptySet(), "extra_detail")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "payment_method_id")

    /**
     * The capacity of 43 matches the output length: a 21-character prefix, 21 for the class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PaymentDetailResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentDetailResponse {
        var detail_type: String? = null
        var extra_detail: ExtraDetail? = null
        var logo: String? = null
        var payment_method_id: Int? = null
        var payment_method_name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> detail_type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("detail_type", "detail_type", reader)
                // If extra_detail appears twice, the later value replaces the earlier one, even
                // when the later value is null.
                1 -> extra_detail = extraDetailAdapter.fromJson(reader)
                2 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
                3 -> payment_method_id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("payment_method_id", "payment_method_id", reader)
                4 -> payment_method_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment_method_name",
                        "payment_method_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipValue after skipName consumes the unknown member's value as
                    // well, which leaves the reader on the next name or the closing brace.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required values are checked in declaration order, so with several missing the error
        // names the first one, for example detail_type before logo.
        return PaymentDetailResponse(
                detail_type = detail_type ?:
                        throw Util.missingProperty("detail_type", "detail_type", reader),
                extra_detail = extra_detail,
                logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
                payment_method_id = payment_method_id ?:
                        throw Util.missingProperty("payment_method_id", "payment_method_id", reader),
                payment_method_name = payment_method_name ?:
                        throw Util.missingProperty("payment_method_name", "payment_method_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detail_type")
        stringAdapter.toJson(writer, value_.detail_type)
        writer.name("extra_detail")
        // extra_detail is written on every call, whether or not it is null, and the adapter and
        // writer decide how a null appears.
        extraDetailAdapter.toJson(writer, value_.extra_detail)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("payment_method_id")
        intAdapter.toJson(writer, value_.payment_method_id)
        writer.name("payment_method_name")
        stringAdapter.toJson(writer, value_.payment_method_name)
        writer.endObject()
    }
}
