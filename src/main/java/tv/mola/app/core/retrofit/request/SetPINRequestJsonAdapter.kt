/*
 * Reads and writes SetPINRequest as a JSON object with the one upper-case key "PIN". fromJson
 * matches keys against the options table, keeps the last non-null value, and skips every other
 * key. It then throws if no PIN was found. toJson writes the same key, so a written object reads
 * back unchanged.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [SetPINRequest].
 */
public class SetPINRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SetPINRequest>() {

    /**
     * Matching is case-sensitive, so {"pin":"1234"} falls to -1, gets skipped, and ends in a
     * missing-property error.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PIN")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pin")

    override fun fromJson(reader: JsonReader): SetPINRequest? {
        reader.beginObject()
        var pin: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "PIN", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetPINRequest(pin ?: throw Util.missingProperty("pin", "PIN", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SetPINRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PIN")
        stringAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetPINRequest)"
}
