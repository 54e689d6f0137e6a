/*
 * Converts between a JSON object of app parameters and AlrezAppParamsResponseChild using Moshi.
 * fromJson reads the object key by key and matches each key by its position in the options table.
 * It hands each value to one of three delegate adapters and keeps the results in local variables.
 * After the object closes, it checks the required fields and builds the result. The
 * analytics_playlist, classement and badge lists are tracked in a bit mask: if all three were
 * read, the plain constructor is called; otherwise a reflectively found constructor receives the
 * mask and fills the missing ones with their defaults. toJson writes every property back under the
 * same keys, and the cached constructor is the only state kept between calls.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One adapter instance serves every call. The delegate adapters are resolved once from the given
 * Moshi at construction, so a Moshi lacking an adapter for AlrezAppParamsResponseDetail fails here
 * rather than during parsing.
 */
class AlrezAppParamsResponseChildJsonAdapter(moshi: Moshi
): JsonAdapter<AlrezAppParamsResponseChild>() {
  /**
   * selectName returns a key's index in this list, or -1 for an unknown key, and fromJson's when
   * branches rely on those indices. Keys must therefore keep this exact order: inserting a key in
   * the middle shifts every later index and breaks the mask bits 19, 20 and 22 used for the
   * defaulted lists.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "new_relic", "conviva", "sales_force", "session_restriction", "live_cut_off",
    "fingerprint", "age_rating", "rating_slate", "user_banning", "geoblock",
    "whitelisted_video_id"
	,"whitelisted_email", "country_blocker", "playlist_view_all", "privacy",
    "terms_and_condition", "google_sign_in", "apple_sign_in", "facebook_sign_in",
	  "analytics_playlist", "classement", "chromecast", "badge", "recommended_for_you",
	  "you_may_also_like", "live_support", "google_iap_id", "free_streaming_indicator",
	  "home_hub")

	/**
	 * One adapter instance is shared by all single-detail keys, not only new_relic. The "newRelic"
	 * argument is only the property name Moshi reports if the lookup fails.
	 */
	private val alrezAppParamsResponseDetailAdapter: JsonAdapter<AlrezAppParamsResponseDetail> =
		moshi.adapter(
			AlrezAppParamsResponseDetail::class.java, emptySet(),
			"newRelic")

	/**
	 * Shared by both string-list keys, whitelisted_video_id and whitelisted_email.
	 */
	private val listOfStringAdapter: JsonAdapter<List<String>> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java, String::class.java),
			emptySet(), "whitelistedVideoId")

	/**
	 * Shared by analytics_playlist, classement and badge. These are also the three keys whose
	 * absence is allowed and recorded in mask0.
	 */
	private val listOfAlrezAppParamsResponseDetailAdapter:
			JsonAdapter<List<AlrezAppParamsResponseDetail>> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java, AlrezAppParamsResponseDetail::class.java),
			emptySet(), "analyticsPlaylist")

	@Volatile
	private var constructorRef: Constructor<AlrezAppParamsResponseChild>? = null

	/**
	 * Parses one JSON object into AlrezAppParamsResponseChild. Every key except the three
	 * defaulted lists must be present and non-null. An explicit JSON null throws unexpectedNull
	 * while reading; a key absent from the object throws missingProperty after endObject. For {}
	 * the mask stays -1, so the reflective branch is taken, and newRelic is the first argument
	 * evaluated, so it throws missingProperty for new_relic.
	 */
	override fun fromJson(reader: JsonReader): AlrezAppParamsResponseChild {
		reader.beginObject()
		var newRelic: AlrezAppParamsResponseDetail? = null
		var conviva: AlrezAppParamsResponseDetail? = null
		var salesForce: AlrezAppParamsResponseDetail? = null
		var sessionRestriction: AlrezAppParamsResponseDetail? = null
		var liveCutOff: AlrezAppParamsResponseDetail? = null
		var fingerprint: AlrezAppParamsResponseDetail? = null
		var ageRating: AlrezAppParamsResponseDetail? = null
		var ratingSlate: AlrezAppParamsResponseDetail? = null
		var userBanning: AlrezAppParamsResponseDetail? = null
		var geoblock: AlrezAppParamsResponseDetail? = null
		var whitelistedVideoId: List<String>? = null
		var whitelistedEmail: List<String>? = null
		var countryBlocker: AlrezAppParamsResponseDetail? = null
		var playlistViewAll: AlrezAppParamsResponseDetail? = null
		var privacy: AlrezAppParamsResponseDetail? = null
		var termsAndCondition: AlrezAppParamsResponseDetail? = null
		var googleSignIn: AlrezAppParamsResponseDetail? = null
		var appleSignIn: AlrezAppParamsResponseDetail? = null
		var facebookSignIn: AlrezAppParamsResponseDetail? = null
		var analyticsPlaylist: List<AlrezAppParamsResponseDetail>? = null
		var classement: List<AlrezAppParamsResponseDetail>? = null
		var chromecast: AlrezAppParamsResponseDetail? = null
		var badge: List<AlrezAppParamsResponseDetail>? = null
		var recommendedForYou: AlrezAppParamsResponseDetail? = null
		var youMayAlsoLike: AlrezAppParamsResponseDetail? = null
		var liveSupport: AlrezAppParamsResponseDetail? = null
		var googleIapId: AlrezAppParamsResponseDetail? = null
		var freeStreamingIndicator: AlrezAppParamsResponseDetail? = null
		var homeHub: AlrezAppParamsResponseDetail? = null
		// All bits start set. Reading one of the three defaulted lists clears its bit, so a set
		// bit later means "not supplied, use the default".
		var mask0 = -1
		// Duplicate keys are allowed: a later occurrence overwrites the earlier value, and
		// clearing a mask bit a second time changes nothing.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Elvis with throw turns a JSON null into an error naming both the Kotlin property
				// and the JSON key, so a null is never stored in these locals.
				0 -> newRelic = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"newRelic","new_relic", reader)
				1 -> conviva = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"conviva","conviva", reader)
				2 -> salesForce = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"salesForce","sales_force",reader)
				3 -> sessionRestriction = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"sessionRestriction", "session_restriction", reader)
				4 -> liveCutOff = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"liveCutOff","live_cut_off",reader)
				5 -> fingerprint = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"fingerprint", "fingerprint", reader)
				6 -> ageRating = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"ageRating","age_rating", reader)
				7 -> ratingSlate = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"ratingSlate","rating_slate",reader)
				8 -> userBanning = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"userBanning","user_banning", reader)
				9 -> geoblock = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"geoblock", "geoblock", reader)
				// whitelisted_video_id and whitelisted_email are read with the string-list adapter
				// but are still required; neither has a mask bit.
				10 -> whitelistedVideoId = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"whitelistedVideoId", "whitelisted_video_id", reader)
				11 -> whitelistedEmail = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"whitelistedEmail", "whitelisted_email", reader)
				12 -> countryBlocker = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"countryBlocker", "country_blocker", reader)
				13 -> playlistViewAll = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"playlistViewAll", "playlist_view_all", reader)
				14 -> privacy = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"privacy", "privacy", reader)
				15 -> termsAndCondition = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"termsAndCondition", "terms_and_condition", reader)
				16 -> googleSignIn = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"googleSignIn", "google_sign_in", reader)
				17 -> appleSignIn = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"appleSignIn", "apple_sign_in", reader)
				18 -> facebookSignIn = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"facebookSignIn", "facebook_sign_in", reader)
				// analytics_playlist is index 19, so it owns bit 19 (0x80000). The bit is cleared
				// only after a non-null list is read, because a null would already have thrown.
				19 -> {
					analyticsPlaylist = listOfAlrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"analyticsPlaylist", "analytics_playlist", reader)
					mask0 = mask0 and 0x80000.inv()
				}
				// classement is index 20 and owns bit 20 (0x100000).
				20 -> {
					classement = listOfAlrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"classement", "classement", reader)
					mask0 = mask0 and 0x100000.inv()
				}
				21 -> chromecast = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"chromecast","chromecast", reader)
				// badge is index 22 and owns bit 22 (0x400000). Index 21, chromecast, has no bit
				// because it is required.
				22 -> {
					badge = listOfAlrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"badge", "badge", reader)
					mask0 = mask0 and 0x400000.inv()
				}
				23 -> recommendedForYou = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"recommendedForYou", "recommended_for_you", reader)
				24 -> youMayAlsoLike = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"youMayAlsoLike", "you_may_also_like",reader)
				25 -> liveSupport = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"liveSupport", "live_support", reader)
				26 -> googleIapId = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"googleIapId", "google_iap_id", reader)
				27 -> freeStreamingIndicator = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"freeStreamingIndicator", "free_streaming_indicator", reader)
				28 -> homeHub = alrezAppParamsResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"homeHub", "home_hub", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipName must come before skipValue; after selectName returns -1, the
					// unmatched name is still pending.
					reader.skipValue()
				}
			}
		}
		// endObject runs before any required-field check, so a missing key is reported only after
		// the whole object has been consumed.
		reader.endObject()
		// 0xFFA7FFFF is -1 with bits 19, 20 and 22 cleared, because 0x80000 + 0x100000 + 0x400000
		// = 0x580000. Equality means all three lists were read, which makes the unchecked casts
		// below hold. Example: if only badge is missing, mask0 is 0xFFE7FFFF, the test fails, and
		// the reflective branch supplies badge's default.
		if (mask0 == 0xFFA7FFFF.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			@Suppress("UNCHECKED_CAST")
			return AlrezAppParamsResponseChild(
				newRelic = newRelic ?: throw Util.missingProperty("newRelic", "new_relic", reader),
				conviva = conviva ?: throw Util.missingProperty("conviva", "conviva", reader),
				salesForce = salesForce ?: throw Util.missingProperty(
					"salesForce", "sales_force", reader),
				sessionRestriction = sessionRestriction ?: throw Util.missingProperty(
					"sessionRestriction","session_restriction", reader),
				liveCutOff = liveCutOff ?: throw Util.missingProperty(
					"liveCutOff", "live_cut_off", reader),
				fingerprint = fingerprint ?: throw Util.missingProperty(
					"fingerprint","fingerprint", reader),
				ageRating = ageRating ?: throw Util.missingProperty("ageRating", "age_rating", reader),
				ratingSlate = ratingSlate ?: throw Util.missingProperty(
					"ratingSlate", "rating_slate", reader),
				userBanning = userBanning ?: throw Util.missingProperty(
					"userBanning", "user_banning",reader),
				geoblock = geoblock ?: throw Util.missingProperty("geoblock","geoblock", reader),
				whitelistedVideoId = whitelistedVideoId ?: throw Util.missingProperty(
					"whitelistedVideoId", "whitelisted_video_id", reader),
				whitelistedEmail = whitelistedEmail ?: throw Util.missingProperty(
					"whitelistedEmail", "whitelisted_email",reader),
				countryBlocker = countryBlocker ?: throw Util.missingProperty(
					"countryBlocker", "country_blocker",reader),
				playlistViewAll = playlistViewAll ?: throw Util.missingProperty(
					"playlistViewAll", "playlist_view_all", reader),
				privacy = privacy ?: throw Util.missingProperty("privacy", "privacy", reader),
				termsAndCondition = termsAndCondition
					?: throw Util.missingProperty(
					"termsAndCondition", "terms_and_condition", reader),
				googleSignIn = googleSignIn
					?: throw Util.missingProperty("googleSignIn", "google_sign_in", reader),
				appleSignIn = appleSignIn
					?: throw Util.missingProperty("appleSignIn", "apple_sign_in",reader),
				facebookSignIn = facebookSignIn
					?: throw Util.missingProperty("facebookSignIn", "facebook_sign_in", reader),
				analyticsPlaylist = analyticsPlaylist as List<AlrezAppParamsResponseDetail>,
				classement = classement as List<AlrezAppParamsResponseDetail>,
				chromecast = chromecast
					?: throw Util.missingProperty("chromecast", "chromecast", reader),
				badge = badge as List<AlrezAppParamsResponseDetail>,
				recommendedForYou = recommendedForYou
					?: throw Util.missingProperty(
					"recommendedForYou","recommended_for_you", reader),
				youMayAlsoLike = youMayAlsoLike
					?: throw Util.missingProperty("youMayAlsoLike", "you_may_also_like", reader),
				liveSupport = liveSupport
					?: throw Util.missingProperty("liveSupport", "live_support",reader),
				googleIapId = googleIapId
					?: throw Util.missingProperty("googleIapId", "google_iap_id", reader),
				freeStreamingIndicator = freeStreamingIndicator
					?: throw Util.missingProperty(
					"freeStreamingIndicator", "free_streaming_indicator", reader),
				homeHub = homeHub
					?: throw Util.missingProperty("homeHub","home_hub", reader)
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val constructor = constructorRef ?: AlrezAppParamsResponseChild::class.java.getDeclaredConstructor(
				AlrezAppParamsResponseDetail::class.java, AlrezAppParamsResponseDetail::class.java,
				AlrezAppParamsResponseDetail::class.java, AlrezAppParamsResponseDetail::class.java,
				AlrezAppParamsResponseDetail::class.java, AlrezAppParamsResponseDetail::class.java,
				AlrezAppParamsResponseDetail::class.java, AlrezAppParamsResponseDetail::class.java,
				AlrezAppParamsResponseDetail::class.java, AlrezAppParamsResponseDetail::class.java,
				List::class.java, List::class.java, AlrezAppParamsResponseDetail::class.java,
				AlrezAppParamsResponseDetail::class.java,
				AlrezAppParamsResponseDetail::class.java, AlrezAppParamsResponseDetail::class.java,
				AlrezAppParamsResponseDetail::class.java, AlrezAppParamsResponseDetail::class.java,
				AlrezAppParamsResponseDetail::class.java, List::class.java, List::class.java,
				AlrezAppParamsResponseDetail::class.java, List::class.java,
				AlrezAppParamsResponseDetail::class.java, AlrezAppParamsResponseDetail::class.java,
				AlrezAppParamsResponseDetail::class.java, AlrezAppParamsResponseDetail::class.java,
				AlrezAppParamsResponseDetail::class.java, AlrezAppParamsResponseDetail::class.java,
				Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				// The constructor is cached only after a successful lookup, so a failing
				// getDeclaredConstructor throws again on the next call instead of storing null.
				constructorRef = it
			}
			// Arguments follow the declared parameter order listed above; the three lists may be
			// null here, and the set bits of mask0 tell the constructor to substitute their
			// defaults. The final null fills the marker parameter. A required field that is still
			// null throws before newInstance runs.
			return constructor.newInstance(
				newRelic ?: throw Util.missingProperty("newRelic", "new_relic", reader),
				conviva ?: throw Util.missingProperty("conviva", "conviva", reader),
				salesForce ?: throw Util.missingProperty("salesForce", "sales_force", reader),
				sessionRestriction ?: throw Util.missingProperty(
					"sessionRestriction", "session_restriction", reader),
				liveCutOff ?: throw Util.missingProperty("liveCutOff", "live_cut_off", reader),
				fingerprint ?: throw Util.missingProperty("fingerprint", "fingerprint",reader),
				ageRating ?: throw Util.missingProperty("ageRating", "age_rating", reader),
				ratingSlate ?: throw Util.missingProperty("ratingSlate","rating_slate", reader),
				userBanning ?: throw Util.missingProperty("userBanning","user_banning", reader),
				geoblock ?: throw Util.missingProperty("geoblock", "geoblock", reader),
				whitelistedVideoId ?: throw Util.missingProperty(
					"whitelistedVideoId","whitelisted_video_id", reader),
				whitelistedEmail ?: throw Util.missingProperty("whitelistedEmail",
					"whitelisted_email", reader),
				countryBlocker ?: throw Util.missingProperty("countryBlocker","country_blocker",
					reader),
				playlistViewAll ?: throw Util.missingProperty(
					"playlistViewAll", "playlist_view_all", reader),
				privacy ?: throw  Util.missingProperty("privacy", "privacy", reader),
				termsAndCondition ?: throw  Util.missingProperty(
					"termsAndCondition", "terms_and_condition", reader),
				googleSignIn ?: throw  Util.missingProperty("googleSignIn","google_sign_in", reader),
				appleSignIn ?: throw  Util.missingProperty("appleSignIn","apple_sign_in", reader),
				facebookSignIn ?: throw  Util.missingProperty("facebookSignIn",
					"facebook_sign_in", reader),
				analyticsPlaylist,
				classement,
				chromecast ?: throw  Util.missingProperty("chromecast", "chromecast", reader),
				badge,
				recommendedForYou ?: throw Util.missingProperty(
					"recommendedForYou", "recommended_for_you", reader),
				youMayAlsoLike ?: throw Util.missingProperty("youMayAlsoLike",
					"you_may_also_like", reader),
				liveSupport ?: throw Util.missingProperty("liveSupport", "live_support", reader),
				googleIapId ?: throw Util.missingProperty("googleIapId", "google_iap_id", reader),
				freeStreamingIndicator ?: throw Util.missingProperty(
					"freeStreamingIndicator", "free_streaming_indicator", reader),
				homeHub ?: throw Util.missingProperty("homeHub","home_hub", reader),
				mask0,
				null)
		}
	}

	/**
	 * Writes every property, in the same key order as options, including the three lists that
	 * fromJson treats as optional. Its output can therefore be read back by fromJson as long as
	 * the delegate adapters round-trip their values.
	 */
	override fun toJson(writer: JsonWriter, value_: AlrezAppParamsResponseChild?) {
		if (value_ == null) {
			// A null top-level value is rejected rather than written as JSON null; callers that
			// need null support must use the nullSafe wrapper named in the message.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
					"values.")
		}

		// Each name call must be followed by exactly one value write, and each delegate adapter
		// writes exactly one value, which keeps the writer's name and value pairs aligned.
		writer.beginObject()
		writer.name("new_relic")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.newRelic)
		writer.name("conviva")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.conviva)
		writer.name("sales_force")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.salesForce)
		writer.name("session_restriction")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.sessionRestriction)
		writer.name("live_cut_off")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.liveCutOff)
		writer.name("fingerprint")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.fingerprint)
		writer.name("age_rating")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.ageRating)
		writer.name("rating_slate")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.ratingSlate)
		writer.name("user_banning")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.userBanning)
		writer.name("geoblock")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.geoblock)
		writer.name("whitelisted_video_id")
		listOfStringAdapter.toJson(writer, value_.whitelistedVideoId)
		writer.name("whitelisted_email")
		listOfStringAdapter.toJson(writer, value_.whitelistedEmail)
		writer.name("country_blocker")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.countryBlocker)
		writer.name("playlist_view_all")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.playlistViewAll)
		writer.name("privacy")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.privacy)
		writer.name("terms_and_condition")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.termsAndCondition)
		writer.name("google_sign_in")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.googleSignIn)
		writer.name("apple_sign_in")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.appleSignIn)
		writer.name("facebook_sign_in")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.facebookSignIn)
		writer.name("analytics_playlist")
		// The list adapter writes the list elements through the shared detail adapter, so the
		// nested items use the same format that fromJson reads.
		listOfAlrezAppParamsResponseDetailAdapter.toJson(writer, value_.analyticsPlaylist)
		writer.name("classement")
		listOfAlrezAppParamsResponseDetailAdapter.toJson(writer, value_.classement)
		writer.name("chromecast")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.chromecast)
		writer.name("badge")
		listOfAlrezAppParamsResponseDetailAdapter.toJson(writer, value_.badge)
		writer.name("recommended_for_you")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.recommendedForYou)
		writer.name("you_may_also_like")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.youMayAlsoLike)
		writer.name("live_support")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.liveSupport)
		writer.name("google_iap_id")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.googleIapId)
		writer.name("free_streaming_indicator")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.freeStreamingIndicator)
		writer.name("home_hub")
		alrezAppParamsResponseDetailAdapter.toJson(writer, value_.homeHub)
		// endObject closes the object opened by beginObject; if a delegate adapter throws partway
		// through, the writer is left with an open object.
		writer.endObject()
	}

	/**
	 * The returned text only labels this adapter, for example in Moshi error messages and logs; no
	 * parsing depends on it.
	 */
	override fun toString(): String {
		return "GeneratedJsonAdapter(AlrezAppParamsResponseChild)"
	}
}
