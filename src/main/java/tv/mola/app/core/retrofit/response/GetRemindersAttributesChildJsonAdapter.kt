/*
 * Converts GetRemindersAttributesChild to and from JSON. fromJson reads each known key into a
 * nullable local, using per-type adapters that are created once in the constructor. It builds the
 * object only after endObject and throws if a required field is missing. toJson writes the six
 * fields in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRemindersAttributesChildJsonAdapter(moshi: Moshi) : JsonAdapter<GetRemindersAttributesChild>() {
  /**
   * Names are matched by position, from title at 0 to ribbon at 5. These indices must stay in step
   * with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "images", "startTime",
      "league", "status", "ribbon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val imagesDataAdapter: JsonAdapter<ImagesData> = moshi.adapter(ImagesData::class.java,
      emptySet(), "images")

  /**
   * One primitive Int adapter is shared by startTime and status.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "startTime")

  private val getRemindersLeagueAdapter: JsonAdapter<GetRemindersLeague> =
      moshi.adapter(GetRemindersLeague::class.java, emptySet(), "league")

  /**
   * Declared nullable, so an explicit JSON null for ribbon is stored rather than rejected.
   */
  private val nullableRibbonAdapter: JsonAdapter<Ribbon?> = moshi.adapter(Ribbon::class.java,
      emptySet(), "ribbon")

  override fun toString(): String = """GeneratedJsonAdapter(${"GetRemindersAttributesChild"})"""

  override fun fromJson(reader: JsonReader): GetRemindersAttributesChild {
    reader.beginObject()
    var title: String? = null
    var images: ImagesData? = null
    var startTime: Int? = null
    var league: GetRemindersLeague? = null
    var status: Int? = null
    var ribbon: Ribbon? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for title throws at once, before any remaining keys are read.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> images = imagesDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
            "images", reader)
        2 -> startTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)
        3 -> league = getRemindersLeagueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("league",
            "league", reader)
        4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // Unlike the other fields, ribbon has no null check, so both a missing ribbon and a null
        // ribbon end up as null without an error.
        5 -> ribbon = nullableRibbonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only title, images and startTime fails here with a
    // missing-property error for league.
    return GetRemindersAttributesChild(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        league = league ?: throw Util.missingProperty("league", "league", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        ribbon = ribbon
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetRemindersAttributesChild?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("images")
    imagesDataAdapter.toJson(writer, value_.images)
    writer.name("startTime")
    intAdapter.toJson(writer, value_.startTime)
    writer.name("league")
    getRemindersLeagueAdapter.toJson(writer, value_.league)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("ribbon")
    nullableRibbonAdapter.toJson(writer, value_.ribbon)
    writer.endObject()
  }
}
