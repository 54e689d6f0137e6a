/*
 * Moshi adapter that reads and writes ShowsListResponse as an object whose data key holds an array
 * of shows. The list goes through an adapter for the parameterized type List<ShowModel>, which
 * Moshi builds from its collection support and the ShowModel adapter. Unknown keys are skipped,
 * and a null or absent data fails, so an empty array is the only way to carry no shows.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShowsListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShowsListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * A plain List class would lose the element type; newParameterizedType keeps ShowModel so each
     * array element is decoded as a ShowModel.
     */
    private val listOfShowModelAdapter: JsonAdapter<List<ShowModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ShowModel::class.java),
            emptySet(), "data")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ShowsListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ShowsListResponse {
        var data: List<ShowModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfShowModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShowsListResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowsListResponse?): Unit = writer.run {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("data")
        listOfShowModelAdapter.toJson(writer, value_.data)
        endObject()
    }
}
