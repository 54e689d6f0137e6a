/*
 * Reads and writes HubChannels as a JSON object with two keys, "bottom" and "top", each a list of
 * HubChannelsData handled by one shared list adapter. fromJson collects the two lists and clears
 * one bit in a mask for each key it finds. The mask then decides between a direct constructor call
 * and a cached reflective constructor. toJson always emits both keys, in the order bottom then
 * top.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HubChannelsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HubChannels>() {
    /**
     * Index order matters: selectName returns 0 for "bottom" and 1 for "top", and the branches in
     * fromJson rely on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bottom", "top")

    private val listOfHubChannelsDataAdapter: JsonAdapter<List<HubChannelsData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HubChannelsData::class.java),
                emptySet(), "bottom")

    /**
     * Looked up on the first object that is missing a key, then reused; Volatile lets other
     * threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HubChannels>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "HubChannels" + ")"

    override fun fromJson(reader: JsonReader): HubChannels {
        var bottom: List<HubChannelsData>? = null
        var top: List<HubChannelsData>? = null
        // Starts with every bit set; bit 0 is cleared when bottom is read and bit 1 when top is
        // read. With only top present, the mask ends as -3, so bottom's bit stays set for the
        // reflective constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bottom = listOfHubChannelsDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("bottom", "bottom", reader)
                    mask0 = mask0 and 1.inv()
                } 
                1 -> {
                    top = listOfHubChannelsDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("top", "top", reader)
                    mask0 = mask0 and 2.inv()
                } 
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -4 means both low bits are cleared, so both keys were present and the non-null
        // assertions below cannot fail.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HubChannels(
                bottom = bottom!!,
                top = top!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HubChannels> = this.constructorRef ?:
                    HubChannels::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                bottom,
                top,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HubChannels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bottom")
        listOfHubChannelsDataAdapter.toJson(writer, value_.bottom)
        writer.name("top")
        listOfHubChannelsDataAdapter.toJson(writer, value_.top)
        writer.endObject()
    }
}
