/*
 * Parses and writes ChangePasswordErrors objects whose four keys all hold strings, with every
 * field sharing one String adapter. fromJson keeps a nullable local for each field and fills it
 * when selectName matches that key's index. It builds the object only after endObject, once every
 * local is set. toJson writes the keys in the fixed order code, detail, status, title, whatever
 * order they had on input.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordErrorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordErrors>() {

    /**
     * The indices follow this order (0 code, 1 detail, 2 status, 3 title) and must match the when
     * branches below; reordering the names without the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "detail", "status",
            "title")

    /**
     * A single String adapter serves all four fields, since they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "code")

    override fun fromJson(reader: JsonReader): ChangePasswordErrors {
        var code: String? = null
        var detail: String? = null
        var status: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    detail = stringAdapter.fromJson(reader)
                    if (detail == null) {
                        throw Util.unexpectedNull("detail", "detail", reader)
                    }
                }
                2 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so the first missing field is the one reported; for
        // {"code":"x","status":"y"}, detail fails before title is checked.
        return ChangePasswordErrors(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordErrors?) {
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

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChangePasswordErrors").append(')')
    }
}
