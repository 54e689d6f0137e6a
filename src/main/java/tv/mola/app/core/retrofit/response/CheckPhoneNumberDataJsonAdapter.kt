/*
 * Maps a CheckPhoneNumberData to and from a JSON object with a string phone and an integer status,
 * both required. fromJson matches each key against the option list, reads phone through the String
 * adapter and status through the Int adapter, skips unknown keys, and checks for missing keys only
 * after the object closes. toJson writes phone first, then status.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckPhoneNumberDataJsonAdapter(moshi: Moshi) : JsonAdapter<CheckPhoneNumberData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "status")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CheckPhoneNumberData").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckPhoneNumberData {
        var phone: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for phone, 1 for status, or -1 for any other key; on -1 the name
            // is still unread, so it must be skipped before its value.
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required key is checked here, after the whole object is consumed: {"phone":"x"}
        // reads fine but then throws missingProperty for status.
        return CheckPhoneNumberData(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * A null value is refused with this exception; wrapping the adapter in nullSafe() writes JSON
     * null instead of reaching this check.
     */
    override fun toJson(writer: JsonWriter, value_: CheckPhoneNumberData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
