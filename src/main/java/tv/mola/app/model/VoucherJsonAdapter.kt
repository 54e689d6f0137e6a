/*
 * Converts Voucher objects to and from JSON objects with Moshi. The attributes field goes through
 * a VoucherAttributes adapter and voucherCode through a String adapter. Both keys are required
 * when reading and are always written.
 */
package tv.mola.app.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoucherJsonAdapter(moshi: Moshi) : JsonAdapter<Voucher>() {
  /**
   * Index order matters: selectName returns 0 for attributes and 1 for voucherCode, which matches
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "voucherCode")
  private val voucherAttributesAdapter: JsonAdapter<VoucherAttributes> =
      moshi.adapter<VoucherAttributes>(VoucherAttributes::class.java, emptySet(), "attributes")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "voucherCode")
  override fun fromJson(reader: JsonReader): Voucher {
    var attributes: VoucherAttributes? = null
    var voucherCode: String? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one, while an explicit JSON null
    // throws at once.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attributes = voucherAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        1 -> voucherCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherCode",
            "voucherCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after the whole object has been read, so an object with only
    // voucherCode fails here on attributes.
    return Voucher(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
        voucherCode = voucherCode ?: throw Util.missingProperty("voucherCode", "voucherCode",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Voucher?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    voucherAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("voucherCode")
    stringAdapter.toJson(writer, value_.voucherCode)
    writer.endObject()
  }

  /**
   * The capacity of 29 is exactly the length of the text appended below.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Voucher").append(')')
      }
}
