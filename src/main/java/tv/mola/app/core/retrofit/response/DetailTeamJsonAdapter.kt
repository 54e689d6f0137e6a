/*
 * Converts DetailTeam to and from a JSON object with optional type and id keys and a required
 * attributes object. Three adapters that Moshi supplies at construction handle the values: one for
 * strings, one for boxed integers and one for AttributeTeam. fromJson matches each name by its
 * position in the options table. It keeps null for type and id, and it throws when attributes is
 * null or absent. toJson writes all three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
public class DetailTeamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailTeam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * javaObjectType gives the boxed Integer class, so the adapter can carry null, which the
   * primitive int type cannot.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val attributeTeamAdapter: JsonAdapter<AttributeTeam> =
      moshi.adapter(AttributeTeam::class.java, emptySet(), "attributes")

  public override fun fromJson(reader: JsonReader): DetailTeam {
    var type: String? = null
    var id: Int? = null
    var attributes: AttributeTeam? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> attributes = attributeTeamAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailTeam(
        type = type,
        id = id,
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DetailTeam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    attributeTeamAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  /**
   * Capacity 32 is the exact length of the result: 21 + 10 + 1 characters.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DetailTeam").append(')')
  }
}
