/*
 * Converts ChangePINRequest to and from a JSON object with the keys oldPin and newPin. Both are
 * required strings and share one String adapter. fromJson reads the keys in any order, skips
 * unknown ones, then builds the request through its constructor; toJson writes both keys.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePINRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ChangePINRequest>() {
    /**
     * Index 0 maps to oldPin and index 1 to newPin in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oldPin", "newPin")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "oldPin")

    override fun toString(): String = "GeneratedJsonAdapter(ChangePINRequest)"

    override fun fromJson(reader: JsonReader): ChangePINRequest {

        reader.beginObject()
        var oldPin: String? = null
        var newPin: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    oldPin = this.stringAdapter.fromJson(reader)
                    // A JSON null throws here, because the property is a non-null String.
                    if (oldPin == null) {
                        throw Util.unexpectedNull("oldPin", "oldPin",
                                reader)
                    }
                }
                1 -> {
                    newPin = this.stringAdapter.fromJson(reader)
                    if (newPin == null) {
                        throw Util.unexpectedNull("newPin", "newPin",
                                reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither property has a default, so any key that never appeared throws
        // Util.missingProperty here; for example, {"oldPin":"1"} fails on newPin.
        val result = ChangePINRequest(
                oldPin = oldPin ?: throw Util.missingProperty("oldPin", "oldPin", reader),
                newPin = newPin ?: throw Util.missingProperty("newPin", "newPin", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ChangePINRequest?) {
        // A null value throws; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oldPin")
        this.stringAdapter.toJson(writer, value_.oldPin)
        writer.name("newPin")
        this.stringAdapter.toJson(writer, value_.newPin)
        writer.endObject()
    }
}
