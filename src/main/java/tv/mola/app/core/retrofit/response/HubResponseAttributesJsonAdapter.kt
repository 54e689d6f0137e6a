/*
 * Reads and writes HubResponseAttributes as a JSON object with playlist, movies, hbo and featured
 * keys. fromJson matches each key through options and decodes its value with a list adapter built
 * once from the given Moshi. It records in a bit mask which keys it has seen. When all four keys
 * arrive it calls the primary constructor; otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef, so absent keys get the class defaults. toJson
 * always writes all four keys in the same order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HubResponseAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<HubResponseAttributes>() {
    /**
     * selectName returns the index of a key in this order, or -1 for an unlisted key, so the when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playlist", "movies", "hbo", "featured")

    private val listOfPlaylistHubAdapter: JsonAdapter<List<PlaylistHub>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PlaylistHub::class.java,
            ),
            setOf(),
            "playlist",
        )

    /**
     * Serves both movies and hbo, since they share one element type.
     */
    private val listOfMovieShortcutDataAdapter: JsonAdapter<List<MovieShortcutData>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                MovieShortcutData::class.java,
            ),
            setOf(),
            "movies",
        )

    private val nullableListOfMovieShortcutDataAdapter:
        JsonAdapter<List<MovieShortcutData>> =
        moshi.adapter<List<MovieShortcutData>>(
            Types.newParameterizedType(
                MutableList::class.java,
                MovieShortcutData::class.java,
            ),
            setOf(),
            "featured",
        )

    override fun fromJson(reader: JsonReader): HubResponseAttributes {
        reader.beginObject()
        // Each bit still set marks a property left to its constructor default.
        var mask0 = -1
        var hbo: List<MovieShortcutData>? = null
        var movies: List<MovieShortcutData>? = null
        var playlist: List<PlaylistHub>? = null
        var featured: List<MovieShortcutData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    playlist = listOfPlaylistHubAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "playlist",
                        "playlist",
                        reader,
                    )
                    // A bit is cleared only after a non-null value is stored, which is why the !!
                    // calls on the fast path hold.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    movies = listOfMovieShortcutDataAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "movies",
                        "movies",
                        reader,
                    )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    hbo = listOfMovieShortcutDataAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "hbo",
                        "hbo",
                        reader,
                    )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    // Unlike the other keys, an explicit JSON null is kept here and still clears
                    // the bit, so featured ends up null rather than its empty default.
                    featured = nullableListOfMovieShortcutDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                -1 -> {
                    // Unknown keys are consumed with their values so the loop stays aligned on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four low bits clear gives -16, e.g. -1 with bits 0 to 3 removed is binary
        // ...11110000. If only featured is missing, mask0 is -8 and the else branch lets the
        // constructor supply the empty list.
        if (mask0 == -16) {
            return HubResponseAttributes(playlist!!, movies!!, hbo!!, featured)
        } else {
            val localConstructor = constructorRef
                ?: HubResponseAttributes::class.java
                    .getDeclaredConstructor(
                        MutableList::class.java,
                        MutableList::class.java,
                        MutableList::class.java,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // The mask tells the synthetic constructor which arguments to replace with their
            // defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(playlist, movies, hbo, featured, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HubResponseAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playlist")
        listOfPlaylistHubAdapter.toJson(writer, value_.playlist)
        writer.name("movies")
        listOfMovieShortcutDataAdapter.toJson(writer, value_.movies)
        writer.name("hbo")
        listOfMovieShortcutDataAdapter.toJson(writer, value_.hbo)
        writer.name("featured")
        nullableListOfMovieShortcutDataAdapter.toJson(writer, value_.featured)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length of GeneratedJsonAdapter(HubResponseAttributes).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HubResponseAttributes").append(')')
    }

    /**
     * Set after the first reflective lookup; it is volatile so a reference stored by one thread is
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<HubResponseAttributes>? = null
}
