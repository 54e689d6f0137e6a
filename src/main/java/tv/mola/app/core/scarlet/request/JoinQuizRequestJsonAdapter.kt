/*
 * Serializes JoinQuizRequest to a JSON object with data and type keys and parses it back. It hands
 * data to the JoinQuizDataRequest adapter and type to a String adapter. While parsing, a mask
 * tracks whether type was seen. If it was not, the Kotlin default-argument constructor, fetched by
 * reflection once and then cached, supplies the JOIN default. Writing always emits both keys, data
 * first.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JoinQuizRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JoinQuizRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "type")

    private val joinQuizDataRequestAdapter: JsonAdapter<JoinQuizDataRequest> =
        moshi.adapter(JoinQuizDataRequest::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * This stays null until the first object without type. Concurrent first calls may each fetch
     * it, and the last assignment is kept.
     */
    @Volatile
    private var constructorRef: Constructor<JoinQuizRequest>? = null

    override fun fromJson(reader: JsonReader): JoinQuizRequest {
        var result: JoinQuizDataRequest? = null
        var result1: String? = null
        // Bit 1 marks type as still defaulted; -1 and -3 clears only that bit, giving -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = joinQuizDataRequestAdapter.fromJson(
                    reader,
                ) ?: throw Util.unexpectedNull("data_", "data", reader)

                1 -> {
                    result1 = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = (mask0 and -3)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: {"data":{"showID":7}} never reaches the type branch, so mask0 stays -1 and
        // the result gets type JOIN. Adding "type":"LEAVE" gives -3 and keeps LEAVE.
        if (mask0 == -3) {
            return JoinQuizRequest(
                data = result ?: throw Util.missingProperty("data_", "data", reader),
                type = result1!!,
            )
        } else {
            // "type" was absent: the synthetic constructor applies its default value.
            val localConstructor: Constructor<JoinQuizRequest> =
                this.constructorRef ?: JoinQuizRequest::class.java.getDeclaredConstructor(
                    JoinQuizDataRequest::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, and a missing data throws
            // before the call.
            return localConstructor.newInstance(
                result ?: throw Util.missingProperty("data_", "data", reader),
                result1,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: JoinQuizRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        joinQuizDataRequestAdapter.toJson(writer, value_.data)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 37 = 21 prefix characters + 15 for JoinQuizRequest + 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("JoinQuizRequest").append(')')
        }
}
