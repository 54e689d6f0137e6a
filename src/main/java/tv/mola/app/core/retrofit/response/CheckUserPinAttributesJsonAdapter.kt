/*
 * Reads and writes a CheckUserPinAttributes as a JSON object holding an integer id and a boolean
 * isCheckPin, both required. Two primitive adapters from Moshi do the value work: fromJson routes
 * each key by its index in options, drops unrecognised keys with their values, and raises
 * missingProperty after the object ends for any required key never seen. toJson emits id and then
 * isCheckPin.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckUserPinAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<CheckUserPinAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isCheckPin")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCheckPin")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CheckUserPinAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckUserPinAttributes {
        var id: Int? = null
        var isCheckPin: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key is read again and overwrites the earlier value, so
                // {"id":1,"id":2} keeps 2; a null result throws unexpectedNull.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> isCheckPin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCheckPin", "isCheckPin", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, including any nested object or array, so unknown
                    // structured keys are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building the object needs both fields; {"id":3} fails here with missingProperty naming
        // isCheckPin and the reader's path.
        return CheckUserPinAttributes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isCheckPin = isCheckPin ?: throw Util.missingProperty("isCheckPin", "isCheckPin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckUserPinAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("isCheckPin")
        booleanAdapter.toJson(writer, value_.isCheckPin)
        writer.endObject()
    }
}
