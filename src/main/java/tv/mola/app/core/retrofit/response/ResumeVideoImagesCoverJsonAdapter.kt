/*
 * Converts between ResumeVideoImagesCover and a JSON object whose only known key is landscape.
 * fromJson skips any other key and rejects a null landscape. It also fails after the object ends
 * if landscape never appeared. toJson writes the single key back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ResumeVideoImagesCover에 대한 [JsonAdapter].
 */
class ResumeVideoImagesCoverJsonAdapter(moshi: Moshi) :
	JsonAdapter<ResumeVideoImagesCover>() {
	private val options: JsonReader.Options = JsonReader.Options.of("landscape")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
			String::class.java, emptySet(), "landscape"
	)

	override fun fromJson(reader: JsonReader): ResumeVideoImagesCover {
		var landscapeValue: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Input {"landscape":null} throws here at once, while {} reaches missingProperty
				// below.
				0 -> landscapeValue = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("landscape", "landscape", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Skipping both the name and the value keeps the reader positioned on the next
					// key.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ResumeVideoImagesCover(
				landscape = landscapeValue ?: throw Util.missingProperty("landscape", "landscape", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ResumeVideoImagesCover?) {
		// Null is refused here; wrap the adapter with nullSafe to allow it.
		if (value_ == null) {
			throw NullPointerException(
					"value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		with(writer) {
			beginObject()
			writer.name("landscape")
			stringAdapter.toJson(writer, value_.landscape)
			endObject()
		}
	}

	override fun toString(): String = buildString(44) {
		append("GeneratedJsonAdapter(").append("ResumeVideoImagesCover").append(')')
	}
}
