/*
 * Converts UserSubscriptionAttributes to and from JSON with Moshi. fromJson reads the object once,
 * matches each key against options and decodes it with one of the typed adapters built in the
 * constructor, keeping values in local nullables until endObject. A bitmask records whether
 * subscriptions was present. If it was, the primary constructor is called; if not, a
 * default-argument constructor is found by reflection, cached in constructorRef, and supplies the
 * empty list. toJson writes all seven fields in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSubscriptionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSubscriptionAttributes>() {

    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * "startedAt" through 6 for "recurring_status", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "startedAt",
        "expireAt",
        "unixExpireAt",
        "subscriptions",
        "userSubscriptionStatus",
        "orderId",
        "recurring_status"
    )

    /**
     * This adapter is shared by all three String fields: startedAt, expireAt and
     * userSubscriptionStatus.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startedAt"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "unixExpireAt"
    )

    private val listOfUserSubscriptionInfoAdapter: JsonAdapter<List<UserSubscriptionInfo>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UserSubscriptionInfo::class.java),
        emptySet(),
        "subscriptions"
    )

    /**
     * orderId gets its own adapter because it is the only field whose JSON null is stored instead
     * of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "recurring_status"
    )

    @Volatile
    private var constructorRef: Constructor<UserSubscriptionAttributes>? = null

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. A JSON null for
     * any field except orderId throws at once, but a missing required key throws only after the
     * whole object has been read.
     */
    override fun fromJson(reader: JsonReader): UserSubscriptionAttributes {
        var startedAt: String? = null
        var expireAt: String? = null
        var unixExpireAt: Long? = null
        var subscriptions: List<UserSubscriptionInfo>? = null
        var userSubscriptionStatus: String? = null
        var orderId: String? = null
        var recurringStatus: Int? = null
        // Bit 3 is cleared once "subscriptions" has been read; otherwise its default applies
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value alike, so the reader stays on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> startedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startedAt",
                    "startedAt",
                    reader
                )
                1 -> expireAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expireAt",
                    "expireAt",
                    reader
                )
                2 -> unixExpireAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unixExpireAt",
                    "unixExpireAt",
                    reader
                )
                3 -> {
                    subscriptions = listOfUserSubscriptionInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subscriptions",
                            "subscriptions",
                            reader
                        )
                    // This clears bit 3 (0x8). For example, -1 and 0xfffffff7 gives 0xfffffff7,
                    // which is -9, and marks subscriptions as supplied.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> userSubscriptionStatus = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("userSubscriptionStatus", "userSubscriptionStatus", reader)
                5 -> orderId = nullableStringAdapter.fromJson(reader)
                6 -> recurringStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recurring_status",
                    "recurring_status",
                    reader
                )
            }
        }
        reader.endObject()

        // No other bit is ever cleared, so the mask is either -1 or 0xfffffff7, and they are equal
        // only when subscriptions was read.
        return if (mask0 == 0xfffffff7.toInt()) {
            // The cast on subscriptions holds because this branch runs only after that field was
            // given a non-null list.
            UserSubscriptionAttributes(
                startedAt = startedAt ?: throw Util.missingProperty("startedAt", "startedAt", reader),
                expireAt = expireAt ?: throw Util.missingProperty("expireAt", "expireAt", reader),
                unixExpireAt = unixExpireAt ?: throw Util.missingProperty(
                    "unixExpireAt",
                    "unixExpireAt",
                    reader
                ),
                subscriptions = subscriptions as List<UserSubscriptionInfo>,
                userSubscriptionStatus = userSubscriptionStatus ?: throw Util.missingProperty(
                    "userSubscriptionStatus",
                    "userSubscriptionStatus",
                    reader
                ),
                orderId = orderId,
                recurring_status = recurringStatus ?: throw Util.missingProperty(
                    "recurring_status",
                    "recurring_status",
                    reader
                )
            )
        } else {
            // The parameter list is the seven property types, then an Int mask and the marker
            // type. This is the signature of Kotlin's synthetic constructor, which applies a
            // parameter's default when its mask bit is set.
            val constructor = constructorRef ?: UserSubscriptionAttributes::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // mask0 is still -1 here, so bit 3 is set and listOf() replaces the null
            // subscriptions. The final null fills the marker parameter.
            constructor.newInstance(
                startedAt ?: throw Util.missingProperty("startedAt", "startedAt", reader),
                expireAt ?: throw Util.missingProperty("expireAt", "expireAt", reader),
                unixExpireAt ?: throw Util.missingProperty("unixExpireAt", "unixExpireAt", reader),
                subscriptions,
                userSubscriptionStatus ?: throw Util.missingProperty(
                    "userSubscriptionStatus",
                    "userSubscriptionStatus",
                    reader
                ),
                orderId,
                recurringStatus ?: throw Util.missingProperty(
                    "recurring_status",
                    "recurring_status",
                    reader
                ),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property with the same adapters that fromJson uses. A null value_ throws, so
     * callers that need null support wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserSubscriptionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startedAt")
        stringAdapter.toJson(writer, value_.startedAt)
        writer.name("expireAt")
        stringAdapter.toJson(writer, value_.expireAt)
        writer.name("unixExpireAt")
        longAdapter.toJson(writer, value_.unixExpireAt)
        writer.name("subscriptions")
        listOfUserSubscriptionInfoAdapter.toJson(writer, value_.subscriptions)
        writer.name("userSubscriptionStatus")
        stringAdapter.toJson(writer, value_.userSubscriptionStatus)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("recurring_status")
        intAdapter.toJson(writer, value_.recurring_status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSubscriptionAttributes)"
}
