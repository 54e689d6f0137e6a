/*
 * Converts between a JSON object and ThumbnailsLeagues, which has one required string field,
 * cover. fromJson checks each name against a one-entry options table, reads cover through the
 * String adapter and skips any other name, then builds the object. toJson writes the single cover
 * field back out.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThumbnailsLeaguesJsonAdapter(moshi: Moshi) : JsonAdapter<ThumbnailsLeagues>() {
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ThumbnailsLeagues").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("cover")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  public override fun fromJson(reader: JsonReader): ThumbnailsLeagues {
    var cover: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for cover throws unexpectedNull at this point rather than leaving cover
        // unset.
        0 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no cover key, for example {}, reaches here with cover still null, so
    // missingProperty is thrown.
    return ThumbnailsLeagues(
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ThumbnailsLeagues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.endObject()
  }
}
