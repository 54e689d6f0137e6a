/*
 * Converts between a JSON object with the keys "type", "id" and "attributes" and a BugLogo. The
 * nested "attributes" object is handed to whatever adapter Moshi supplies for BugLogoAttributes.
 * As in the other strict adapters here, fromJson collects the keys in any order and skips unknown
 * ones. Every field must be present and non-null, and otherwise reading fails. toJson writes the
 * three keys back in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BugLogoJsonAdapter(moshi: Moshi) : JsonAdapter<BugLogo>() {
  /**
   * These indices drive the when branches in fromJson, so the order of this list and those
   * branches must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id",
      "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * Any failure while reading the nested object, such as a missing "name" inside it, is thrown out
   * of this adapter's fromJson unchanged.
   */
  private val bugLogoAttributesAdapter: JsonAdapter<BugLogoAttributes> =
      moshi.adapter(BugLogoAttributes::class.java, emptySet(), "attributes")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("BugLogo").append(')') }

  override fun fromJson(reader: JsonReader): BugLogo {
    reader.beginObject()
    var type: String? = null
    var id: Int? = null
    var attributes: BugLogoAttributes? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        1 -> id = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        // The whole nested value is read before the loop moves on, so the reader stays positioned
        // at the next key of the outer object.
        2 -> attributes = bugLogoAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":3,"attributes":{...}} with no "type" key fails here with missingProperty
    // for "type".
    return BugLogo(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BugLogo?) {
    // Writing a null BugLogo is rejected; callers with nullable values must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written as type, id, attributes, whatever order they were read in.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    bugLogoAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
