/*
 * Holds one content card's display and playback fields. The fields are filled from one of three
 * API response shapes through the getData overloads, and the card is passed between Android
 * components as a Parcelable. Each getData overload assigns only a subset of the fields, so a card
 * reused across calls keeps the rest. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and equals and hashCode cover the same thirty properties, so adding a
 * property means updating the primary constructor and all four of these places.
 */
package tv.mola.app.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import tv.mola.app.core.retrofit.response.AnalyticsPlaylistData
import tv.mola.app.core.retrofit.response.PlaylistInfo
import tv.mola.app.core.retrofit.response.PlaylistVideo
import tv.mola.app.model.constant.ContentStyle
import tv.mola.app.model.constant.PlaylistStyle
import tv.mola.app.utils.DateUtils

/**
 * Numeric fields default to -1 and strings to empty, except timePosition and visibility, which
 * start at 0; seasonNumber, releaseDate and forceChildStyle start as null.
 */
data class CardModel(
    var type: String = "",
    var title: String = "",
    var id: String = "",
    var description: String = "",
    var shortDescription: String = "",
    var contentType: Int = -1,
    var startTime: Long = -1,
    var endTime: Long = -1,
    var duration: Int = -1,
    var permission: Int = -1,
    var portraitImage: String = "",
    var landscapeImage: String = "",
    var lowResImage: String = "",
    var lowResImageLandscape: String = "",
    var ribbonLandscapeImage: String = "",
    var ribbonPortraitImage: String = "",
    var ribbonPortrait_2_3_Image: String = "",
    var leagueName: String = "",
    var timePosition: Int = 0,
    var playlistStyle: String = PlaylistStyle.MOVIE_PORTRAIT,
    var contentStyle: String = ContentStyle.BLANK_VIDEO_PORTRAIT,
    var index: Int = -1,
    var visibility: Int = 0,
    var forceChildStyle: String? = null,
    var createdAt: Long = -1,
    var releaseDate: Date? = null,
    var isReminder: Boolean = false,
    var parentPlaylistId: String = "",
    var seasonNumber: Int? = null,
    var freeStreamingIndicatorEnabled: Boolean = false
) : Parcelable {

    /**
     * Rebuilds a card by reading values positionally in primary-constructor order, which must
     * match writeToParcel call for call, since one misplaced read shifts every later value.
     * Booleans come back as ints compared with zero, the season number as a presence flag
     * optionally followed by its value, and releaseDate through Java serialization. Among the
     * strings only forceChildStyle may be null; every other string read is asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readSerializable() as Date?,
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
    )

    /**
     * Map API responses to CardModel
     *
     * @param response - playlist data from the API
     */
    fun getData(response: AnalyticsPlaylistData) {
        // A missing type falls back to "videos". Unlike the other overloads, this one gives
        // permission a default of 1 and resets both styles to fixed defaults instead of reading
        // them from the response.
        type = response.type ?: "videos"
        id = response.id
        description = response.attributes.description ?: ""
        shortDescription = response.attributes.shortDescription ?: ""
        title = response.attributes.title
        contentType = response.attributes.contentType
        duration = response.attributes.duration ?: -1
        startTime = response.attributes.startTime ?: -1
        permission = response.attributes.permission ?: 1
        portraitImage = "${response.attributes.images.cover.portrait}"
        landscapeImage = "${response.attributes.images.cover.landscape}"
        // The low-resolution variants append a size query to the cover URL, so a portrait img.jpg
        // becomes img.jpg?w=100 and a landscape img.jpg becomes img.jpg?h=100.
        lowResImage = "${response.attributes.images.cover.portrait}?w=100"
        lowResImageLandscape = "${response.attributes.images.cover.landscape}?h=100"
        playlistStyle = PlaylistStyle.MOVIE_PORTRAIT
        contentStyle = ContentStyle.BLANK_VIDEO_PORTRAIT
        visibility = response.attributes.visibility

    }

    /**
     * Fills fields from playlist info. Fields such as duration, startTime, endTime, permission,
     * leagueName, createdAt and releaseDate are not touched, so they keep whatever the card held
     * before.
     */
    fun getData(response: PlaylistInfo) {
        type = response.type
        id = response.id
        description = response.attributes.description ?: ""
        shortDescription = response.attributes.shortDescription ?: ""
        title = response.attributes.title
        contentType = response.attributes.contentType
        portraitImage = "${response.attributes.images.cover.portrait}"
        landscapeImage = "${response.attributes.images.cover.landscape}"
        lowResImage = "${response.attributes.images.cover.portrait}?w=100"
        lowResImageLandscape = "${response.attributes.images.cover.landscape}?h=100"
        // When the response leaves either style null, it falls back to the portrait movie and
        // blank portrait video defaults.
        playlistStyle = "${response.attributes.playlistStyle ?: PlaylistStyle.MOVIE_PORTRAIT}"
        contentStyle = "${response.attributes.contentStyle ?: ContentStyle.BLANK_VIDEO_PORTRAIT}"
        visibility = response.attributes.visibility
        forceChildStyle = response.attributes.forceChildStyle
        // Ribbon images are replaced only when a ribbon is present, and a ribbon with a null URL
        // yields an empty string. Without a ribbon, the previous ribbon URLs stay.
        if (response.attributes.ribbon != null) {
            ribbonLandscapeImage = "${response.attributes.ribbon!!.attributes.landscapeImageUrl ?: ""}"
            ribbonPortraitImage = "${response.attributes.ribbon!!.attributes.portraitImageUrl ?: ""}"
            ribbonPortrait_2_3_Image = "${response.attributes.ribbon!!.attributes.portrait23ImageUrl ?: ""}"
        }
        // Assigned directly, so a null season in the response clears any earlier value.
        seasonNumber = response.attributes.seasonNumber

    }

    /**
     * Fills fields from a video entry, including endTime, league name, creation time and release
     * date. It leaves playlistStyle, contentStyle, forceChildStyle and seasonNumber unchanged.
     */
    fun getData(response: PlaylistVideo) {
        type = response.type
        id = response.id ?: ""
        title = response.attributes.title
        description = response.attributes.description ?: ""
        shortDescription = response.attributes.shortDescription ?: ""
        contentType = response.attributes.contentType
        duration = response.attributes.duration ?: -1
        startTime = response.attributes.startTime ?: -1
        endTime = response.attributes.endTime ?: -1
        permission = response.attributes.permission
        portraitImage = "${response.attributes.images.cover.portrait}"
        landscapeImage = "${response.attributes.images.cover.landscape}"
        lowResImage = "${response.attributes.images.cover.portrait}?w=100"
        lowResImageLandscape = "${response.attributes.images.cover.landscape}?h=100"
        // The league name becomes empty when the league, its attributes or its name is null.
        leagueName = "${response.attributes.league?.attributes?.name ?: ""}"
        visibility = response.attributes.visibility
        createdAt = response.attributes.createdAt


        // Only the first release-date entry is parsed, using a pattern with a literal T and Z, and
        // that entry's date must be non-null. An empty list clears releaseDate to null.
        releaseDate = if (response.attributes.releaseDate.isNotEmpty()) {
            DateUtils.getDateFromStringDate(
                response.attributes.releaseDate.first().date!!,
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
        } else {
            null
        }


        if (response.attributes.ribbon != null) {
            ribbonLandscapeImage = "${response.attributes.ribbon!!.attributes.landscapeImageUrl ?: ""}"
            ribbonPortraitImage = "${response.attributes.ribbon!!.attributes.portraitImageUrl ?: ""}"
            ribbonPortrait_2_3_Image = "${response.attributes.ribbon!!.attributes.portrait23ImageUrl ?: ""}"
        }

    }

    /**
     * Only status 1 marks the card as a reminder; 0, 2 or any other value clears it.
     */
    fun getStatusReminder(status: Int) {
        this.isReminder = status == 1
    }

    /**
     * Writes every field in the fixed order the Parcel constructor reads. Booleans become 1 or 0,
     * and releaseDate is written as a Serializable that may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(shortDescription)
        parcel.writeInt(contentType)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeInt(duration)
        parcel.writeInt(permission)
        parcel.writeString(portraitImage)
        parcel.writeString(landscapeImage)
        parcel.writeString(lowResImage)
        parcel.writeString(lowResImageLandscape)
        parcel.writeString(ribbonLandscapeImage)
        parcel.writeString(ribbonPortraitImage)
        parcel.writeString(ribbonPortrait_2_3_Image)
        parcel.writeString(leagueName)
        parcel.writeInt(timePosition)
        parcel.writeString(playlistStyle)
        parcel.writeString(contentStyle)
        parcel.writeInt(index)
        parcel.writeInt(visibility)
        parcel.writeString(forceChildStyle)
        parcel.writeLong(createdAt)
        parcel.writeSerializable(releaseDate)
        parcel.writeInt(if (isReminder) 1 else 0)
        parcel.writeString(parentPlaylistId)
        // The season number is encoded as a flag followed by a value. The let block writes 1
        // before the outer writeInt writes the number, so season 3 becomes 1 then 3, while null
        // becomes a single 0, matching how the constructor decodes it.
        parcel.writeInt(
            seasonNumber?.let {
                parcel.writeInt(1)
                it
            } ?: 0
        )
        parcel.writeInt(if (freeStreamingIndicatorEnabled) 1 else 0)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through the static CREATOR field that this named companion
     * provides. newArray returns a null-filled array for the framework to populate.
     */
    companion object CREATOR : Parcelable.Creator<CardModel> {
        override fun createFromParcel(parcel: Parcel): CardModel {
            return CardModel(parcel)
        }

        override fun newArray(size: Int): Array<CardModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares all thirty properties one by one and stops at the first difference. releaseDate
     * uses Date equality, so two cards match only when their dates hold the same millisecond
     * value.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is CardModel) {
            false
        } else if (this.type != other.type) {
            false
        } else if (this.title != other.title) {
            false
        } else if (this.id != other.id) {
            false
        } else if (this.description != other.description) {
            false
        } else if (this.shortDescription != other.shortDescription) {
            false
        } else if (this.contentType != other.contentType) {
            false
        } else if (this.startTime != other.startTime) {
            false
        } else if (this.endTime != other.endTime) {
            false
        } else if (this.duration != other.duration) {
            false
        } else if (this.permission != other.permission) {
            false
        } else if (this.portraitImage != other.portraitImage) {
            false
        } else if (this.landscapeImage != other.landscapeImage) {
            false
        } else if (this.lowResImage != other.lowResImage) {
            false
        } else if (this.lowResImageLandscape != other.lowResImageLandscape) {
            false
        } else if (this.ribbonLandscapeImage != other.ribbonLandscapeImage) {
            false
        } else if (this.ribbonPortraitImage != other.ribbonPortraitImage) {
            false
        } else if (this.ribbonPortrait_2_3_Image != other.ribbonPortrait_2_3_Image) {
            false
        } else if (this.leagueName != other.leagueName) {
            false
        } else if (this.timePosition != other.timePosition) {
            false
        } else if (this.playlistStyle != other.playlistStyle) {
            false
        } else if (this.contentStyle != other.contentStyle) {
            false
        } else if (this.index != other.index) {
            false
        } else if (this.visibility != other.visibility) {
            false
        } else if (this.forceChildStyle != other.forceChildStyle) {
            false
        } else if (this.createdAt != other.createdAt) {
            false
        } else if (this.releaseDate != other.releaseDate) {
            false
        } else if (this.isReminder != other.isReminder) {
            false
        } else if (this.parentPlaylistId != other.parentPlaylistId) {
            false
        } else if (this.seasonNumber != other.seasonNumber) {
            false
        } else this.freeStreamingIndicatorEnabled == other.freeStreamingIndicatorEnabled
    }

    /**
     * Combines the same thirty properties as equals with the usual 31 multiplier, so equal cards
     * hash equally. Int fields are added directly, booleans as 1 or 0 and nulls as 0. Because
     * every property is a var, changing any one alters the hash, so a card should not be mutated
     * while it is a key in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = this.type.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.id.hashCode()
        result = 31 * result + this.description.hashCode()
        result = 31 * result + this.shortDescription.hashCode()
        result = 31 * result + this.contentType.hashCode()
        result = 31 * result + this.startTime.hashCode()
        result = 31 * result + this.endTime.hashCode()
        result = 31 * result + this.duration
        result = 31 * result + this.permission
        result = 31 * result + this.portraitImage.hashCode()
        result = 31 * result + this.landscapeImage.hashCode()
        result = 31 * result + this.lowResImage.hashCode()
        result = 31 * result + this.lowResImageLandscape.hashCode()
        result = 31 * result + this.ribbonLandscapeImage.hashCode()
        result = 31 * result + this.ribbonPortraitImage.hashCode()
        result = 31 * result + this.ribbonPortrait_2_3_Image.hashCode()
        result = 31 * result + this.leagueName.hashCode()
        result = 31 * result + this.timePosition
        result = 31 * result + this.playlistStyle.hashCode()
        result = 31 * result + this.contentStyle.hashCode()
        result = 31 * result + this.index
        result = 31 * result + this.visibility
        result = 31 * result + (if (this.forceChildStyle != null) this.forceChildStyle.hashCode() else 0)
        result = 31 * result + this.createdAt.hashCode()
        result = 31 * result + (if (this.releaseDate != null) this.releaseDate.hashCode() else 0)
        result = 31 * result + (if (this.isReminder) 1 else 0)
        result = 31 * result + this.parentPlaylistId.hashCode()
        result = 31 * result + (seasonNumber?.hashCode() ?: 0)
        result = 31 * result + (if (this.freeStreamingIndicatorEnabled) 1 else 0)
        return result
    }

    /**
     * This flag also takes part in equals and hashCode, so toggling it changes the card's identity
     * in comparisons.
     */
    fun setFreeStreamingIndicator(enabled: Boolean) {
        this.freeStreamingIndicatorEnabled = enabled
    }


}
