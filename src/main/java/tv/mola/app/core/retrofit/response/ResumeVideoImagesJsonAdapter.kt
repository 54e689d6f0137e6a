/*
 * Converts between JSON objects and ResumeVideoImages, handing the single cover value to a
 * ResumeVideoImagesCover adapter that is looked up from the Moshi instance once, when this adapter
 * is built. fromJson walks the object's keys, keeps the last cover it parsed and builds the result
 * only after the closing brace; toJson writes exactly one cover entry and rejects a null value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResumeVideoImagesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResumeVideoImages>() {
    /**
     * selectName returns 0 for the key cover and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cover")
    private val resumeVideoImagesCoverAdapter: JsonAdapter<ResumeVideoImagesCover> =
        moshi.adapter<ResumeVideoImagesCover>(
            ResumeVideoImagesCover::class.java,
            emptySet(),
            "cover",
        )

    override fun fromJson(reader: JsonReader): ResumeVideoImages {
        var cover: ResumeVideoImagesCover? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null fails at once instead of counting as absent, and a
                    // repeated cover key overwrites the earlier one.
                    cover =
                        resumeVideoImagesCoverAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cover",
                            "cover",
                            reader,
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without cover, such as {}, throws missingProperty here.
        return ResumeVideoImages(
            cover =
                cover ?: throw Util.missingProperty(
                    "cover",
                    "cover",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResumeVideoImages?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        resumeVideoImagesCoverAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ResumeVideoImages"})"
}
