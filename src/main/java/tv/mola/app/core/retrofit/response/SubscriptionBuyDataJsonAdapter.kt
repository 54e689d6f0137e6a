/*
 * Reads and writes SubscriptionBuyData as a JSON object with the keys type, id and attributes. The
 * attributes object goes to the SubscriptionBuyAttributes adapter obtained from the same Moshi
 * instance, so its rules apply to that nested object. All three keys are required and none may be
 * null. Unknown keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionBuyDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionBuyData>() {
    /**
     * The positions 0, 1 and 2 here must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id"
    )
    /**
     * The nested object is read and written through whatever adapter Moshi returns for
     * SubscriptionBuyAttributes.
     */
    private val subscriptionBuyAttributesAdapter: JsonAdapter<SubscriptionBuyAttributes> =
        moshi.adapter(
            SubscriptionBuyAttributes::class.java,
            emptySet(),
            "attributes"
        )

    /**
     * If a key repeats, the later value replaces the earlier one. A JSON null for any of the three
     * keys fails the read straight away.
     */
    override fun fromJson(reader: JsonReader): SubscriptionBuyData {
        reader.beginObject()
        var type: String? = null
        var id: Int? = null
        var attributes: SubscriptionBuyAttributes? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> attributes = subscriptionBuyAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are reported only after the object is closed. For example,
        // {"type":"x","id":1} passes the loop and then throws for "attributes".
        reader.endObject()
        return SubscriptionBuyData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            attributes = attributes
                ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    /**
     * Writes the keys in a fixed order. A null value throws, unless the adapter has been wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionBuyData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("attributes")
        subscriptionBuyAttributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length: 21 characters for "GeneratedJsonAdapter(", 19 for
        // "SubscriptionBuyData" and 1 for the closing parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SubscriptionBuyData").append(')')
        }
    }
}
