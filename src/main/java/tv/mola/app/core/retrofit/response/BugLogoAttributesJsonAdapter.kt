/*
 * Converts between a JSON object with the keys "name", "imageURL" and "logoType" and a
 * BugLogoAttributes, using Moshi's String adapter for the two strings and its Int adapter for the
 * integer. fromJson walks the object's keys and keeps each value in a nullable local. It builds
 * the object only after the closing brace, so the keys may come in any order. All three fields are
 * required: a JSON null fails as soon as it is read, and a missing key fails only after the object
 * has been read.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BugLogoAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<BugLogoAttributes>() {
  /**
   * Each name's position in this list is the number matched by the when branches in fromJson, so
   * reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "imageURL",
      "logoType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "logoType")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BugLogoAttributes").append(')') }

  override fun fromJson(reader: JsonReader): BugLogoAttributes {
    reader.beginObject()
    var name: String? = null
    var imageURL: String? = null
    var logoType: Int? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and that key and its value are skipped
      // rather than rejected.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> imageURL = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imageURL", "imageURL", reader)
        // A JSON null throws unexpectedNull here; a key that never appears is caught by
        // missingProperty below instead.
        2 -> logoType = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("logoType", "logoType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, because each branch overwrites its local.
    return BugLogoAttributes(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        imageURL = imageURL ?: throw Util.missingProperty("imageURL", "imageURL", reader),
        logoType = logoType ?: throw Util.missingProperty("logoType", "logoType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BugLogoAttributes?) {
    if (value_ == null) {
      // Null is refused outright, so a nullable BugLogoAttributes property needs this adapter
      // wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value_.imageURL)
    writer.name("logoType")
    intAdapter.toJson(writer, value_.logoType)
    writer.endObject()
  }
}
