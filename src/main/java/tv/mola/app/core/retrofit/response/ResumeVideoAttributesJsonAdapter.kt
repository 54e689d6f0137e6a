/*
 * Converts between a JSON object with the keys type, id and attributes and a ResumeVideoAttributes
 * value. fromJson matches each key against a fixed option list and reads type and id with one
 * shared String adapter. The attributes object goes to a ResumeVideoAttributesDetail adapter taken
 * from the same Moshi instance. toJson writes the three keys back in that same order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ResumeVideoAttributes에 대한 [JsonAdapter].
 */
class ResumeVideoAttributesJsonAdapter(moshi: Moshi) :
	JsonAdapter<ResumeVideoAttributes>() {
	/**
	 * The indexes 0, 1 and 2 that selectName returns follow this order, so reordering these names
	 * means renumbering the branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

	/**
	 * Shared by the type and id keys, even though it is requested under the name type.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
			String::class.java, emptySet(), "type"
	)

	private val resumeVideoAttributesDetailAdapter:
			JsonAdapter<ResumeVideoAttributesDetail> = moshi.adapter<ResumeVideoAttributesDetail>(
			ResumeVideoAttributesDetail::class.java, emptySet(), "attributes"
	)

	/**
	 * Values start as null, so a field still null after the loop means its key never appeared; a
	 * key repeated in the input overwrites the earlier value.
	 */
	override fun fromJson(reader: JsonReader): ResumeVideoAttributes {
		var typeValue: String? = null
		var idValue: String? = null
		var attributesValue: ResumeVideoAttributesDetail? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null for a required key fails here with unexpectedNull instead
				// of being treated as absent.
				0 -> typeValue = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("type", "type", reader)
				1 -> idValue = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("id", "id", reader)
				2 -> attributesValue = resumeVideoAttributesDetailAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("attributes", "attributes", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Keys outside options, such as an extra "rank", are dropped along with their
					// whole value, including any nested object.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Missing required keys are reported only after the object is consumed, so
		// {"type":"a","id":"1"} fails with missingProperty for attributes.
		return ResumeVideoAttributes(
				type = typeValue ?: throw Util.missingProperty("type", "type", reader),
				id = idValue ?: throw Util.missingProperty("id", "id", reader),
				attributes = attributesValue ?: throw Util.missingProperty("attributes", "attributes", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ResumeVideoAttributes?) {
		if (value_ == null) {
			throw NullPointerException(
					"value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		with(writer) {
			beginObject()
			writer.name("type")
			stringAdapter.toJson(writer, value_.type)
			writer.name("id")
			stringAdapter.toJson(writer, value_.id)
			writer.name("attributes")
			resumeVideoAttributesDetailAdapter.toJson(writer, value_.attributes)
			endObject()
		}
	}

	override fun toString(): String = buildString(43) {
		append("GeneratedJsonAdapter(").append("ResumeVideoAttributes").append(')')
	}
}
