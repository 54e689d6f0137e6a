/*
 * Reads and writes StopSubscriptionResponse as JSON with Moshi. fromJson walks the object, decodes
 * only the "data" key with the String adapter, ignores all other keys and builds the response;
 * toJson emits an object holding just "data".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StopSubscriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StopSubscriptionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "data")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("StopSubscriptionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StopSubscriptionResponse {
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 means the key matched "data", its only option; -1 covers every unknown key, which
            // is consumed with its value.
            when (reader.selectName(options)) {
                // A null "data" throws, naming the property "data_" and the JSON key "data"; with
                // duplicate keys the last value is kept.
                0 -> data = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with data still null only when the key never appeared, which raises
        // missingProperty instead of returning a partial object.
        return StopSubscriptionResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StopSubscriptionResponse?) {
        // A null value is rejected, so callers that need nullable output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
