/*
 * Reads and writes BillingOrderResponse as a JSON object whose data key holds an array of entries.
 * The list adapter obtained from Moshi handles the array and passes each element to the adapter
 * Moshi resolves for BillingOrderResponseData. Because of that, one malformed entry fails the
 * whole response.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BillingOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingOrderResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfBillingOrderResponseDataAdapter: JsonAdapter<List<BillingOrderResponseData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BillingOrderResponseData::class.java
            ),
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): BillingOrderResponse {
        var data_: List<BillingOrderResponseData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null data value throws immediately, while an empty array yields an empty list
                // and passes.
                0 -> data_ = listOfBillingOrderResponseDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without a data key throws, so callers never receive a missing list.
        return BillingOrderResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillingOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Writes the entries in list order, delegating each one to the element adapter.
        listOfBillingOrderResponseDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BillingOrderResponse)"
}
