/*
 * Converts BannerAttributes to and from JSON while honoring the default empty list for banners.
 * fromJson records in mask0 whether banners was read. It then calls the plain constructor, or,
 * when the key was absent, a defaults-aware constructor found by reflection and cached in
 * constructorRef. toJson always writes the banners list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<BannerAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banners")

    private val listOfBannerInfoAdapter: JsonAdapter<List<BannerInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerInfo::class.java), emptySet(), "banners")

    @Volatile
    private var constructorRef: Constructor<BannerAttributes>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BannerAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): BannerAttributes {
        var banners: List<BannerInfo>? = null
        // mask0 starts with every bit set, and bit 0 stands for banners. For an empty object it
        // stays -1; once banners is read it becomes -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is an error, not a request for the default list.
                    banners = listOfBannerInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banners", "banners", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means banners was assigned, so the cast below cannot fail.
        if (mask0 == 0x1.inv()) {
            return BannerAttributes(
                banners = banners as List<BannerInfo>
            )
        }
        // Some defaulted values were absent: the synthetic constructor fills them from the mask.
        val localConstructor: Constructor<BannerAttributes> = this.constructorRef ?: BannerAttributes::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Looked up once and kept. Two threads racing here each store an equivalent
            // constructor.
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter. Bit 0 still set in the mask makes the
        // constructor supply the empty default list.
        return localConstructor.newInstance(
            banners,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        listOfBannerInfoAdapter.toJson(writer, value_.banners)
        writer.endObject()
    }
}
