/*
 * Reads and writes AttributeModel as a JSON object with eight keys. fromJson collects each
 * recognized key into a nullable local and skips unknown keys. After endObject it checks that
 * every non-nullable field arrived, then calls the constructor. toJson writes all eight keys in
 * declaration order. It delegates strings, ints and ImageModel to adapters obtained once from the
 * shared Moshi instance when the adapter is built.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttributeModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeModel>() {
    /**
     * A key's index in this list is its branch number in fromJson, so inserting a key means
     * renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "questionDuration",
        "questionTransition", "state", "startedAt", "questions", "images", "videoID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * This single int adapter is shared by questionDuration, questionTransition and state, and the
     * String adapters likewise serve several fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "questionDuration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "startedAt")

    private val imageModelAdapter: JsonAdapter<ImageModel> = moshi.adapter(ImageModel::class.java,
            emptySet(), "images")

    /**
     * Every field starts as a nullable local so that a key never seen can be told apart from one
     * that was read.
     */
    override fun fromJson(reader: JsonReader): AttributeModel {
        var title: String? = null
        var questionDuration: Int? = null
        var questionTransition: Int? = null
        var state: Int? = null
        var startedAt: String? = null
        var questions: String? = null
        var images: ImageModel? = null
        var videoID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for title, any of the three ints, images or videoID throws
            // immediately with that key's name; startedAt and questions accept null.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> questionDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionDuration",
                        "questionDuration", reader)
                2 -> questionTransition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionTransition",
                        "questionTransition", reader)
                3 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                4 -> startedAt = nullableStringAdapter.fromJson(reader)
                5 -> questions = nullableStringAdapter.fromJson(reader)
                6 -> images = imageModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                        "images", reader)
                7 -> videoID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoID",
                        "videoID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only here. For example, {"title":"Q","questionDuration":10}
        // reaches this point with questionTransition still null and throws a missing-property
        // error naming it.
        return AttributeModel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            questionDuration = questionDuration ?: throw Util.missingProperty("questionDuration",
                    "questionDuration", reader),
            questionTransition = questionTransition ?: throw Util.missingProperty("questionTransition",
                "questionTransition", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            startedAt = startedAt,
            questions = questions,
            images = images ?: throw Util.missingProperty("images", "images", reader),
            videoID = videoID ?: throw Util.missingProperty("videoID", "videoID", reader)
        )
    }

    /**
     * Null values of startedAt and questions go through the nullable adapter, so whether they
     * appear in the output as null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AttributeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        nullableStringAdapter.toJson(writer, value_.startedAt)
        writer.name("questions")
        nullableStringAdapter.toJson(writer, value_.questions)
        writer.name("images")
        imageModelAdapter.toJson(writer, value_.images)
        writer.name("videoID")
        stringAdapter.toJson(writer, value_.videoID)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AttributeModel").append(')')
    }
}
