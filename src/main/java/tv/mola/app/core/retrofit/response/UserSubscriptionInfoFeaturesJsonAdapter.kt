/*
 * Reads and writes UserSubscriptionInfoFeatures as a JSON object with name and status keys, using
 * Moshi's String adapter and its primitive boolean adapter. fromJson accepts keys in any order and
 * skips unknown ones, but both fields are required. An explicit null throws unexpectedNull, and an
 * absent key throws missingProperty after the object ends. toJson writes name, then status.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSubscriptionInfoFeaturesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSubscriptionInfoFeatures>() {

    /**
     * Index 0 is name and 1 is status; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "status")

    override fun fromJson(reader: JsonReader): UserSubscriptionInfoFeatures {
        var name: String? = null
        // Boxed and null until read, so a missing status is detected instead of defaulting to
        // false.
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and its whole value, nested or not, are both consumed so
                    // the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    status = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        return UserSubscriptionInfoFeatures(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSubscriptionInfoFeatures?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UserSubscriptionInfoFeatures")
            .append(')')
    }
}
