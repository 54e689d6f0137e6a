/*
 * Converts a SubscriptionDetailResponse to and from a JSON object whose only read key is "data".
 * The nested value is handled by a SubscriptionBuyData adapter that is looked up once from the
 * Moshi instance at construction. Reading keeps the value of "data" and skips every other key.
 * Writing emits exactly that one field.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubscriptionDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionDetailResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val subscriptionBuyDataAdapter: JsonAdapter<SubscriptionBuyData> =
            moshi.adapter<SubscriptionBuyData>(SubscriptionBuyData::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): SubscriptionDetailResponse {
        var data_: SubscriptionBuyData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once; if "data" appears twice, the later value
                    // replaces the earlier one.
                    data_ = subscriptionBuyDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "data" key throws only after the whole object is consumed.
        return SubscriptionDetailResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionDetailResponse?) {
        // Null input is rejected here, so callers needing null must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        subscriptionBuyDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SubscriptionDetailResponse").append(')')
    }
}
