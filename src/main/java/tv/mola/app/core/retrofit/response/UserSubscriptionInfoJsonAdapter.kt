/*
 * Reads and writes UserSubscriptionInfo as a JSON object with type, id and attributes keys,
 * passing each value to a Moshi adapter; attributes goes through whatever adapter Moshi supplies
 * for UserSubscriptionInfoAttributes. All three fields are required. fromJson throws on an
 * explicit null as soon as the value is read, and on an absent key after endObject. Keys may
 * arrive in any order, a repeated key overwrites the earlier value, and unknown keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSubscriptionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSubscriptionInfo>() {

    /**
     * The order of these options maps type to 0, id to 1 and attributes to 2 in selectName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val userSubscriptionInfoAttributesAdapter: JsonAdapter<UserSubscriptionInfoAttributes> =
            moshi.adapter(UserSubscriptionInfoAttributes::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): UserSubscriptionInfo {
        var type: String? = null
        // Boxed and null until read, so a missing id can be told apart from 0.
        var id: Int? = null
        var attributes: UserSubscriptionInfoAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                2 -> {
                    attributes = userSubscriptionInfoAttributesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("attributes", "attributes", reader)
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in the order of the constructor arguments, so when several
        // are absent the error names type first, then id, then attributes.
        return UserSubscriptionInfo(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSubscriptionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all three keys in this order, whatever the key order of the input.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        userSubscriptionInfoAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserSubscriptionInfo")
            .append(')')
    }
}
