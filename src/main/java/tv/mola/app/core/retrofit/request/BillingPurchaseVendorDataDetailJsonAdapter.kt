/*
 * Converts BillingPurchaseVendorDataDetail to and from a JSON object with the string keys
 * productId and purchaseToken. fromJson walks the object once and records each key it reads as a
 * cleared bit in an int mask. If both keys were read, it builds the value through the plain
 * constructor. Otherwise it uses a cached reflective constructor that takes the mask, so unread
 * properties get their Kotlin defaults. toJson always writes both keys in a fixed order.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingPurchaseVendorDataDetailJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BillingPurchaseVendorDataDetail>() {
    /**
     * selectName returns an index into this list (0 for productId, 1 for purchaseToken) or -1 for
     * any other key, and the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "purchaseToken")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "productId")

    @Volatile
    private var constructorRef: Constructor<BillingPurchaseVendorDataDetail>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BillingPurchaseVendorDataDetail)"

    override fun fromJson(reader: JsonReader): BillingPurchaseVendorDataDetail {

        reader.beginObject()
        var productId: String? = null
        var purchaseToken: String? = null

        // A cleared bit marks a property that was read; set bits fall back to constructor defaults
        var mask = -1

        while (reader.hasNext()) {
            // A repeated key is read again, so its last value wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    productId = this.stringAdapter.fromJson(reader)
                    // A JSON null is rejected here rather than passed to the constructor; a key
                    // that is absent is handled through the mask instead.
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId",
                                reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    purchaseToken = this.stringAdapter.fromJson(reader)
                    if (purchaseToken == null) {
                        throw Util.unexpectedNull("purchaseToken", "purchaseToken",
                                reader)
                    }
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives ~1 and ~2 = -4, which means both locals were assigned non-null
        // values and the !! cannot fail. For example, {"productId":"a"} leaves mask = -2 with bit
        // 1 still set, so the else path lets purchaseToken take its default.
        if (mask == 2.inv().and(1.inv())) {
            return BillingPurchaseVendorDataDetail(
                    productId!!, purchaseToken!!
            )
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = BillingPurchaseVendorDataDetail::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef!!.newInstance(
                    productId,
                    purchaseToken,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillingPurchaseVendorDataDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        this.stringAdapter.toJson(writer, value_.productId)
        writer.name("purchaseToken")
        this.stringAdapter.toJson(writer, value_.purchaseToken)
        writer.endObject()
    }
}
