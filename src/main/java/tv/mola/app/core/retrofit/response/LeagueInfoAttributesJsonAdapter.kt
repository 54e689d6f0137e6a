/*
 * Converts between a JSON object with a single string field "name" and LeagueInfoAttributes, using
 * Moshi's streaming reader and writer. fromJson matches each key against the options table and
 * hands the value to the shared string adapter. It builds the object only after the closing brace,
 * and toJson writes the same key back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeagueInfoAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LeagueInfoAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * A "name" key holding JSON null throws at once, while a missing key throws only after
   * endObject. If the key repeats, the last value read wins.
   */
  public override fun fromJson(reader: JsonReader): LeagueInfoAttributes {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LeagueInfoAttributes(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LeagueInfoAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LeagueInfoAttributes").append(')')
  }
}
