/*
 * Converts a JSON object holding an "errors" array to and from ErrorRetrofit, passing the array to
 * a Moshi adapter for List<Errors> that is built once in the constructor. Reading walks the
 * object's keys, keeps the "errors" value and skips every other key. It fails if that key never
 * appears.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ErrorRetrofitJsonAdapter(moshi: Moshi): JsonAdapter<ErrorRetrofit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")
    private val listOfErrorsAdapter: JsonAdapter<List<Errors>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Errors::class.java), emptySet(), "errors")

    override fun fromJson(reader: JsonReader): ErrorRetrofit {
        reader.beginObject()
        var errors: List<Errors>? = null
        while (reader.hasNext()) {
            // selectName returns 0 for the one known key and -1 for any other key; the -1 branch
            // needs both skipName and skipValue to move past the whole unknown entry.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once rather than counting as absent.
                    errors = listOfErrorsAdapter.fromJson(reader) 
                            ?: throw Util.unexpectedNull("errors", "errors", reader)
                }
                -1 -> {
                    reader.skipName() 
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here after endObject, so {} fails.
        return ErrorRetrofit(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader) 
        ) 
    } 
 
    override fun toJson(writer: JsonWriter, `value`: ErrorRetrofit?) { 
        if (`value` == null) { 
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
        } 
 
        writer.beginObject() 
        writer.name("errors") 
        listOfErrorsAdapter.toJson(writer, value.errors) 
        writer.endObject() 
    } 
 
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorRetrofit").append(')') 
    } 
}
