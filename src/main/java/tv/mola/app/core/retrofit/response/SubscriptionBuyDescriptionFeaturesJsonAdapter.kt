/*
 * Converts SubscriptionBuyDescriptionFeatures to and from JSON objects whose keys "name" and
 * "status" are both required. fromJson reads keys in any order into nullable locals and builds the
 * object only after the JSON object closes. toJson writes both keys in fixed order. The field
 * adapters come from the Moshi instance passed in.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionBuyDescriptionFeaturesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionBuyDescriptionFeatures>() {

    /**
     * The position in this list is what selectName returns: 0 for "name" and 1 for "status".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
        "status")

    override fun fromJson(reader: JsonReader): SubscriptionBuyDescriptionFeatures {
        var name: String? = null
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                    reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here, while an explicit JSON null was
        // already rejected with unexpectedNull.
        return SubscriptionBuyDescriptionFeatures(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionBuyDescriptionFeatures?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Capacity 56 is the exact length: 21 characters of prefix, 34 of type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SubscriptionBuyDescriptionFeatures").append(')')
    }
}
