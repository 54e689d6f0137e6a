/*
 * Reads and writes VoucherAttributes as a flat JSON object. fromJson matches each key against
 * options and delegates values to a shared String or Int adapter. It requires every property to be
 * present and non-null. toJson writes the three properties in a fixed order.
 */
package tv.mola.app.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [VoucherAttributes].
 */
class VoucherAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherAttributes>() {
  /**
   * The positions here (title 0, cutPrice 1, priceAmount 2) must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "cutPrice",
      "priceAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * A single adapter serves both cutPrice and priceAmount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "cutPrice")

  /**
   * The capacity 39 equals the built length: 21 for "GeneratedJsonAdapter(", plus 17 for
   * "VoucherAttributes", plus 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VoucherAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): VoucherAttributes {
    var title: String? = null
    var cutPrice: Int? = null
    var priceAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed in options.
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull, whereas an absent key is caught later by
        // missingProperty. A repeated key overwrites the earlier value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> cutPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cutPrice",
            "cutPrice", reader)
        2 -> priceAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceAmount",
            "priceAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property must have appeared, so {"title":"A","cutPrice":5} fails on priceAmount.
    return VoucherAttributes(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        cutPrice = cutPrice ?: throw Util.missingProperty("cutPrice", "cutPrice", reader),
        priceAmount = priceAmount ?: throw Util.missingProperty("priceAmount", "priceAmount",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VoucherAttributes?) {
    // Non-null values only, so callers that need null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("cutPrice")
    intAdapter.toJson(writer, value.cutPrice)
    writer.name("priceAmount")
    intAdapter.toJson(writer, value.priceAmount)
    writer.endObject()
  }
}
