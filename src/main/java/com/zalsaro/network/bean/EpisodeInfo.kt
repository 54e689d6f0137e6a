/*
 * Describes one episode for playback: its identity, its ordering by sort and listSort, its
 * captions and tracks, its lock state and its progress. The nested Caption and Track implement
 * Parcelable by hand. Each writes two strings and reads them back in the same order, while
 * EpisodeInfo itself isn't Parcelable.
 */
package com.zalsaro.network.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One episode of a series (or a single VOD shown as one episode), with its captions and audio
 * tracks. ClipsVodActivity passes Caption and Track lists through intents, so both are Parcelable.
 */
@Keep
data class EpisodeInfo(
    val contentId: String = "",
    val title: String = "",
    val name: String = "",
    val poster: String? = "",
    val sort: Int = 0,
    val listSort: Int = 0,
    val captions: List<Caption> = emptyList(),
    val tracks: List<Track> = emptyList(),
    var isLock: Boolean = false,
    val titleDuration: Int = 0,
    val endDuration: Int = 0,
    val playProgress: Long = 0,
    val assetId: String? = null
) {

    @Keep
    data class Caption(
        val languageCode: String,
        val url: String
    ) : Parcelable {
        /**
         * Named CREATOR so that Kotlin emits it as the static CREATOR field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Caption> {
            override fun createFromParcel(parcel: Parcel): Caption {
                // Reads back in writeToParcel's order, languageCode then url. Changing the order
                // on only one side would silently swap the two fields.
                return Caption(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Caption?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            // 0: the parcel holds no file descriptors.
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(languageCode)
            out.writeString(url)
        }
    }

    @Keep
    data class Track(
        val trackSn: String,
        val description: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Track> {
            override fun createFromParcel(parcel: Parcel): Track {
                // Same order as writeToParcel: trackSn first, then description.
                return Track(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Track?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(trackSn)
            out.writeString(description)
        }
    }
}
