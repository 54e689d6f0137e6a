/*
 * Converts LeaguesResponse to and from a JSON object whose single key "data" holds an array of
 * LeaguesData. Because data has a default value, fromJson records in a bit mask whether the key
 * was read. When it was read, the primary constructor is called directly. Otherwise the Kotlin
 * constructor that applies defaults is found by reflection and cached in constructorRef, which is
 * shared by all calls on this adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LeaguesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaguesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Each array element is decoded by the LeaguesData adapter that Moshi supplies.
     */
    private val listOfLeaguesDataAdapter:
            JsonAdapter<List<LeaguesData>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, LeaguesData::class.java), emptySet(), "data")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; two threads that
     * both find it empty each store the same lookup result.
     */
    @Volatile
    private var constructorRef: Constructor<LeaguesResponse>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LeaguesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LeaguesResponse {
        var data: List<LeaguesData>? = null
        // All bits start set (-1); a set bit 0 means data was not read and its default should
        // apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfLeaguesDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                    // Clearing bit 0 turns -1 into -2, which is 0xfffffffe.
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -2 only when data was read, so data is non-null for the cast.
        if (mask0 == 0xfffffffe.toInt()) {
            return LeaguesResponse(
                data = data as List<LeaguesData>
            )
        }
        // Reached only when "data" was absent; the constructor takes (List, int mask, marker) and
        // fills in emptyList() for each parameter whose mask bit is set.
        val localConstructor: Constructor<LeaguesResponse> = this.constructorRef ?:
        LeaguesResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
            return@also
        }

        // Passes the null data, the mask -1 with bit 0 set to request the default, and a null
        // marker.
        return localConstructor.newInstance(
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeaguesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // An empty list is written as [].
        listOfLeaguesDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
