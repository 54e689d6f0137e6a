/*
 * Converts a ForgotPinData to and from a JSON object whose one key, attributes, holds a
 * ForgotPinAttributes. fromJson finds the attributes key, delegates its value to the nested
 * adapter taken from Moshi at construction, skips everything else, and requires the key to be
 * present and non-null. toJson writes only attributes, so any other key read in is lost on the way
 * back out.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPinDataJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPinData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val forgotPinAttributesAdapter: JsonAdapter<ForgotPinAttributes> =
        moshi.adapter(ForgotPinAttributes::class.java, emptySet(), "attributes")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ForgotPinData").append(')')
    }

    override fun fromJson(reader: JsonReader): ForgotPinData {
        var attributes: ForgotPinAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter enforces the inner rules (valid required, otp optional); this
                // level only rejects a null result.
                0 -> attributes = forgotPinAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"type":"x"} is read through, since type is an unknown key here, and then fails with
        // missingProperty for attributes.
        return ForgotPinData(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForgotPinData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        forgotPinAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
