/*
 * Converts CheckPhoneNumberRequest to and from a JSON object with a single required string key,
 * phone. fromJson walks the object's keys, matches each one against the options table, reads a
 * match through the string adapter taken from Moshi, and skips everything else; toJson writes the
 * one key back.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CheckPhoneNumberRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckPhoneNumberRequest>() {

    /**
     * selectName returns 0 for a phone key and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phone"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): CheckPhoneNumberRequest {
        var name: String? = null

        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here, because phone cannot be null.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone",
                        "phone",
                        reader
                    )
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If phone appears twice, the last value wins; if it never appears, reading fails.
        return CheckPhoneNumberRequest(
            phone = name ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckPhoneNumberRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(45)
        .append("GeneratedJsonAdapter(").append("CheckPhoneNumberRequest").append(')')
        .toString()
}
