/*
 * Converts BillingPurchaseRequest to and from JSON, handing the two Int fields, the id string and
 * the nested vendorData object to adapters taken from Moshi. fromJson records in a bit mask which
 * of the three defaulted fields were read. vendorData has no bit, because it has no default and
 * must be present. If all three were read, the primary constructor is called; otherwise a cached
 * reflective defaults constructor is used.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BillingPurchaseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingPurchaseRequest>() {
  /**
   * The index order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_method_id", "id",
      "quantity", "vendorData")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "payment_method_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val billingPurchaseVendorDataAdapter: JsonAdapter<BillingPurchaseVendorData> =
      moshi.adapter(BillingPurchaseVendorData::class.java, emptySet(), "vendorData")

  @Volatile
  private var constructorRef: Constructor<BillingPurchaseRequest>? = null

  /**
   * The capacity 44 is 21 characters of prefix, 22 of class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BillingPurchaseRequest").append(')') }

  override fun fromJson(reader: JsonReader): BillingPurchaseRequest {
    // These zeros are placeholders: when a field is absent its mask bit stays set, and the
    // defaults constructor ignores the value passed for it.
    var payment_method_id: Int? = 0
    var id: String? = null
    var quantity: Int? = 0
    var vendorData: BillingPurchaseVendorData? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          payment_method_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment_method_id",
              "payment_method_id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
              "quantity", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // No mask bit is cleared here. A missing vendorData is caught only after the loop, by
          // missingProperty.
          vendorData = billingPurchaseVendorDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendorData",
              "vendorData", reader)
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 has the low three bits clear. For example, JSON holding only vendorData leaves
    // the mask at -1, so the else branch yields payment_method_id 340, id "" and quantity 1.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All defaulted parameters are set, so the primary constructor is called directly.
      return BillingPurchaseRequest(payment_method_id!!, id as String, quantity!!,
          vendorData ?: throw Util.missingProperty("vendorData", "vendorData", reader))
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BillingPurchaseRequest> = this.constructorRef ?:
          BillingPurchaseRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, BillingPurchaseVendorData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // vendorData needs its own check on this path too, since neither branch can assume the other
      // ran.
      return localConstructor.newInstance(payment_method_id, id, quantity, vendorData ?:
          throw Util.missingProperty("vendorData", "vendorData", reader), mask0, null)
    }
  }

  /**
   * All four fields are written every time, even those equal to their defaults, and vendorData is
   * written as a nested object by its own adapter.
   */
  override fun toJson(writer: JsonWriter, value_: BillingPurchaseRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_method_id")
    intAdapter.toJson(writer, value_.payment_method_id)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("vendorData")
    billingPurchaseVendorDataAdapter.toJson(writer, value_.vendorData)
    writer.endObject()
  }
}
