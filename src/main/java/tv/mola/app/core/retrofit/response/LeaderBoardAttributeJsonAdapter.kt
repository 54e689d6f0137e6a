/*
 * Converts a JSON object into a LeaderBoardAttribute and back using Moshi. fromJson walks the
 * object's keys and matches each against the options table. It decodes each value with a shared
 * Int or String adapter and builds the instance only after the object closes, so every field must
 * be present and non-null. toJson writes the same seven keys in a fixed order, so its output reads
 * back through fromJson.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderBoardAttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LeaderBoardAttribute>() {
  /**
   * The order here fixes the indexes selectName returns, from 0 for projectID to 6 for userName,
   * and the when branches below rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("projectID", "showID", "userID",
      "point", "answerDuration", "rank", "userName")

  /**
   * One Int adapter serves all five Int fields, and the String adapter likewise serves both userID
   * and userName.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "projectID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userID")

  /**
   * Capacity 42 is the exact result length: 21 characters for the prefix, 20 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LeaderBoardAttribute").append(')')
  }

  override fun fromJson(reader: JsonReader): LeaderBoardAttribute {
    var projectID: Int? = null
    var showID: Int? = null
    var userID: String? = null
    var point: Int? = null
    var answerDuration: Int? = null
    var rank: Int? = null
    var userName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here at once, while an absent key is caught only after
          // the loop.
          projectID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectID",
              "projectID", reader)
        }
        1 -> {
          showID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showID", "showID",
              reader)
        }
        2 -> {
          userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID", "userID",
              reader)
        }
        3 -> {
          point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point",
              reader)
        }
        4 -> {
          answerDuration = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("answerDuration", "answerDuration", reader)
        }
        5 -> {
          rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
        }
        6 -> {
          userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
              "userName", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is still null means its key never appeared, and the first such field in this
    // order names the error.
    return LeaderBoardAttribute(
        projectID = projectID ?: throw Util.missingProperty("projectID", "projectID", reader),
        showID = showID ?: throw Util.missingProperty("showID", "showID", reader),
        userID = userID ?: throw Util.missingProperty("userID", "userID", reader),
        point = point ?: throw Util.missingProperty("point", "point", reader),
        answerDuration = answerDuration ?: throw Util.missingProperty("answerDuration",
            "answerDuration", reader),
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
        userName = userName ?: throw Util.missingProperty("userName", "userName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LeaderBoardAttribute?) {
    // Null is rejected rather than written, so a nullable field of this type needs the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("projectID")
    intAdapter.toJson(writer, value_.projectID)
    writer.name("showID")
    intAdapter.toJson(writer, value_.showID)
    writer.name("userID")
    stringAdapter.toJson(writer, value_.userID)
    writer.name("point")
    intAdapter.toJson(writer, value_.point)
    writer.name("answerDuration")
    intAdapter.toJson(writer, value_.answerDuration)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }
}
