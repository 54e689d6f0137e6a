/*
 * Reads and writes StandingsNextMatch as a JSON object with five required fields, using Moshi's
 * streaming API. One Int adapter serves week, and one String adapter serves the other four fields;
 * both come from Moshi when this adapter is built. fromJson collects each field into a nullable
 * local while walking the object, then builds the data class once endObject has confirmed that the
 * object is closed. Any field that is missing or null causes a Moshi data exception that names the
 * key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandingsNextMatchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StandingsNextMatch>() {
  /**
   * Positions 0 to 4 must stay aligned with the when branches in fromJson; reordering this list
   * alone would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("week", "startDate",
      "abbreviation", "displayName", "logoURL")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "week")

  /**
   * Although requested under the name startDate, this single adapter also decodes and encodes
   * abbreviation, displayName and logoURL.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDate")

  public override fun fromJson(reader: JsonReader): StandingsNextMatch {
    var week: Int? = null
    var startDate: String? = null
    var abbreviation: String? = null
    var displayName: String? = null
    var logoURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys yield -1 and are skipped together with their values, so extra fields do not
      // stop parsing; a duplicated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> week = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week", "week",
            reader)
        1 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        2 -> abbreviation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abbreviation",
            "abbreviation", reader)
        3 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "displayName", reader)
        4 -> logoURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoURL",
            "logoURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent field throws here rather than inside the loop; for example, a payload without
    // logoURL is read to the end and then fails on that name.
    return StandingsNextMatch(
        week = week ?: throw Util.missingProperty("week", "week", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        abbreviation = abbreviation ?: throw Util.missingProperty("abbreviation", "abbreviation",
            reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        logoURL = logoURL ?: throw Util.missingProperty("logoURL", "logoURL", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: StandingsNextMatch?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("week")
    intAdapter.toJson(writer, value_.week)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("abbreviation")
    stringAdapter.toJson(writer, value_.abbreviation)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("logoURL")
    stringAdapter.toJson(writer, value_.logoURL)
    writer.endObject()
  }

  /**
   * A capacity of 40 equals 21 prefix characters, plus 18 for the type name, plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StandingsNextMatch").append(')') }
}
