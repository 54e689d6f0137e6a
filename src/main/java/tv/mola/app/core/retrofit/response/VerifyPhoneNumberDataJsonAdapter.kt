/*
 * Converts between a JSON object and VerifyPhoneNumberData, whose three strings are all required.
 * fromJson collects each known key into a nullable local and builds the object only after the
 * closing brace, so keys may arrive in any order. toJson writes uid, phone and sid in that order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPhoneNumberDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VerifyPhoneNumberData>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("uid", "phone", "sid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    override fun fromJson(reader: JsonReader): VerifyPhoneNumberData {
        // Null here means the key has not been seen yet, and the non-null check waits until after
        // the loop.
        var uid: String? = null
        var phone: String? = null
        var sid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order given to Options.of: 0 is uid, 1 is phone and 2 is sid,
            // while -1 is any other key.
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails at once through unexpectedNull, but
                // an absent key fails later through missingProperty.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                        "uid", reader)
                1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                        "phone", reader)
                2 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid",
                        "sid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws for the first absent key in uid, phone, sid order, so an object with only "phone"
        // reports "uid".
        return VerifyPhoneNumberData(
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                sid = sid ?: throw Util.missingProperty("sid", "sid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyPhoneNumberData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.endObject()
    }

    /**
     * 43 is 21 for the prefix, plus 21 for the type name, plus 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VerifyPhoneNumberData").append(')')
    }
}
