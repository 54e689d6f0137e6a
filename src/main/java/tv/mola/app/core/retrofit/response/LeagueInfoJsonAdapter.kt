/*
 * Reads and writes the LeagueInfo JSON object, whose type, id and attributes keys map to a string,
 * an integer and a nested LeagueInfoAttributes object. Each field goes through its own adapter
 * obtained from the Moshi instance. fromJson gathers values into local nullables and checks them
 * together once the object closes, and toJson emits the keys in that fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeagueInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LeagueInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val leagueInfoAttributesAdapter: JsonAdapter<LeagueInfoAttributes> =
      moshi.adapter(LeagueInfoAttributes::class.java, emptySet(), "attributes")

  public override fun fromJson(reader: JsonReader): LeagueInfo {
    var type: String? = null
    var id: Int? = null
    var attributes: LeagueInfoAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so 0, 1 and 2 must stay aligned with
      // type, id and attributes. Any other key returns -1.
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          attributes = leagueInfoAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("attributes", "attributes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LeagueInfo(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LeagueInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    leagueInfoAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LeagueInfo").append(')')
  }
}
