/*
 * Reads and writes the JSON object that holds a single response entry, passing the nested value to
 * the SubscriptionResponse adapter taken from the Moshi instance. fromJson walks the keys by
 * index, skips any unknown key and requires response to be present and non-null. toJson writes
 * that one key back out.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SubscriptionListAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionListAttributes>(){

    /**
     * selectName returns 0 for this only name and -1 for any other, so the when below needs no
     * else branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val subscriptionResponseAdapter: JsonAdapter<SubscriptionResponse> = moshi.adapter(
        SubscriptionResponse::class.java, emptySet(), "response")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SubscriptionListAttributes {
        var response: SubscriptionResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the response key repeats, the later value overwrites the earlier one.
                    response = subscriptionResponseAdapter.fromJson(reader)
                    if (response == null) {
                        throw Util.unexpectedNull("response", "response", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An empty object such as {} leaves response null, so it fails here with missingProperty
        // instead of producing an object.
        return SubscriptionListAttributes(
            response = response ?: throw Util.missingProperty("response", "response", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SubscriptionListAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("response")
        subscriptionResponseAdapter.toJson(writer, value.response)

        writer.endObject()
    }

    /**
     * A capacity of 48 matches 21 + 26 + 1 characters of the label.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SubscriptionListAttributes").append(')') }
}
