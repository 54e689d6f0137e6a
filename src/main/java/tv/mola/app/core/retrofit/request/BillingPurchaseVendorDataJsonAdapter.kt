/*
 * Converts BillingPurchaseVendorData to and from JSON with a string vendor key and a nested data
 * object. The nested object is handled by the adapter Moshi supplies for
 * BillingPurchaseVendorDataDetail. fromJson tracks only vendor in the mask, and data must be
 * present in every case or Util.missingProperty is thrown. When vendor was read, the plain
 * constructor is used; otherwise a cached reflective constructor receives the mask so that vendor
 * takes its default.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingPurchaseVendorDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BillingPurchaseVendorData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vendor", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "vendor")
    /**
     * Resolved once from Moshi when this adapter is built, so every call reuses the same nested
     * adapter.
     */
    private val billingPurchaseVendorDataDetailAdapter: JsonAdapter<BillingPurchaseVendorDataDetail> = moshi.adapter<BillingPurchaseVendorDataDetail>(BillingPurchaseVendorDataDetail::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<BillingPurchaseVendorData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BillingPurchaseVendorData)"

    override fun fromJson(reader: JsonReader): BillingPurchaseVendorData {

        reader.beginObject()
        var vendor: String? = null
        var data_: BillingPurchaseVendorDataDetail? = null

        // Only "vendor" has a default; its bit is cleared once it was read
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    vendor = this.stringAdapter.fromJson(reader)
                    if (vendor == null) {
                        throw Util.unexpectedNull("vendor", "vendor",
                                reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    // No mask bit is cleared for data because it has no default; whether it was
                    // present is checked after the loop.
                    data_ = this.billingPurchaseVendorDataDetailAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading vendor turns -1 into ~1 = -2. For example, a body with only a data key keeps
        // mask at -1, so the else path passes vendor as null with bit 0 set and the default
        // applies.
        if (mask == 1.inv()) {
            return BillingPurchaseVendorData(
                    vendor!!, data_ ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = BillingPurchaseVendorData::class.java.getDeclaredConstructor(
                        String::class.java,
                        BillingPurchaseVendorDataDetail::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructorRef
            }
            // The data check is evaluated before newInstance runs, so a missing data key still
            // throws even after the constructor has been cached.
            return localConstructorRef!!.newInstance(
                    vendor,
                    data_ ?: throw Util.missingProperty("data_", "data", reader),
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillingPurchaseVendorData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vendor")
        this.stringAdapter.toJson(writer, value_.vendor)
        writer.name("data")
        // value_.data is written under the JSON key data, matching the key that fills data_ when
        // reading.
        this.billingPurchaseVendorDataDetailAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
