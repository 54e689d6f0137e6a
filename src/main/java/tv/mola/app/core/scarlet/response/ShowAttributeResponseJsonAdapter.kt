/*
 * Reads and writes ShowAttributeResponse as a JSON object with nine keys, matching each key by its
 * index in options and decoding its value with one of six adapters created once from the Moshi
 * instance. fromJson fills nullable locals, skips unknown keys, and then requires the seven
 * non-null fields, leaving videoId and nextQuestion null when they are absent. toJson writes all
 * nine keys in a fixed order and uses the JSON name videoID for videoId.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShowAttributeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShowAttributeResponse>() {

  /**
   * The when branches in fromJson use each name's position, so "videoID" at index 7 feeds videoId
   * and "nextQuestion" at index 8 feeds nextQuestion.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "questionDuration",
      "questionTransition", "state", "startedAt", "questions", "images", "videoID", "nextQuestion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "questionDuration")

  /**
   * The element type is the boxed Integer because a generic type argument must be a reference
   * type.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "questions")

  private val imagesAdapter: JsonAdapter<Images> = moshi.adapter(Images::class.java, emptySet(),
      "images")

  /**
   * Handles the same String type as stringAdapter but accepts a JSON null, so videoID may be null
   * as well as absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "videoId")

  private val nullableNextQuestionAdapter: JsonAdapter<NextQuestion?> =
      moshi.adapter(NextQuestion::class.java, emptySet(), "nextQuestion")

  /**
   * A key seen twice keeps its last value; a JSON null for any of the seven required keys throws
   * at once through unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): ShowAttributeResponse {
    var title: String? = null
    var questionDuration: Int? = null
    var questionTransition: Int? = null
    var state: Int? = null
    var startedAt: String? = null
    var questions: List<Int>? = null
    var images: Images? = null
    var videoId: String? = null
    var nextQuestion: NextQuestion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          questionDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionDuration", "questionDuration", reader)
        }
        2 -> {
          questionTransition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionTransition", "questionTransition", reader)
        }
        3 -> {
          state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
        }
        4 -> {
          startedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt", "startedAt", reader)
        }
        5 -> {
          questions = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "questions", reader)
        }
        6 -> {
          images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
        }
        7 -> {
          // There is no null check here, so an explicit null and a missing key both leave videoId
          // null.
          videoId = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          nextQuestion = nullableNextQuestionAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported here in argument order, so if both title and state are
    // absent, the error names title.
    return ShowAttributeResponse(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      questionDuration = questionDuration ?: throw Util.missingProperty("questionDuration", "questionDuration", reader),
      questionTransition = questionTransition ?: throw Util.missingProperty("questionTransition", "questionTransition", reader), state = state ?: throw Util.missingProperty("state", "state", reader),
      startedAt = startedAt ?: throw Util.missingProperty("startedAt", "startedAt", reader),
      questions = questions ?: throw Util.missingProperty("questions", "questions", reader),
      images = images ?: throw Util.missingProperty("images", "images", reader),
      videoId = videoId,
      nextQuestion = nextQuestion
    )
  }

  /**
   * A null value throws IllegalArgumentException from requireNotNull; callers that need to write
   * null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ShowAttributeResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("questionDuration")
    intAdapter.toJson(writer, value_.questionDuration)
    writer.name("questionTransition")
    intAdapter.toJson(writer, value_.questionTransition)
    writer.name("state")
    intAdapter.toJson(writer, value_.state)
    writer.name("startedAt")
    stringAdapter.toJson(writer, value_.startedAt)
    writer.name("questions")
    listOfIntAdapter.toJson(writer, value_.questions)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("videoID")
    // Whether a null videoId or nextQuestion shows up in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.videoId)
    writer.name("nextQuestion")
    nullableNextQuestionAdapter.toJson(writer, value_.nextQuestion)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ShowAttributeResponse").append(')')
    }
}
