/*
 * Converts ChatSupportRequest objects to and from JSON objects with twelve named fields using
 * Moshi. The Moshi instance supplies the adapters once, at construction. fromJson reads the fields
 * in any order into nullable locals and hands each value to a shared string, list or boolean
 * adapter. It then builds the result through the primary constructor, or through a reflected
 * defaults constructor cached in constructorRef when prechatEntities was absent. toJson writes all
 * twelve fields back in a fixed order.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatSupportRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ChatSupportRequest>() {
	/**
	 * The order of names here fixes the indices that selectName returns in fromJson. Reordering
	 * this list without changing the when branches would send values to the wrong fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("organizationId",
			"deploymentId",
			"buttonId",
			"sessionId",
			"userAgent",
			"language",
			"screenResolution",
			"visitorName",
			"prechatDetails",
			"prechatEntities",
			"receiveQueueUpdates",
			"isPost")

	/**
	 * One adapter serves all eight string fields, for both reading and writing.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "organizationId")

	private val listOfPreChatDetailAdapter: JsonAdapter<List<PreChatDetail>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, PreChatDetail::class.java), emptySet(),
					"prechatDetails")

	private val listOfPreChatEntityAdapter: JsonAdapter<List<PreChatEntity>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, PreChatEntity::class.java), emptySet(),
					"prechatEntities")

	/**
	 * Shared by receiveQueueUpdates and isPost.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
			"receiveQueueUpdates")

	/**
	 * Caches the reflected defaults constructor so the lookup happens at most once per adapter
	 * under normal use. Volatile makes a stored reference visible to other threads. Concurrent
	 * first calls may each look it up, and whichever reference is stored refers to the same
	 * constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<ChatSupportRequest>? = null

	/**
	 * Accepts the fields in any order. If a key appears twice, the later value overwrites the
	 * earlier one. An explicit JSON null for any field throws unexpectedNull right away. A missing
	 * required field throws missingProperty only after the whole object has been consumed.
	 */
	override fun fromJson(reader: JsonReader): ChatSupportRequest {
		var organizationId: String? = null
		var deploymentId: String? = null
		var buttonId: String? = null
		var sessionId: String? = null
		var userAgent: String? = null
		var language: String? = null
		var screenResolution: String? = null
		var visitorName: String? = null
		var prechatDetails: List<PreChatDetail>? = null
		var prechatEntities: List<PreChatEntity>? = null
		var receiveQueueUpdates: Boolean? = null
		var isPost: Boolean? = null
		// Bit i set means constructor parameter i should take its default value. All bits start
		// set, and only bit 9 (0x200, prechatEntities, the tenth parameter) is ever cleared.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			// The returned index matches the position in options, and -1 means a name not in the
			// list.
			when (reader.selectName(options)) {
				0 -> organizationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizationId",
						"organizationId", reader)
				1 -> deploymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deploymentId",
						"deploymentId", reader)
				2 -> buttonId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonId", "buttonId",
						reader)
				3 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId",
						reader)
				4 -> userAgent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAgent", "userAgent",
						reader)
				5 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language",
						reader)
				6 -> screenResolution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenResolution",
						"screenResolution", reader)
				7 -> visitorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitorName",
						"visitorName", reader)
				8 -> prechatDetails = listOfPreChatDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"prechatDetails", "prechatDetails", reader)
				// prechatEntities is the one field with a default. Its branch therefore also
				// clears its mask bit, so the presence check below can tell it was supplied.
				9 -> {
					prechatEntities = listOfPreChatEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
							"prechatEntities", "prechatEntities", reader)

					// prechatEntities was given, so its default value is not needed
					mask0 = mask0 and 0x200.inv()
				}
				10 -> receiveQueueUpdates = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"receiveQueueUpdates", "receiveQueueUpdates", reader)
				11 -> isPost = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPost", "isPost", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Unknown keys and their values are discarded rather than rejected.
					reader.skipValue()
				}
			}
		}
		// Every field has been read at this point, so the missing-field checks below run on a
		// fully consumed object.
		reader.endObject()
		// -1 with bit 9 cleared is -1 and ~512 = -513. Equality therefore means prechatEntities
		// was read, which makes the non-null assertion in this branch hold.
		if (mask0 == -513) {
			// All parameters with reflection defaults are present
			return ChatSupportRequest(organizationId = organizationId ?: throw Util.missingProperty("organizationId",
					"organizationId", reader), deploymentId = deploymentId ?: throw Util.missingProperty("deploymentId",
					"deploymentId", reader), buttonId = buttonId ?: throw Util.missingProperty("buttonId", "buttonId",
					reader), sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
					userAgent = userAgent ?: throw Util.missingProperty("userAgent", "userAgent", reader), language =
			language ?: throw Util.missingProperty("language", "language", reader), screenResolution =
			screenResolution ?: throw Util.missingProperty("screenResolution", "screenResolution", reader),
					visitorName = visitorName ?: throw Util.missingProperty("visitorName", "visitorName", reader),
					prechatDetails = prechatDetails ?: throw Util.missingProperty("prechatDetails", "prechatDetails",
							reader), prechatEntities = prechatEntities!!,
					receiveQueueUpdates = receiveQueueUpdates ?: throw Util.missingProperty("receiveQueueUpdates",
							"receiveQueueUpdates", reader), isPost = isPost ?: throw Util.missingProperty("isPost",
							"isPost", reader))
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val localConstructor = this.constructorRef ?: ChatSupportRequest::class.java.getDeclaredConstructor(
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					List::class.java,
					List::class.java,
					Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// Here prechatEntities was absent and is passed as null. Bit 9 of mask0 tells the
			// constructor to substitute its default. The other eleven fields are still required
			// and are null-checked first.
			return localConstructor.newInstance(organizationId ?: throw Util.missingProperty("organizationId", "organizationId", reader), deploymentId
					?: throw Util.missingProperty("deploymentId", "deploymentId", reader), buttonId ?: throw Util.missingProperty("buttonId", "buttonId", reader), sessionId
					?: throw Util.missingProperty("sessionId", "sessionId", reader), userAgent ?: throw Util.missingProperty("userAgent", "userAgent", reader), language
					?: throw Util.missingProperty("language", "language", reader), screenResolution
					?: throw Util.missingProperty("screenResolution", "screenResolution", reader), visitorName
					?: throw Util.missingProperty("visitorName", "visitorName", reader), prechatDetails
					?: throw Util.missingProperty("prechatDetails", "prechatDetails", reader), prechatEntities, receiveQueueUpdates
					?: throw Util.missingProperty("receiveQueueUpdates", "receiveQueueUpdates", reader), isPost
					?: throw Util.missingProperty("isPost", "isPost", reader), mask0,
					/* DefaultConstructorMarker */ null)
		}
	}

	/**
	 * Emits every field, including prechatEntities, even when it holds its default value. Reading
	 * and then writing an object therefore always produces all twelve keys.
	 */
	override fun toJson(writer: JsonWriter, value_: ChatSupportRequest?) {
		// A null object is rejected here rather than written as JSON null. Nullable values need
		// the nullSafe wrapper.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("organizationId")
		stringAdapter.toJson(writer, value_.organizationId)
		writer.name("deploymentId")
		stringAdapter.toJson(writer, value_.deploymentId)
		writer.name("buttonId")
		stringAdapter.toJson(writer, value_.buttonId)
		writer.name("sessionId")
		stringAdapter.toJson(writer, value_.sessionId)
		writer.name("userAgent")
		stringAdapter.toJson(writer, value_.userAgent)
		writer.name("language")
		stringAdapter.toJson(writer, value_.language)
		writer.name("screenResolution")
		stringAdapter.toJson(writer, value_.screenResolution)
		writer.name("visitorName")
		stringAdapter.toJson(writer, value_.visitorName)
		writer.name("prechatDetails")
		listOfPreChatDetailAdapter.toJson(writer, value_.prechatDetails)
		writer.name("prechatEntities")
		listOfPreChatEntityAdapter.toJson(writer, value_.prechatEntities)
		writer.name("receiveQueueUpdates")
		booleanAdapter.toJson(writer, value_.receiveQueueUpdates)
		writer.name("isPost")
		booleanAdapter.toJson(writer, value_.isPost)
		writer.endObject()
	}

	/**
	 * The capacity of 40 exactly fits the result: 21 characters for the prefix, 18 for the class
	 * name and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("ChatSupportRequest").append(')')
	}
}
