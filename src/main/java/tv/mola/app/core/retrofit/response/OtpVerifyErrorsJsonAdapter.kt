/*
 * Converts OtpVerifyErrors, an object of four required strings (code, detail, status and title),
 * to and from JSON. Every key goes through one shared String adapter. fromJson rejects an explicit
 * null at the moment the key is read, and rejects a missing key after the object closes. toJson
 * writes the four keys in the same order they appear in the options.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpVerifyErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<OtpVerifyErrors>() {
    /**
     * The option indices drive the when below: 0 code, 1 detail, 2 status, 3 title. Reordering
     * this list without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "detail", "status", "title")

    /**
     * All four fields are String, so one adapter serves them all; the "code" name only labels the
     * field in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OtpVerifyErrors").append(')')
    }

    override fun fromJson(reader: JsonReader): OtpVerifyErrors {
        var code: String? = null
        var detail: String? = null
        var status: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws a JsonDataException that names its own key when the value is
                // JSON null. For example, "status": null fails here even if the other three keys
                // are valid.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so the first absent one, such as "code",
        // is the only one reported.
        return OtpVerifyErrors(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtpVerifyErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
