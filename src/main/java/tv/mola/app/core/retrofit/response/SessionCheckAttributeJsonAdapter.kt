/*
 * Converts a SessionCheckAttribute to and from a JSON object holding a required "status" string
 * and "Interval" integer. fromJson collects both while scanning the object and skips any other
 * names. It then rejects the result if either property never appeared. toJson emits both in a
 * fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SessionCheckAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<SessionCheckAttribute>() {
    /**
     * Names are matched case-sensitively, so a payload sending "interval" in lower case falls into
     * the skip branch and then fails the missing-property check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>(
        "status",
        "Interval"
    ))

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.java, emptySet(), "Interval")

    override fun toString(): String {
        // 43 is the exact length of the result: a 21-character prefix, the 21-character type name
        // and one parenthesis.
        val s = StringBuilder(43)
        val string = s.append("GeneratedJsonAdapter(").append("SessionCheckAttribute")
            .append(')').toString()
        return string
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SessionCheckAttribute? {
        var value_: SessionCheckAttribute?
        var status = null as String?
        var interval = null as Int?
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val statusValue = stringAdapter.fromJson(reader)
                    if (statusValue == null) {
                        val e = Util.unexpectedNull("status", "status", reader)
                        throw e
                    }

                    status = statusValue
                }
                1 -> {
                    val intervalValue = intAdapter.fromJson(reader)
                    // A JSON null for Interval throws here instead of becoming zero.
                    if (intervalValue == null) {
                        val e = Util.unexpectedNull("Interval", "Interval", reader)
                        throw e
                    }

                    interval = intervalValue
                }
            }
        }

        reader.endObject()
        // status is checked first, so when both properties are missing only status is reported.
        if (status == null) {
            val e = Util.missingProperty("status", "status", reader)
            throw e
        } else if (interval == null) {
            val e = Util.missingProperty("Interval", "Interval", reader)
            throw e
        } else {
            value_ = SessionCheckAttribute(status, interval)
            return value_
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SessionCheckAttribute?) {
        // Null input is refused; wrap the adapter with nullSafe() where a null must be written as
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("status")
            stringAdapter.toJson(writer, value_.status)
            writer.name("Interval")
            intAdapter.toJson(writer, value_.Interval)
            writer.endObject()
        }
    }
}
