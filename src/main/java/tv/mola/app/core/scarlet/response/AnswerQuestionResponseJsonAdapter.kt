/*
 * Reads and writes AnswerQuestionResponse, delegating the nested attributes object to the
 * AnswerData adapter. type has a Kotlin default of "answer", so fromJson keeps a bit mask that
 * records whether type was present. If type was present, it calls the normal constructor. If not,
 * it calls the defaults constructor through reflection and lets Kotlin fill in "answer". id and
 * attributes have no default, so either path throws when one of them is missing.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "RedundantGetter",
    "RedundantCompanionReference", "NAME_SHADOWING", "LocalVariableName", "MemberVisibilityCanBePrivate")
class AnswerQuestionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerQuestionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val answerDataAdapter: JsonAdapter<AnswerData> = moshi.adapter(AnswerData::class.java,
        emptySet(), "attributes")

    /**
     * This caches the reflective constructor lookup. Volatile makes a stored reference visible
     * across threads, and a race costs at most a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AnswerQuestionResponse>? = null

    override fun fromJson(reader: JsonReader): AnswerQuestionResponse {
        reader.beginObject()
        var idValue: Int? = null
        var typeValue: String? = null
        var attributesValue: AnswerData? = null
        // All bits start set, and bit 1 stands for the defaulted type parameter, which stays
        // pending until the key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    typeValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clearing bit 1 marks type as supplied. For example, -1 becomes 0xFFFFFFFD,
                    // which is -3.
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> attributesValue = answerDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals -3 only when type was read. A JSON without type leaves the mask at -1 and
        // takes the reflective branch.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AnswerQuestionResponse(
                id = idValue ?: throw Util.missingProperty("id", "id", reader),
                type = typeValue as String,
                attributes = attributesValue ?: throw Util.missingProperty("attributes",
                    "attributes", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<AnswerQuestionResponse> = this.constructorRef ?:
                    AnswerQuestionResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, AnswerData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter order, then the mask, then a null marker. Because bit
            // 1 is set, the passed null type is replaced with "answer".
            return localConstructor.newInstance(
                idValue ?: throw Util.missingProperty("id", "id", reader),
                typeValue,
                attributesValue ?: throw Util.missingProperty("attributes", "attributes",
                    reader),
                mask0,
                null
            )
        }
    }

    /**
     * The type field is always written, including when it holds the default.
     */
    override fun toJson(writer: JsonWriter, value_: AnswerQuestionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        answerDataAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    /**
     * The capacity 44 is 21 + 22 + 1, the exact length of the returned text.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AnswerQuestionResponse").append(')')
    }
}
