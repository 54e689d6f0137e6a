/*
 * Converts BillingOrderRequest to and from a JSON object with six string fields, all read and
 * written through one shared String adapter. Reading fills local variables and clears one mask bit
 * per field seen. It then calls the primary constructor if every field arrived, or otherwise a
 * cached reflective defaults constructor that lets the class supply the absent values. Writing
 * always emits all six names in a fixed order.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BillingOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BillingOrderRequest>() {
  /**
   * Each position here is the index selectName returns, so this order must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_type_id",
      "subscription_id", "order_status", "source", "order_amount", "user_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "order_type_id")

  /**
   * Filled by the first fromJson call that has to take the defaults path and reused after that;
   * Volatile makes a stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<BillingOrderRequest>? = null

  /**
   * The capacity 41 is the exact length of the result: 21 characters of prefix, 19 of class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BillingOrderRequest").append(')') }

  override fun fromJson(reader: JsonReader): BillingOrderRequest {
    var order_type_id: String? = null
    var subscription_id: String? = null
    var order_status: String? = null
    var source: String? = null
    var order_amount: String? = null
    var user_id: String? = null
    // Starts with every bit set, and bit n is cleared once option n is read, so any bit still set
    // marks a parameter the constructor must default.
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
          // An explicit JSON null throws here rather than counting as absent, so a null field
          // never falls back to a default.
          order_type_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order_type_id",
              "order_type_id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          subscription_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscription_id",
              "subscription_id", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          order_status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order_status",
              "order_status", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          order_amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order_amount",
              "order_amount", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          user_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
              "user_id", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 has exactly the low six bits clear. For example, JSON with only order_type_id and
    // user_id leaves 0xFFFFFFDE, so the else branch runs with bits 1 to 4 still set.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      // All defaulted parameters are set, so the primary constructor is called directly.
      return BillingOrderRequest(order_type_id as String, subscription_id as String,
          order_status as String, source as String, order_amount as String, user_id as String)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BillingOrderRequest> = this.constructorRef ?:
          BillingOrderRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Absent fields are passed as null, the mask tells the constructor which of them to replace
      // with defaults, and the final null fills the marker parameter.
      return localConstructor.newInstance(order_type_id, subscription_id, order_status, source,
          order_amount, user_id, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BillingOrderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_type_id")
    stringAdapter.toJson(writer, value_.order_type_id)
    writer.name("subscription_id")
    stringAdapter.toJson(writer, value_.subscription_id)
    writer.name("order_status")
    stringAdapter.toJson(writer, value_.order_status)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("order_amount")
    stringAdapter.toJson(writer, value_.order_amount)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.user_id)
    writer.endObject()
  }
}
