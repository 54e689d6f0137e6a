/*
 * Reads and writes SuggestionResponse as a JSON object with one "result" list of strings. While
 * parsing, a bit mask records whether "result" was seen. If it was, the constructor is called
 * directly. Otherwise a cached reflective constructor applies the Kotlin default of an empty list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<SuggestionResponse>? = null

    override fun fromJson(reader: JsonReader): SuggestionResponse {
        var result: List<String>? = null
        // All bits set means every defaultable parameter is still missing, and bit 0 stands for
        // result.
        var mask = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        result = listOfStringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "result",
                            "result",
                            this,
                        )
                        // Clearing bit 0 turns -1 into -2, the value checked after the loop.
                        mask = mask and 0x00000001.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // Reflection with parameter for default arguments
        return if (mask == -2) {
            // This branch is reached only when result was read, and a null there would already
            // have thrown, so the cast sees a list.
            SuggestionResponse(result = result as List<String>)
        } else {
            var localConstructorRef = this.constructorRef
            // The synthetic default-argument constructor is looked up once and stored in the
            // volatile field. Concurrent first calls may each look it up and assign an equivalent
            // constructor.
            if (localConstructorRef == null) {
                // The parameters are the declared one, then the int mask that tells Kotlin which
                // defaults to apply, then a marker that is passed as null.
                localConstructorRef = SuggestionResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructorRef
            }
            // SuggestionResponse(result: List<String> = emptyList())
            localConstructorRef!!.newInstance(
                result,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SuggestionResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfStringAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SuggestionResponse)"
}
