/*
 * Converts SubscriptionUnitList to and from a JSON object with four required fields. fromJson
 * collects each known name into a nullable local and skips unknown names. It builds the object
 * only after the closing brace, so any field that is absent or explicitly null aborts with an
 * exception. toJson writes all four fields back in the same order, and one Int adapter and one
 * String adapter are shared by the two fields of each type.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionUnitListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionUnitList>() {
  /**
   * The index in this list is what selectName returns, so the when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "savingText",
      "fullPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): SubscriptionUnitList {
    // Nullable locals separate a key that has not been seen from one that has a value; a repeated
    // key simply overwrites the earlier value.
    var id: Int? = null
    var title: String? = null
    var savingText: String? = null
    var fullPrice: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null fails here with unexpectedNull, which is a different
        // error from the missingProperty thrown for an absent key.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> savingText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savingText",
            "savingText", reader)
        3 -> fullPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullPrice",
            "fullPrice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so when several fields are missing, the first one among id,
    // title, savingText and fullPrice is the one reported.
    return SubscriptionUnitList(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        savingText = savingText ?: throw Util.missingProperty("savingText", "savingText", reader),
        fullPrice = fullPrice ?: throw Util.missingProperty("fullPrice", "fullPrice", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionUnitList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("savingText")
    stringAdapter.toJson(writer, value_.savingText)
    writer.name("fullPrice")
    intAdapter.toJson(writer, value_.fullPrice)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SubscriptionUnitList").append(')') }
}
