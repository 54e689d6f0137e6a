/*
 * Converts UserSubscriptionInfoAttributes to and from a JSON object with seven keys, handing each
 * value to an adapter obtained from the Moshi instance in init. fromJson gathers values into
 * nullable locals while scanning keys in any order, then checks that every required key was seen
 * before building the object; uom alone may be null or missing. toJson writes the seven keys in a
 * fixed order. The adapters and name table are set once in init and only read afterwards.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSubscriptionInfoAttributesJsonAdapter(moshi: Moshi): JsonAdapter<UserSubscriptionInfoAttributes>() {
    /**
     * Positions 0 to 6 match the when branches in fromJson, so title is 0 and subscriptionGroupId
     * is 6; the order in init and the branch numbers must change together.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val userSubscriptionInfoDescriptionAdapter: JsonAdapter<UserSubscriptionInfoDescription>
    private val floatAdapter: JsonAdapter<Float>
    /**
     * Looked up the same way as stringAdapter apart from the field name, so only the declared type
     * differs; required strings are null-checked by the caller with ?:, while uom keeps any null
     * it reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val intAdapter: JsonAdapter<Int>
    override fun fromJson(reader: JsonReader): UserSubscriptionInfoAttributes {
        var title: String? = null
        var description: UserSubscriptionInfoDescription? = null
        var expireAt: String? = null
        var price: Float? = null
        // Unlike the other locals, uom has no check after the loop, so it stays null when the key
        // is absent or its value is JSON null.
        var uom: String? = null
        var priceUnit: String? = null
        var subscriptionGroupId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a repeated key overwrites the
            // earlier one; {"price":9.5,"promo":true,"price":10} leaves price as 10.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // The description adapter reads the whole nested value before the loop moves to
                // the next key.
                1 -> description = userSubscriptionInfoDescriptionAdapter
                        .fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> expireAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireAt",
                        "expireAt", reader)
                3 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                // There is no ?: here, so a JSON null for uom is accepted.
                4 -> uom = nullableStringAdapter.fromJson(reader)
                5 -> priceUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceUnit", "priceUnit", reader)
                6 -> subscriptionGroupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionGroupId", "subscriptionGroupId", reader)
            }
        }
        reader.endObject()

        // These checks run in field order, so with title and price both absent the error reports
        // title; uom is not checked.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }

        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }

        if (expireAt == null) {
            throw Util.missingProperty("expireAt", "expireAt", reader)
        }

        if (price == null) {
            throw Util.missingProperty("price", "price", reader)
        }

        if (priceUnit == null) {
            throw Util.missingProperty("priceUnit", "priceUnit", reader)
        }

        if (subscriptionGroupId == null) {
            throw Util.missingProperty("subscriptionGroupId", "subscriptionGroupId", reader)
        }

        return UserSubscriptionInfoAttributes(
            title, description, expireAt,
            price, uom, priceUnit, subscriptionGroupId
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; the message points callers that need
     * nulls to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserSubscriptionInfoAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        this.userSubscriptionInfoDescriptionAdapter.toJson(writer, value_.description)
        writer.name("expireAt")
        this.stringAdapter.toJson(writer, value_.expireAt)
        writer.name("price")
        this.floatAdapter.toJson(writer, value_.price)
        writer.name("uom")
        // uom is passed through even when null, using the adapter typed to accept a null value.
        this.nullableStringAdapter.toJson(writer, value_.uom)
        writer.name("priceUnit")
        this.stringAdapter.toJson(writer, value_.priceUnit)
        writer.name("subscriptionGroupId")
        this.intAdapter.toJson(writer, value_.subscriptionGroupId)
        writer.endObject()
    }

    /**
     * Fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UserSubscriptionInfoAttributes)"
    }

    init {
        val options = JsonReader.Options.of("title", "description",
                "expireAt", "price",
                "uom", "priceUnit",
                "subscriptionGroupId")
        this.options = options
        val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
        this.stringAdapter = stringAdapter
        val userSubscriptionInfoDescriptionAdapter: JsonAdapter<UserSubscriptionInfoDescription> = moshi.adapter(UserSubscriptionInfoDescription::class.java, emptySet(), "description")
        this.userSubscriptionInfoDescriptionAdapter = userSubscriptionInfoDescriptionAdapter
        // Float and Int use the primitive types, which match the non-null price and
        // subscriptionGroupId fields.
        val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "price")
        this.floatAdapter = floatAdapter
        val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uom")
        this.nullableStringAdapter = nullableStringAdapter
        val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
                "subscriptionGroupId")
        this.intAdapter = intAdapter
    }
}
