/*
 * Converts SubscriptionBuyResponse to and from JSON with a single optional key, "data". fromJson
 * tracks in bit 0 of mask0 whether "data" was present. If it was, the constructor is called
 * directly. If not, the defaults constructor, found by reflection and cached in constructorRef, is
 * called so the default list is used. An explicit JSON null for "data" is rejected rather than
 * replaced by the default.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionBuyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionBuyResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfSubscriptionBuyDataAdapter: JsonAdapter<List<SubscriptionBuyData>> =
            moshi.adapter<List<SubscriptionBuyData>>(Types.newParameterizedType(List::class.java,
        SubscriptionBuyData::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<SubscriptionBuyResponse>? = null

    override fun fromJson(reader: JsonReader): SubscriptionBuyResponse {
        var data_: List<SubscriptionBuyData>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = listOfSubscriptionBuyDataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }

                    // Clearing bit 0 turns -1 into 0xFFFFFFFE, the value tested after the object
                    // ends.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Any key other than "data" is discarded whole, including nested values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return SubscriptionBuyResponse(data_ as List<SubscriptionBuyData>)
        } else {
            // Reflectively invoke the synthetic defaults constructor marker, with the mask and a null Unit
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SubscriptionBuyResponse> =
                this.constructorRef ?:
                SubscriptionBuyResponse::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is still -1, so bit 0 tells the constructor to ignore the null data_ and use
            // its own default list. The trailing null fills the marker parameter.
            return localConstructor.newInstance(data_, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionBuyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfSubscriptionBuyDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 45 is the exact length: a 21-character prefix, a 23-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SubscriptionBuyResponse").append(')')
    }
}
