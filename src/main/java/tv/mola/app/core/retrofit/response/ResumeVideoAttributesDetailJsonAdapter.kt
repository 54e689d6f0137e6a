/*
 * Converts ResumeVideoAttributesDetail to and from a JSON object with seven keys, handing each
 * value to a per-type adapter that is fetched from Moshi once, when the adapter is built. Reading
 * collects values into nullable locals and then builds the object, failing on any required field
 * that is absent. Writing emits all seven keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResumeVideoAttributesDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ResumeVideoAttributesDetail>() {
    /**
     * selectName returns the index of the matched key, so the cases in fromJson must follow this
     * order; for example, "images" maps to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
        "duration", "images", "timePosition", "ribbon")

    /**
     * One String adapter serves both id and title, which are non-null in the data class.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null for duration comes back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "duration")

    private val resumeVideoImagesAdapter: JsonAdapter<ResumeVideoImages> =
        moshi.adapter(ResumeVideoImages::class.java, emptySet(), "images")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "timePosition")

    private val nullableRibbonAdapter: JsonAdapter<Ribbon?> = moshi.adapter(Ribbon::class.java,
        emptySet(), "ribbon")

    override fun fromJson(reader: JsonReader): ResumeVideoAttributesDetail {
        // Every local starts as null, so after the loop a null means the key was absent or, for
        // nullable fields, explicitly null.
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var duration: Int? = null
        var images: ResumeVideoImages? = null
        var timePosition: Int? = null
        var ribbon: Ribbon? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null here with an error that names the
                // property, and a repeated key overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                // Nullable fields accept null and stay null when their key is missing.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> duration = nullableIntAdapter.fromJson(reader)
                4 -> images = resumeVideoImagesAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("images", "images", reader)
                5 -> timePosition = intAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("timePosition", "timePosition", reader)
                6 -> ribbon = nullableRibbonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping unknown values keeps the reader on the next name, so extra fields
                    // never cause a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are caught only here; for example, {"id":"a","title":"b"} passes
        // the id and title checks and then fails on images.
        return ResumeVideoAttributesDetail(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            duration = duration,
            images = images ?: throw Util.missingProperty("images", "images", reader),
            timePosition = timePosition ?: throw Util
                .missingProperty("timePosition", "timePosition", reader),
            ribbon = ribbon)
    }

    override fun toJson(writer: JsonWriter, value_: ResumeVideoAttributesDetail?) {
        // Writing a null value is refused; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        // Null description, duration or ribbon values go through the nullable adapters, and
        // whether the key appears then depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("images")
        resumeVideoImagesAdapter.toJson(writer, value_.images)
        writer.name("timePosition")
        intAdapter.toJson(writer, value_.timePosition)
        writer.name("ribbon")
        nullableRibbonAdapter.toJson(writer, value_.ribbon)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the target type; 49 is only the builder's starting
     * capacity.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("ResumeVideoAttributesDetail").append(')')
        }
}
