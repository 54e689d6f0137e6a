/*
 * Converts SearchResultResponse to and from a JSON object with the single key data, using a Moshi
 * list adapter for DataSearchResult. fromJson records in mask0 whether data was read. If it was,
 * the constructor is called directly. If data was absent, Kotlin's default-argument constructor is
 * called through reflection, so the class's own emptyList() default applies. toJson always writes
 * the list under data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchResultResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfDataSearchResultAdapter: JsonAdapter<List<DataSearchResult>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataSearchResult::class.java),
        emptySet(), "data")

    /**
     * Volatile so a constructor cached by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<SearchResultResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SearchResultResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultResponse {
        var data: List<DataSearchResult>? = null
        // A set bit 0 means data was not read and should take its default; every bit starts set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null data value throws rather than falling back to the default
                    // list.
                    data = listOfDataSearchResultAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("data_", "data", reader)
                    // Clearing bit 0 marks data as supplied: -1 becomes 0xfffffffe.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means data was read, so no default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return SearchResultResponse(
                data = data as List<DataSearchResult>
            )
        } else {
            // The default-argument constructor takes the list, the mask and a marker, and is
            // looked up once then kept in constructorRef. For {} the mask stays -1 and data is
            // passed as null, so the set bit makes the constructor use emptyList().
            val localConstructor: Constructor<SearchResultResponse> = this.constructorRef ?:
                SearchResultResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDataSearchResultAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
