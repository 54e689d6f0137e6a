/*
 * Converts a JSON object to and from CheckPinError, using one shared String adapter for all four
 * fields. fromJson reads keys in any order, stores each recognised value in a local variable and
 * skips unknown keys. Once the object closes, every field must have been set. toJson writes all
 * four keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckPinErrorJsonAdapter(moshi: Moshi) : JsonAdapter<CheckPinError>() {
    /**
     * The option indices 0 to 3 follow this order, so the when branches in fromJson must stay in
     * step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "title",
        "detail")

    /**
     * The "status" label only names the requesting property; the same adapter also decodes code,
     * title and detail.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "status")

    override fun fromJson(reader: JsonReader): CheckPinError {
        var status: String? = null
        var code: String? = null
        var title: String? = null
        var detail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                3 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
                        "detail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object missing both status and detail reports
        // status first.
        return CheckPinError(status = status ?: throw Util.missingProperty("status", "status",
                reader), code = code ?: throw Util.missingProperty("code", "code", reader), title
                = title ?: throw Util.missingProperty("title", "title", reader), detail = detail ?:
                throw Util.missingProperty("detail", "detail", reader))
    }

    /**
     * A null value throws here unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CheckPinError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }

    /**
     * Capacity 35 is the result's length: 21 prefix characters, 13 for CheckPinError and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CheckPinError").append(')') }}
