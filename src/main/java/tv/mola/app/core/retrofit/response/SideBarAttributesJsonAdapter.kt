/*
 * Moshi adapter for SideBarAttributes, whose response list has a Kotlin default of emptyList.
 * fromJson records in mask0 whether response was read. It then either calls the primary
 * constructor directly or, when the key was absent, calls the synthetic defaults constructor by
 * reflection so that Kotlin supplies the default. toJson always writes the response field.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SideBarAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SideBarAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val listOfSideBarResponseDataAdapter: JsonAdapter<List<SideBarResponseData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SideBarResponseData::class.java),
            emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<SideBarAttributes>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SideBarAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): SideBarAttributes {
        var response: List<SideBarResponseData>? = null
        // Bit 0 cleared means "response" was present; otherwise the default constructor fills it in
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = listOfSideBarResponseDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("response", "response", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of exactly 0xfffffffe means the response key was read, so the list is non-null
        // and the plain constructor is enough.
        if (mask0 == 0xfffffffe.toInt()) {
            return SideBarAttributes(
                response = response!!,
            )
        } else {
            val constructorRef = this.constructorRef ?:
                    SideBarAttributes::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Example: with no response key, mask0 stays -1 and bit 0 is set, so the defaults
            // constructor ignores the null argument and uses emptyList. The trailing null fills
            // the marker parameter.
            return constructorRef.newInstance(
                response,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SideBarAttributes?): Unit = writer.run {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("response")
        listOfSideBarResponseDataAdapter.toJson(writer, value_.response)
        endObject()
    }
}
