/*
 * Converts between JSON and ResumeVideoData, reading five keys through four adapters taken from
 * one Moshi instance. type and id share a String adapter, attributes uses a
 * List<ResumeVideoAttributes> adapter, and hasNext and lastVideoId use nullable adapters. fromJson
 * requires type, id and attributes but accepts the last two as null or absent. toJson writes all
 * five keys in option order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ResumeVideoData에 대한 [JsonAdapter].
 */
class ResumeVideoDataJsonAdapter(moshi: Moshi) :
	JsonAdapter<ResumeVideoData>() {
	/**
	 * Index 4 is lastVideoId, the JSON name of the lastId property; the branch numbers in fromJson
	 * depend on this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes",
			"hasNext", "lastVideoId")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
			String::class.java, emptySet(), "type"
	)

	/**
	 * Types.newParameterizedType builds the List<ResumeVideoAttributes> type at runtime, because a
	 * plain class literal would lose the element type.
	 */
	private val listOfResumeVideoAttributesAdapter:
			JsonAdapter<List<ResumeVideoAttributes>> = moshi.adapter<List<ResumeVideoAttributes>>(
			Types.newParameterizedType(
					List::class.java,
					ResumeVideoAttributes::class.java
			),
			emptySet(), "attributes"
	)

	/**
	 * javaObjectType requests the boxed Integer adapter, which accepts JSON null, unlike the
	 * primitive int adapter.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
			Int::class.javaObjectType, emptySet(), "hasNext"
	)

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
			String::class.java, emptySet(), "lastId"
	)

	override fun fromJson(reader: JsonReader): ResumeVideoData {
		var typeValue: String? = null
		var idValue: String? = null
		var attributesValue: List<ResumeVideoAttributes>? = null
		var hasNextValue: Int? = null
		var lastIdValue: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> typeValue = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("type", "type", reader)
				1 -> idValue = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("id", "id", reader)
				// A JSON null list fails, but an empty array [] is accepted and gives an empty
				// list.
				2 -> attributesValue = listOfResumeVideoAttributesAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("attributes", "attributes", reader)
				// hasNext and lastId have no null check, so {"hasNext":null} and a missing hasNext
				// both yield null.
				3 -> hasNextValue = nullableIntAdapter.fromJson(reader)
				4 -> lastIdValue = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Only the three required fields are checked here; hasNext and lastId pass through as
		// read, or as null.
		return ResumeVideoData(
				type = typeValue ?: throw Util.missingProperty("type", "type", reader),
				id = idValue ?: throw Util.missingProperty("id", "id", reader),
				attributes = attributesValue ?: throw Util.missingProperty("attributes", "attributes", reader),
				hasNext = hasNextValue,
				lastId = lastIdValue
		)
	}

	override fun toJson(writer: JsonWriter, value_: ResumeVideoData?) {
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
			listOfResumeVideoAttributesAdapter.toJson(writer, value_.attributes)
			// Nullable fields are still named, and the writer's serializeNulls setting decides
			// whether a null value is written or dropped.
			writer.name("hasNext")
			nullableIntAdapter.toJson(writer, value_.hasNext)
			// Written under lastVideoId, the key fromJson reads, so the output reads back into an
			// equal value.
			writer.name("lastVideoId")
			nullableStringAdapter.toJson(writer, value_.lastId)
			endObject()
		}
	}

	override fun toString(): String = buildString(37) {
		append("GeneratedJsonAdapter(").append("ResumeVideoData").append(')')
	}
}
