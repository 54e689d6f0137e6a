/*
 * Converts a JSON object with a required "data" string and an optional "errors" array to and from
 * CheckPinResponse. fromJson matches keys by index against the options list and skips unknown
 * keys. data must be present and non-null, while errors takes whatever the list adapter returns.
 * toJson writes data first, then errors.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheckPinResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckPinResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "data")

    /**
     * The list type is built at runtime because a parameterised List cannot be named as a plain
     * class literal.
     */
    private val nullableListOfCheckPinErrorAdapter: JsonAdapter<List<CheckPinError>?> =
            moshi.adapter<List<CheckPinError>?>(Types.newParameterizedType(List::class.java,
                    CheckPinError::class.java), emptySet(), "errors")

    override fun fromJson(reader: JsonReader): CheckPinResponse {
        var data: String? = null
        var errors: List<CheckPinError>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }

                1 -> {
                    // There is no null check here, so a JSON null for errors leaves the property
                    // null instead of throwing.
                    errors = nullableListOfCheckPinErrorAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent errors key is not an error; errors keeps its initial null.
        return CheckPinResponse(data =
                data ?: throw Util.missingProperty("data_", "data",
                        reader)
                 , errors = errors)
    }

    override fun toJson(writer: JsonWriter, value_: CheckPinResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " + "values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.name("errors")
        nullableListOfCheckPinErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    /**
     * Capacity 38 equals the result's length: 21 prefix characters, 16 for CheckPinResponse and 1
     * for the bracket.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("CheckPinResponse").append(')') }}
