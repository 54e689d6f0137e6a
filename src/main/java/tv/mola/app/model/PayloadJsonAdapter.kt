/*
 * Reads and writes Payload as JSON through Moshi, handing each field to a type-specific adapter
 * built once in the constructor. fromJson matches keys by index, gathers values into nullable
 * locals, then builds Payload or throws when a required field is absent or null. toJson writes all
 * five keys in a fixed order.
 */
package tv.mola.app.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Payload>() {
    /**
     * Positions here are the indices that selectName returns, so reordering these keys means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "orderId",
        "order_status", "voucher", "selectedPaymentMethodId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "orderStatus")

    private val voucherAdapter: JsonAdapter<Voucher> = moshi.adapter(Voucher::class.java,
        emptySet(), "voucher")

    /**
     * Uses the boxed Int type so that a JSON null reads back as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(),
        "selectedPaymentMethodId")

    override fun fromJson(reader: JsonReader): Payload {
        var id: Long? = null
        var orderId: String? = null
        var orderStatus: Int? = null
        var voucher: Voucher? = null
        var selectedPaymentMethodId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for keys not in options; those keys are skipped along with
            // their values, so extra fields don't break parsing.
            when (reader.selectName(this.options)) {
                0 -> id = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                1 -> orderId = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("orderId", "orderId", reader)
                2 -> orderStatus = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("orderStatus", "order_status", reader)
                3 -> voucher = this.voucherAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("voucher", "voucher", reader)
                // Has no null check, so an explicit null and a missing key both leave
                // selectedPaymentMethodId null.
                4 -> selectedPaymentMethodId = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value; a required key never seen raises missingProperty,
        // naming both the property and the JSON key, such as orderStatus and order_status.
        return Payload(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            orderStatus = orderStatus ?: throw Util.missingProperty("orderStatus", "order_status",
                reader),
            voucher = voucher ?: throw Util.missingProperty("voucher", "voucher", reader),
            selectedPaymentMethodId = selectedPaymentMethodId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Payload?
    ) {
        // Rejects null rather than writing JSON null; callers that need null output wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("orderId")
        this.stringAdapter.toJson(writer, value_.orderId)
        writer.name("order_status")
        this.intAdapter.toJson(writer, value_.orderStatus)
        writer.name("voucher")
        this.voucherAdapter.toJson(writer, value_.voucher)
        writer.name("selectedPaymentMethodId")
        // Written even when the value is null; whether the key then appears depends on the
        // writer's serializeNulls setting.
        this.nullableIntAdapter.toJson(writer, value_.selectedPaymentMethodId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(29).append("GeneratedJsonAdapter(").append("Payload").append(')')
            .toString()
    }
}
