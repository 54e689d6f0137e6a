/*
 * Converts AttributeOrder objects to and from JSON with Moshi. The five value adapters are
 * obtained from the given Moshi once, at construction, and are shared by every field of the same
 * type. fromJson reads the object key by key into local variables, using the position of each name
 * in options to pick a branch. It then builds one AttributeOrder and throws if any required field
 * is null or absent. toJson writes all 26 keys back in the same fixed order, including the
 * snake_case key "order_status", which maps to the orderStatus property.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Holds no state beyond its options and adapters, so one instance can serve any number of reads
 * and writes.
 */
class AttributeOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeOrder>() {

    /**
     * selectName returns the position of a matched name in this list, and the when branches in
     * fromJson are numbered 0 to 25 to match. Inserting, removing or reordering a name shifts
     * every later index, and values would then land in the wrong variables. "order_status" at
     * index 17 is the only key that differs from its property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderTypeId",
        "orderId",
        "userId",
        "subscriptionId",
        "quantity",
        "uom",
        "orderAmount",
        "adminFee",
        "paymentAmount",
        "totalPrice",
        "remarks",
        "source",
        "promoCode",
        "promoClaimId",
        "promoAmount",
        "paymentMethodId",
        "paymentMethodName",
        "order_status",
        "packageExpiry",
        "clientId",
        "createdAt",
        "pendingAt",
        "paidAt",
        "voidAt",
        "referrer",
        "status"
    )

    /**
     * Uses the primitive int class and is shared by orderTypeId, subscriptionId, promoClaimId,
     * paymentMethodId and orderStatus; the name argument is just the first field that uses it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "orderTypeId")

    /**
     * Used for the eleven optional string fields, where a JSON null is kept as null without an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    /**
     * Declared as non-null String, but fromJson can still yield null for a JSON null, which is why
     * every use is followed by an unexpectedNull throw.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * javaObjectType asks for the boxed Integer rather than the primitive int of intAdapter, so
     * this is the one adapter that lets quantity be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    /**
     * Shared by orderAmount, adminFee, paymentAmount, totalPrice and promoAmount, all of which are
     * required.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "orderAmount")

    /**
     * Values are gathered into locals because AttributeOrder is built in a single constructor call
     * at the end. If a key appears twice in the input, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): AttributeOrder {

        // null here means "not seen yet". For a required field, a present JSON null has already
        // thrown, so a null left after the loop can only mean the key was absent.
        var orderTypeId: Int? = null
        var orderId: String? = null
        var userId: String? = null
        var subscriptionId: Int? = null
        var quantity: Int? = null
        var uom: String? = null
        var orderAmount: Double? = null
        var adminFee: Double? = null
        var paymentAmount: Double? = null
        var totalPrice: Double? = null
        var remarks: String? = null
        var source: String? = null
        var promoCode: String? = null
        var promoClaimId: Int? = null
        var promoAmount: Double? = null
        var paymentMethodId: Int? = null
        var paymentMethodName: String? = null
        var orderStatus: Int? = null
        var packageExpiry: String? = null
        var clientId: String? = null
        var createdAt: String? = null
        var pendingAt: String? = null
        var paidAt: String? = null
        var voidAt: String? = null
        var referrer: String? = null
        var status: String? = null

        // The input must be a JSON object; any other token makes the reader throw here.
        reader.beginObject()

        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {

                0 -> {
                    // A null result becomes a JsonDataException that names both the property and
                    // the JSON key.
                    orderTypeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderTypeId", "orderTypeId", reader)
                }

                1 -> {
                    // Optional field: a JSON null or a missing key both leave orderId null.
                    orderId = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "userId", reader)
                }

                3 -> {
                    subscriptionId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
                }

                4 -> {
                    // quantity is the only optional Int, so it alone uses nullableIntAdapter.
                    quantity = nullableIntAdapter.fromJson(reader)
                }

                5 -> {
                    uom = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    orderAmount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderAmount", "orderAmount", reader)
                }

                7 -> {
                    adminFee = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adminFee", "adminFee", reader)
                }

                8 -> {
                    paymentAmount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentAmount", "paymentAmount", reader)
                }

                9 -> {
                    totalPrice = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                }

                10 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    source = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("source", "source", reader)
                }

                12 -> {
                    promoCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("promoCode", "promoCode", reader)
                }

                13 -> {
                    promoClaimId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("promoClaimId", "promoClaimId", reader)
                }

                14 -> {
                    promoAmount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("promoAmount", "promoAmount", reader)
                }

                15 -> {
                    paymentMethodId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethodId", "paymentMethodId", reader)
                }

                16 -> {
                    paymentMethodName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethodName", "paymentMethodName", reader)
                }

                17 -> {
                    // The property name and JSON name differ here, so the error reports
                    // "orderStatus" together with "order_status".
                    orderStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderStatus", "order_status", reader)
                }

                18 -> {
                    packageExpiry = nullableStringAdapter.fromJson(reader)
                }

                19 -> {
                    clientId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                }

                20 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }

                21 -> {
                    pendingAt = nullableStringAdapter.fromJson(reader)
                }

                22 -> {
                    paidAt = nullableStringAdapter.fromJson(reader)
                }

                23 -> {
                    voidAt = nullableStringAdapter.fromJson(reader)
                }

                24 -> {
                    referrer = nullableStringAdapter.fromJson(reader)
                }

                25 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // On -1, selectName has not consumed the name, so both calls are needed to
                    // discard the pair. For example, "extra": {"a": 1} is skipped whole, nested
                    // object included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace; this runs only after hasNext reports that no pairs remain.
        reader.endObject()

        // Required fields never seen in the input throw missingProperty. The elvis checks run in
        // argument order, so for input holding only orderId, the error reports orderTypeId first.
        return AttributeOrder(
            orderTypeId = orderTypeId
                ?: throw Util.missingProperty("orderTypeId", "orderTypeId", reader),

            orderId = orderId,

            userId = userId
                ?: throw Util.missingProperty("userId", "userId", reader),

            subscriptionId = subscriptionId
                ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader),

            quantity = quantity,
            uom = uom,

            orderAmount = orderAmount
                ?: throw Util.missingProperty("orderAmount", "orderAmount", reader),

            adminFee = adminFee
                ?: throw Util.missingProperty("adminFee", "adminFee", reader),

            paymentAmount = paymentAmount
                ?: throw Util.missingProperty("paymentAmount", "paymentAmount", reader),

            totalPrice = totalPrice
                ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),

            remarks = remarks,

            source = source
                ?: throw Util.missingProperty("source", "source", reader),

            promoCode = promoCode
                ?: throw Util.missingProperty("promoCode", "promoCode", reader),

            promoClaimId = promoClaimId
                ?: throw Util.missingProperty("promoClaimId", "promoClaimId", reader),

            promoAmount = promoAmount
                ?: throw Util.missingProperty("promoAmount", "promoAmount", reader),

            paymentMethodId = paymentMethodId
                ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId", reader),

            paymentMethodName = paymentMethodName
                ?: throw Util.missingProperty("paymentMethodName", "paymentMethodName", reader),

            orderStatus = orderStatus
                ?: throw Util.missingProperty("orderStatus", "order_status", reader),

            packageExpiry = packageExpiry,

            clientId = clientId
                ?: throw Util.missingProperty("clientId", "clientId", reader),

            createdAt = createdAt,
            pendingAt = pendingAt,
            paidAt = paidAt,
            voidAt = voidAt,
            referrer = referrer,
            status = status
        )
    }

    /**
     * Writes every field, optional ones included. Whether a name paired with a null value appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AttributeOrder?) {

        // A null AttributeOrder is rejected outright; a caller that needs to write null must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys are written in the same order and spelling as options, so output from toJson can be
        // read back by fromJson.
        writer.name("orderTypeId")
        intAdapter.toJson(writer, value_.orderTypeId)

        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)

        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)

        writer.name("subscriptionId")
        intAdapter.toJson(writer, value_.subscriptionId)

        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)

        writer.name("uom")
        nullableStringAdapter.toJson(writer, value_.uom)

        writer.name("orderAmount")
        doubleAdapter.toJson(writer, value_.orderAmount)

        writer.name("adminFee")
        doubleAdapter.toJson(writer, value_.adminFee)

        writer.name("paymentAmount")
        doubleAdapter.toJson(writer, value_.paymentAmount)

        writer.name("totalPrice")
        doubleAdapter.toJson(writer, value_.totalPrice)

        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)

        writer.name("source")
        stringAdapter.toJson(writer, value_.source)

        writer.name("promoCode")
        stringAdapter.toJson(writer, value_.promoCode)

        writer.name("promoClaimId")
        intAdapter.toJson(writer, value_.promoClaimId)

        writer.name("promoAmount")
        doubleAdapter.toJson(writer, value_.promoAmount)

        writer.name("paymentMethodId")
        intAdapter.toJson(writer, value_.paymentMethodId)

        writer.name("paymentMethodName")
        stringAdapter.toJson(writer, value_.paymentMethodName)

        // Written as "order_status", not as the property name, so that fromJson matches it at
        // index 17.
        writer.name("order_status")
        intAdapter.toJson(writer, value_.orderStatus)

        writer.name("packageExpiry")
        nullableStringAdapter.toJson(writer, value_.packageExpiry)

        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)

        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)

        writer.name("pendingAt")
        nullableStringAdapter.toJson(writer, value_.pendingAt)

        writer.name("paidAt")
        nullableStringAdapter.toJson(writer, value_.paidAt)

        writer.name("voidAt")
        nullableStringAdapter.toJson(writer, value_.voidAt)

        writer.name("referrer")
        nullableStringAdapter.toJson(writer, value_.referrer)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.endObject()
    }

    /**
     * Gives a readable label in logs and error messages; 36 is only the initial capacity of the
     * builder.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("AttributeOrder")
            append(')')
        }
}
