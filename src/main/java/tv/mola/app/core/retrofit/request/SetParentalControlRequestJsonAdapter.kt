/*
 * Converts SetParentalControlRequest to and from a JSON object holding a "pin" string and a
 * "minAge" integer. Each key has its own adapter. fromJson collects both values in any key order,
 * skips unknown keys, and builds the request only after the object closes. toJson writes pin
 * first, then minAge.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SetParentalControlRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetParentalControlRequest>() {

    /**
     * selectName returns 0 for "pin", 1 for "minAge" and -1 for any other key, which drives the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pin", "minAge")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pin")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minAge")

    override fun fromJson(reader: JsonReader): SetParentalControlRequest {
        reader.beginObject()
        var pin: String? = null
        var minAge: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
                // A JSON null for minAge throws here rather than leaving it unset.
                1 -> minAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAge", "minAge", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // pin is checked before minAge, so {} reports the missing pin, not the missing minAge.
        return SetParentalControlRequest(pin ?: throw Util.missingProperty("pin", "pin", reader), minAge ?: throw Util.missingProperty("minAge", "minAge", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SetParentalControlRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // For pin "1234" and minAge 13 this writes {"pin":"1234","minAge":13}.
        writer.beginObject()
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.name("minAge")
        intAdapter.toJson(writer, value_.minAge)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetParentalControlRequest)"
}
