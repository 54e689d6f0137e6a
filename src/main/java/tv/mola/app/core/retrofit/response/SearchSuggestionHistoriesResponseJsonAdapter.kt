/*
 * Converts SearchSuggestionHistoriesResponse to and from a JSON object whose one key, data, holds
 * a list read and written by a Moshi list adapter for DataSuggestionSearchHistories. While
 * reading, mask0 tracks whether data appeared. That decides between a direct constructor call and
 * a reflective call to Kotlin's default-argument constructor, which fills in the declared
 * emptyList() when the key is missing. Writing always emits the data key with the current list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchSuggestionHistoriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchSuggestionHistoriesResponse>() {
    /**
     * Only data is recognised, so selectName returns 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfDataSuggestionSearchHistoriesAdapter:
            JsonAdapter<List<DataSuggestionSearchHistories>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DataSuggestionSearchHistories::class.java), emptySet(), "data")

    /**
     * Cached reflective constructor; volatile so a value stored by one thread is visible to
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<SearchSuggestionHistoriesResponse>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SearchSuggestionHistoriesResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SearchSuggestionHistoriesResponse {
        var data: List<DataSuggestionSearchHistories>? = null
        // All bits set means no defaulted argument has been supplied yet; bit 0 stands for data.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for data throws unexpectedNull instead of using the
                    // default.
                    data = listOfDataSuggestionSearchHistoriesAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("data_", "data", reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, which the check after the loop
                    // looks for.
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
        // Equal to 0xfffffffe only when data was read, so the default is not needed.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return SearchSuggestionHistoriesResponse(
                data = data as List<DataSuggestionSearchHistories>
            )
        } else {
            // The lookup runs only while constructorRef is null. With {"other": 1} the unknown key
            // is skipped, the mask stays -1, and data is passed as null so the constructor
            // substitutes emptyList().
            val localConstructor: Constructor<SearchSuggestionHistoriesResponse> =
                this.constructorRef ?:
                SearchSuggestionHistoriesResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchSuggestionHistoriesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The list is written under data even when it is empty.
        writer.beginObject()
        writer.name("data")
        listOfDataSuggestionSearchHistoriesAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
