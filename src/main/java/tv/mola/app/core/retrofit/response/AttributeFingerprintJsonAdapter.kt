/*
 * Moshi adapter that turns a JSON object into an AttributeFingerprint and back, where both fields
 * are required. fromJson matches each key by its index in options, reads it with the adapter for
 * its type, and skips unknown keys. It then builds the object, throwing if a value was null or a
 * key was missing.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttributeFingerprintJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeFingerprint>() {
  /**
   * The order of these names fixes the indices 0 and 1 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showFingerprint", "text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "showFingerprint")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): AttributeFingerprint {
    var showFingerprint: Int? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while a key that never appears is caught later
        // by missingProperty.
        0 -> showFingerprint = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFingerprint",
            "showFingerprint", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value are consumed so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key is repeated, the last value read wins.
    return AttributeFingerprint(
        showFingerprint = showFingerprint ?: throw Util.missingProperty("showFingerprint",
            "showFingerprint", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeFingerprint?) {
    // Null is refused here; callers wrap the adapter in nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showFingerprint")
    intAdapter.toJson(writer, value_.showFingerprint)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("AttributeFingerprint").append(')')
  }
}
