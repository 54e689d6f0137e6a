/*
 * Models the content-details result for one video-on-demand item: VodDetailsData wraps a single
 * ContentInfo and inherits from BaseResultData. ContentInfo holds the item's metadata and groups
 * its nested types for ads, grading, ad pods, artists, categories, provider, screenshots, titbits
 * and trailers. ContentGradeDto, AdPodsDto and Trailer implement Parcelable by hand. In each of
 * them, writeToParcel writes the fields in a fixed sequence that CREATOR.createFromParcel reads
 * back in the same sequence. Every type carries androidx @Keep so that code shrinking does not
 * remove it.
 */
package com.zalsaro.network.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * The result carries exactly one contentInfo, which is non-null, next to whatever BaseResultData
 * supplies.
 */
@Keep
data class VodDetailsData(
    val contentInfo: ContentInfo,
) : BaseResultData() {

    /**
     * Several fields are var and can be changed after construction: contentId, description,
     * playListId, episodes, offlineDownloadAuth, rate, star, playSort and playProgress. Default
     * values such as "N", "" or null apply only when the constructor is called without that
     * argument. isDownload is String? with default "N", so an explicit null is still possible.
     */
    @Keep
    data class ContentInfo(
        val adsList: List<Ads>,
        val appContents: List<Any>,
        val area: String,
        val background: String,
        val captions: List<EpisodeInfo.Caption>?,
        val category: String,
        val categoryIds: String,
        var contentId: String,
        val createTime: Long,
        var description: String,
        val duration: Int,
        var playListId: String,
        val endDuration: Int,
        val isPlayList: Boolean,
        val categories: List<Categories>? = null,
        val episodeTotal: Int,
        val episodeUpdated: Int,
        var episodes: List<EpisodeInfo>? = null,
        val grade: String,
        val guid: String,
        val hPosterPad: String,
        val hPosterPhone: String,
        var offlineDownloadAuth: String = "N",
        val hPosterTV: String,
        val hitCount: Int,
        val isAds: String,
        val isDownload: String? = "N",
        val isParentLock: String,
        val isPreview: Boolean,
        val isFavorites: Boolean,
        val language: String,
        val markUrl: String,
        val name: String,
        val onlineyear: String,
        val director: String,
        val actor: String,
        val screenwriter: String,
        val poster: String,
        val productId: String,
        val products: List<Any>,
        val provider: Provider,
        val quality: String,
        var rate: String = "",
        val score: Int,
        val screenShot: List<ScreenShot>?,
        val seasonsAssetId: String?,
        val seasonsName: String,
        val seasonsSort: Int,
        val seasonsTotalNum: Int,
        var star: String = "",
        val tags: List<Any>,
        val templateModel: String,
        val titbits: List<Titbit>?,
        val titleDuration: Int,
        val tracks: List<EpisodeInfo.Track>?,
        val trailers: List<Trailer>?,
        val type: String,
        val updateTime: Long,
        val watermarkId: String?,
        val vPoster: String,
        val vPosterPad: String,
        val vPosterPhone: String,
        val vPosterTV: String,
        var playSort: String,
        var playProgress: String,
        val writers: List<Writer>?,
        val actors: List<Actor>?,
        val directors: List<Director>?,
        val contentGradeDto: ContentGradeDto? = null,
        val adPods: List<AdPodsDto>? = null,
        val loginLimit: String? = null,
        val gradeShow: String,
    ) {
        // Grading details that can cross a Parcel; the order of its twelve fields on the wire is
        // fixed by writeToParcel and createFromParcel.
        @Keep
        data class ContentGradeDto(
            val name: String,
            val icon: String,
            val age: Int,
            val description: String,
            val areaId: Int,
            val logo: String,
            val countingDown: Int,
            val skip: Int,
            val skipDuration: Int,
            val parentControl: String,
            val ratingDesc: String,
            val warningDesc: String
        ) : Parcelable {
            /**
             * Reads in the order string, string, int, string, int, string, int, int, int, string,
             * string, string, matching writeToParcel. Each readString()!! throws if the parcel
             * holds null at that position.
             */
            companion object CREATOR : Parcelable.Creator<ContentGradeDto> {
                override fun createFromParcel(parcel: Parcel): ContentGradeDto {
                    return ContentGradeDto(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                /**
                 * Parcel uses this to allocate typed arrays; the slots start out null.
                 */
                override fun newArray(size: Int): Array<ContentGradeDto?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Zero means the flattened form contains no special objects such as file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Any field added or reordered here must change createFromParcel in the same way, or
             * every later read shifts onto the wrong value. The flags argument is not used.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
                out.writeString(icon)
                out.writeInt(age)
                out.writeString(description)
                out.writeInt(areaId)
                out.writeString(logo)
                out.writeInt(countingDown)
                out.writeInt(skip)
                out.writeInt(skipDuration)
                out.writeString(parentControl)
                out.writeString(ratingDesc)
                out.writeString(warningDesc)
            }

        }

        // Ad-pod entry with eight fields, passed through Parcel the same way as ContentGradeDto.
        @Keep
        data class AdPodsDto(
            val contentGradeId: Int,
            val type: String,
            val podsType: String,
            val podsId: Int,
            val podsName: String,
            val duration: Int,
            val displayDuration: Int,
            val createTime: Long
        ) : Parcelable {
            /**
             * The read order int, string, string, int, string, int, int, long must mirror
             * writeToParcel. createTime uses readLong to match writeLong.
             */
            companion object CREATOR : Parcelable.Creator<AdPodsDto> {
                override fun createFromParcel(parcel: Parcel): AdPodsDto {
                    return AdPodsDto(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<AdPodsDto?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Keep this order in step with createFromParcel above.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(contentGradeId)
                out.writeString(type)
                out.writeString(podsType)
                out.writeInt(podsId)
                out.writeString(podsName)
                out.writeInt(duration)
                out.writeInt(displayDuration)
                out.writeLong(createTime)
            }
        }

        // Both values are nullable, so callers must handle either being absent.
        @Keep
        data class Ads(
            val ads: String?,
            val num: Int?
        )

        // Open base class for Writer, Actor and Director. It is a plain class, so equality is by
        // identity. office is not passed by any subclass constructor, so it stays "" unless
        // assigned later.
        @Keep
        open class ArtistInfo(
            val head: String = "",
            val id: Int = 0,
            val relationName: String = "",
            var office: String = ""
        )

        // Open, with defaults, so it can be built without arguments.
        @Keep
        open class Categories(
            val name: String = "",
            val id: Int = 0
        )

        // Every field defaults to "", so a Provider built without arguments holds only empty
        // strings.
        @Keep
        data class Provider(
            val icon: String = "",
            val poster: String = "",
            val providerCode: String = "",
            val providerName: String = "",
        )

        @Keep
        data class ScreenShot(
            val url: String
        )

        // Has the same fields as Trailer but is not Parcelable.
        @Keep
        data class Titbit(
            val contentId: String,
            val description: String,
            val name: String,
            val poster: String,
            val captions: List<EpisodeInfo.Caption>?,
            val tracks: List<EpisodeInfo.Track>?
        )

        // Trailer entry whose nullable caption and track lists are flattened as a presence flag, a
        // count, then each element.
        @Keep
        data class Trailer(
            val contentId: String,
            val description: String,
            val name: String,
            val poster: String,
            val captions: List<EpisodeInfo.Caption>?,
            val tracks: List<EpisodeInfo.Track>?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Trailer> {
                override fun createFromParcel(parcel: Parcel): Trailer {
                    // A list is read as an int flag (0 means null), then a count, then that many
                    // elements. A written empty list comes back as an empty ArrayList, not null.
                    // Example: two captions are read as 1, 2, caption, caption.
                    return Trailer(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else arrayListOf<EpisodeInfo.Caption>().apply {
                            // The count is read only after the flag, and each createFromParcel
                            // call consumes exactly one element's data.
                            repeat(parcel.readInt()) {
                                this.add(EpisodeInfo.Caption.CREATOR.createFromParcel(parcel))
                            }
                        },
                        if (parcel.readInt() == 0) null else arrayListOf<EpisodeInfo.Track>().apply {
                            repeat(parcel.readInt()) {
                                this.add(EpisodeInfo.Track.CREATOR.createFromParcel(parcel))
                            }
                        },
                    )
                }

                override fun newArray(size: Int): Array<Trailer?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes the four strings first, then captions and then tracks, the same order
             * createFromParcel reads them.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(contentId)
                out.writeString(description)
                out.writeString(name)
                out.writeString(poster)
                // The let block ends in a for loop and so yields Unit, never null. The elvis
                // branch therefore writes 0 only when captions itself is null.
                captions?.let {
                    // Non-null marker.
                    out.writeInt(1) // 非 null 标识
                    out.writeInt(it.size)
                    for (caption in it) {
                        caption.writeToParcel(out, flags)
                    }
                } ?: out.writeInt(0)
                // Same encoding as captions. A null tracks list writes only 0, so nothing else is
                // read for it.
                tracks?.let {
                    out.writeInt(1) // 非 null 标识
                    out.writeInt(it.size)
                    for (track in it) {
                        track.writeToParcel(out, flags)
                    }
                } ?: out.writeInt(0)
            }
        }

        // Writer, Actor and Director differ only in type and forward the same three values to
        // ArtistInfo.
        @Keep
        class Writer(
            head: String = "",
            id: Int = 0,
            relationName: String = ""
        ) : ArtistInfo(head, id, relationName)

        @Keep
        class Actor(
            head: String = "",
            id: Int = 0,
            relationName: String = ""
        ) : ArtistInfo(head, id, relationName)

        @Keep
        class Director(
            head: String = "",
            id: Int = 0,
            relationName: String = ""
        ) : ArtistInfo(head, id, relationName)
    }
}
