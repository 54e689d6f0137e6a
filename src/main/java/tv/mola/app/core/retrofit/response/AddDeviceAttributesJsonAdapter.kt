/*
 * Converts AddDeviceAttributes to and from a JSON object whose single required field, vuid, is a
 * non-null string. fromJson reads keys until the object ends, keeps the vuid value and skips every
 * other key along with its value. Only then does it check that vuid appeared. toJson writes just
 * that one field.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddDeviceAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddDeviceAttributes>() {

    /**
     * vuid is the only key, so selectName yields 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "vuid"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "vuid"
    )

    override fun fromJson(reader: JsonReader): AddDeviceAttributes {
        reader.beginObject()

        var vuid: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately; a missing key is reported later, by the
                // check after endObject.
                0 ->
                    vuid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vuid", "vuid", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (vuid == null)
            throw Util.missingProperty("vuid", "vuid", reader)

        return AddDeviceAttributes(
            vuid
        )
    }

    override fun toJson(writer: JsonWriter, value: AddDeviceAttributes?) {
        if (value == null) {
            // Callers that may pass null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("vuid")
        stringAdapter.toJson(writer, value.vuid)

        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(41).apply {
            append("GeneratedJsonAdapter(")
            append("AddDeviceAttributes")
            append(')')
        }.toString()

}
