/*
 * Maps the attributes key of a JSON object to and from SubscriptionListAttributes. The nested
 * content is read and written by the adapter Moshi resolves for that type. Reading needs the key
 * to be present with a non-null value. Any other key is skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SubscriptionListDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionListData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    /**
     * The name attributes passed here labels this field in error messages from the nested adapter.
     */
    private val subscriptionListAttributesAdapter: JsonAdapter<SubscriptionListAttributes> =
            moshi.adapter(SubscriptionListAttributes::class.java, emptySet(), "attributes")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SubscriptionListData {
        var attributes: SubscriptionListAttributes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If attributes appears more than once, the last value wins.
                    attributes = subscriptionListAttributesAdapter.fromJson(reader)
                    // A null from the nested adapter is rejected at once, so a null attributes
                    // value never reaches the constructor.
                    if (attributes == null) {
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reaching endObject without the key, for example on {}, throws missingProperty here.
        return SubscriptionListData(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SubscriptionListData?) {
        // Writing a null top-level value is refused. Callers that need null output must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("attributes")
        subscriptionListAttributesAdapter.toJson(writer, value.attributes)

        writer.endObject()
    }

    /**
     * 42 is 21 + 20 + 1, the exact length of the label.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SubscriptionListData").append(')') }
}
