/*
 * Converts a JSON object to a SubscriptionBuyAttributes value and back, using Moshi. Reading
 * matches each key against a fixed name table and hands the value to a Moshi adapter for its type.
 * Each result goes into a nullable local. Once the object closes, the locals are checked and the
 * value is built. Writing does the same in reverse, in the same key order. The delegate adapters
 * are fetched once, when the adapter is built, and reused for every call.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionBuyAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionBuyAttributes>() {
    /**
     * The index of each name here is the number that selectName returns and that the when branches
     * in fromJson match on, so adding, removing or reordering a name means renumbering those
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "price",
        "priceUnit",
        "grade",
        "visibility",
        "disabled",
        "subscriptionGroupId",
        "quantity",
        "uom",
        "productId"
    )
    /**
     * This one String adapter serves title, priceUnit and uom; the last argument is just the
     * property name passed to the Moshi lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    private val subscriptionBuyDescriptionAdapter: JsonAdapter<SubscriptionBuyDescription> =
        moshi.adapter(
            SubscriptionBuyDescription::class.java,
            emptySet(),
            "description"
        )
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType,
        emptySet(),
        "price"
    )
    /**
     * This one Int adapter serves grade, visibility, subscriptionGroupId and quantity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "grade"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "disabled"
    )
    /**
     * productId is the only property whose JSON null is kept as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productId"
    )

    /**
     * Keys may come in any order. A repeated key overwrites the earlier value, so the last one
     * wins, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): SubscriptionBuyAttributes {
        reader.beginObject()
        // Null in each local means the key has not been seen yet; the missing-property checks
        // after the loop depend on this.
        var title: String? = null
        var description: SubscriptionBuyDescription? = null
        var price: Float? = null
        var priceUnit: String? = null
        var grade: Int? = null
        var visibility: Int? = null
        var disabled: Boolean? = null
        var subscriptionGroupId: Int? = null
        var quantity: Int? = null
        var uom: String? = null
        var productId: String? = null
        while (reader.hasNext()) {
            // For a required key, an explicit JSON null makes the read fail at once, before any
            // further keys are read.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = subscriptionBuyDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> price = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                3 -> priceUnit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priceUnit", "priceUnit", reader)
                4 -> grade = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("grade", "grade", reader)
                5 -> visibility = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visibility", "visibility", reader)
                6 -> disabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("disabled", "disabled", reader)
                7 -> subscriptionGroupId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subscriptionGroupId",
                        "subscriptionGroupId",
                        reader
                    )
                8 -> quantity = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                9 -> uom = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uom", "uom", reader)
                // No null check here, so a JSON null or an absent productId both leave it null.
                10 -> productId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only after the whole object has been read, so a payload
        // without "price" fails here and not inside the loop.
        reader.endObject()
        // productId is passed on as it stands and can be null; any other property still null
        // throws a missing-property error.
        return SubscriptionBuyAttributes(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader
            ),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            priceUnit = priceUnit ?: throw Util.missingProperty("priceUnit", "priceUnit", reader),
            grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
            visibility = visibility ?: throw Util.missingProperty(
                "visibility",
                "visibility",
                reader
            ),
            disabled = disabled ?: throw Util.missingProperty("disabled", "disabled", reader),
            subscriptionGroupId = subscriptionGroupId
                ?: throw Util.missingProperty("subscriptionGroupId", "subscriptionGroupId", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            uom = uom ?: throw Util.missingProperty("uom", "uom", reader),
            productId = productId
        )
    }

    /**
     * A null value is refused here; a caller that needs to write null has to wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionBuyAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written every time, and productId is written even when it is null.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        subscriptionBuyDescriptionAdapter.toJson(writer, value.description)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.name("priceUnit")
        stringAdapter.toJson(writer, value.priceUnit)
        writer.name("grade")
        intAdapter.toJson(writer, value.grade)
        writer.name("visibility")
        intAdapter.toJson(writer, value.visibility)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value.disabled)
        writer.name("subscriptionGroupId")
        intAdapter.toJson(writer, value.subscriptionGroupId)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("uom")
        stringAdapter.toJson(writer, value.uom)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 47 equals the output's length: 21 characters for "GeneratedJsonAdapter(",
        // plus 25 for the class name, plus 1 for the closing parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("SubscriptionBuyAttributes").append(')')
        }
    }
}
