/*
 * Converts ChangePasswordError to and from JSON through one "errors" key whose value is a list,
 * delegated to a list adapter that handles each ChangePasswordErrors element. fromJson loops over
 * the object's keys, skips those it does not know, and requires "errors" to be present and
 * non-null; toJson writes only that key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChangePasswordErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * Types.newParameterizedType builds the List<ChangePasswordErrors> type at runtime, because a
     * plain class literal would lose the element type to erasure, and the element type is what
     * lets Moshi decode each entry.
     */
    private val listOfChangePasswordErrorsAdapter:
            JsonAdapter<List<ChangePasswordErrors>> =
        moshi.adapter<List<ChangePasswordErrors>>(Types.newParameterizedType(List::class.java,
                ChangePasswordErrors::class.java), emptySet(), "errors")

    override fun fromJson(reader: JsonReader): ChangePasswordError {
        var errors: List<ChangePasswordErrors>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errors = listOfChangePasswordErrorsAdapter.fromJson(reader)
                    // An empty array yields an empty list and is accepted; only a JSON null is
                    // rejected here.
                    if (errors == null) {
                        throw Util.unexpectedNull("errors", "errors", reader)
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
        return ChangePasswordError(
                errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfChangePasswordErrorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChangePasswordError").append(')')
    }
}
