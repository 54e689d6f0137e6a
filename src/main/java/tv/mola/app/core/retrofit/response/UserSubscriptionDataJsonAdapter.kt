/*
 * Converts UserSubscriptionData to and from a JSON object with the keys type, id and attributes,
 * using the Moshi instance passed to the constructor to get one sub-adapter per field type. The
 * init block builds the name table and the three adapters once, and fromJson and toJson only read
 * them afterwards, so one instance can be reused for many calls.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSubscriptionDataJsonAdapter(moshi: Moshi): JsonAdapter<UserSubscriptionData>() {
    /**
     * Positions 0, 1 and 2 in this table are what selectName returns and what the when branches in
     * fromJson match, so the order in init and the branch numbers must change together or values
     * land in the wrong variable.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    private val userSubscriptionAttributesAdapter: JsonAdapter<UserSubscriptionAttributes>
    override fun fromJson(reader: JsonReader): UserSubscriptionData {
        var type: String? = null
        var id: Int? = null
        var attributes: UserSubscriptionAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key keeps its last value; for
            // {"id":7,"x":1,"type":"a"} selectName yields 1, then -1 (skipped), then 0.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, while an absent key is
                // caught by the missingProperty checks after the loop.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> attributes = userSubscriptionAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
            }
        }
        reader.endObject()

        // The checks run in field order, so when several keys are absent the error names the first
        // of type, id and attributes.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }

        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        if (attributes == null) {
            throw Util.missingProperty("attributes", "attributes", reader)
        }

        return UserSubscriptionData(type, id, attributes)
    }

    /**
     * Writes all three keys in a fixed order and rejects a null value instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: UserSubscriptionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        this.userSubscriptionAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserSubscriptionData)"
    }

    init {
        val options = JsonReader.Options.of("type", "id", "attributes")
        this.options = options
        val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
        this.stringAdapter = stringAdapter
        // id uses the primitive int type, and the last argument of each lookup is the field name
        // Moshi uses in its error messages.
        val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
        this.intAdapter = intAdapter
        val userSubscriptionAttributesAdapter: JsonAdapter<UserSubscriptionAttributes> = moshi.adapter(UserSubscriptionAttributes::class.java, emptySet(), "attributes")
        this.userSubscriptionAttributesAdapter = userSubscriptionAttributesAdapter
    }
}
