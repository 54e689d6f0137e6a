/*
 * Reads and writes CheckPinRequest as a JSON object whose only key, PIN, is case-sensitive and
 * required. Parsing loops over the keys, keeps the value of a PIN key through the string adapter
 * and discards other keys with their values; writing emits PIN alone.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CheckPinRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckPinRequest>() {

    /**
     * Matching is exact, so a key spelled pin maps to -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PIN"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "PIN")

    override fun fromJson(reader: JsonReader): CheckPinRequest {
        var name: String? = null

        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null PIN value and an absent PIN key both end in an exception: the first
                    // is thrown here, the second after the loop.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "PIN",
                        "PIN",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CheckPinRequest(
            PIN = name ?: throw Util.missingProperty("PIN", "PIN", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckPinRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("PIN")
        stringAdapter.toJson(writer, value.PIN)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(37)
        .append("GeneratedJsonAdapter(").append("CheckPinRequest").append(')')
        .toString()
}
