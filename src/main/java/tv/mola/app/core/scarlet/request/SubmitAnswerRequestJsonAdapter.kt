/*
 * Converts SubmitAnswerRequest to and from a JSON object holding "data" and "type", delegating the
 * nested body to the SubmitAnswerRequestData adapter fetched from Moshi. While reading, a mask
 * records whether "type" was present: if so the ordinary constructor runs, otherwise a cached
 * default-argument constructor fills in "SUBMIT_ANSWER". Writing always puts "data" before "type".
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION")
class SubmitAnswerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitAnswerRequest>() {

    /**
     * Selection indices: 0 for "data", 1 for "type", -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "type")

    private val submitAnswerRequestDataAdapter: JsonAdapter<SubmitAnswerRequestData> =
        moshi.adapter(SubmitAnswerRequestData::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(SubmitAnswerRequest)"

    /**
     * Looked up on the first read that lacks "type" and reused afterwards; a race only repeats the
     * lookup.
     */
    @Volatile private var constructorRef: Constructor<SubmitAnswerRequest>? = null

    override fun fromJson(reader: JsonReader): SubmitAnswerRequest {
        var data: SubmitAnswerRequestData? = null
        var type: String? = null
        // -1 marks every defaultable parameter as defaulted until "type" is actually read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null here, or a body the nested adapter rejects, stops parsing; a later
                // duplicate key replaces this value.
                0 -> data = submitAnswerRequestDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clear the default-value bit for "type"
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True exactly when "type" was seen, e.g. {"data":{...},"type":"X"} leaves mask0 at -3 and
        // keeps "X".
        if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SubmitAnswerRequest(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                type = type as String
            )
        } else {
            // Signature mirrors Kotlin's default-argument constructor: both properties, the int
            // mask, and a marker passed as null; with "type" absent the null type is ignored and
            // the default applies.
            val localConstructor = constructorRef ?: SubmitAnswerRequest::class.java.getDeclaredConstructor(SubmitAnswerRequestData::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                data ?: throw Util.missingProperty("data_", "data", reader),
                type,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects null with an exception rather than emitting JSON null; use nullSafe() for nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: SubmitAnswerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        submitAnswerRequestDataAdapter.toJson(writer, value_.data)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
