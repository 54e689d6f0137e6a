/*
 * Converts LoginWithPhoneVerifyData to and from a JSON object with three string keys, all read and
 * written through one shared String adapter. fromJson stores each field in a nullable local while
 * it reads the keys in any order. It builds the data class only after the object closes. toJson
 * always writes the keys in the fixed order uid, phone, sid.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginWithPhoneVerifyDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<LoginWithPhoneVerifyData>() {
    /**
     * Index order here must match the when branches in fromJson: uid is 0, phone is 1 and sid is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "phone", "sid")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = "GeneratedJsonAdapter(LoginWithPhoneVerifyData)"

    override fun fromJson(reader: JsonReader): LoginWithPhoneVerifyData {
        reader.beginObject()
        var uid: String? = null
        var phone: String? = null
        var sid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails at once, and a repeated key overwrites the earlier
                // value.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                2 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the reply are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here as a missing property.
        return LoginWithPhoneVerifyData(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            sid = sid ?: throw Util.missingProperty("sid", "sid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginWithPhoneVerifyData?) {
        // Null values are rejected here; wrapping the adapter with nullSafe() is the way to write
        // null.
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
}
