/*
 * Turns a JSON object with "title" and "points" keys into a QuizPointHeader and back, using Moshi
 * adapters for a nullable string and a list of QuizPoint. fromJson collects both values and
 * records in a bit mask whether points was seen. It then builds the object through the plain
 * constructor, or through a cached reflective constructor that lets the class supply what the JSON
 * left out. toJson writes both keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class QuizPointHeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizPointHeader>() {
    /**
     * The key order here sets the indexes that selectName returns: 0 for title and 1 for points.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "points")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfQuizPointAdapter: JsonAdapter<List<QuizPoint>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            QuizPoint::class.java), emptySet(), "points")

    /**
     * Looked up on the first object that lacks points and reused after that; concurrent first
     * calls may each do the lookup before one write sticks.
     */
    @Volatile
    private var constructorRef: Constructor<QuizPointHeader>? = null

    override fun fromJson(reader: JsonReader): QuizPointHeader {
        var title: String? = null
        var points: List<QuizPoint>? = null
        // All bits start set, and bit 1 is cleared once points is read. For example, {"title":"A"}
        // leaves -1, so the else branch runs.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> {
                    points = listOfQuizPointAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("points", "points", reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0x0000_0002.inv()) {
            @Suppress("UNCHECKED_CAST")
            QuizPointHeader(
                title = title,
                points = points!!
            )
        } else {
            val localConstructor = constructorRef ?:
                    QuizPointHeader::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                title,
                points,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: QuizPointHeader?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("points")
        listOfQuizPointAdapter.toJson(writer, value.points)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuizPointHeader)"
}
