/*
 * Reads an ExoPlayer's current tracks and switches audio, text or video tracks through a
 * DefaultTrackSelector. Selection by name first checks the currently selected format. If that does
 * not match, it searches the filtered format list built from currentTracks. The chosen list index
 * then goes to overrideTrack. overrideTrack maps the format to a renderer index and a group/track
 * pair in the selector's mapped track info, then applies a selection override. Index arguments
 * always refer to positions in the list order from getTrackFormatsArray.
 */
package app.media

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

class TrackUtils {
    companion object {

        /**
         * Walks every group of currentTracks in order and keeps formats whose sample MIME type
         * matches the requested type. Unsupported and unselected tracks are included. Only the
         * audio, text and video types are handled; any other type gives an empty array.
         */
        fun getTrackFormatsArray(context: ExoPlayer, trackType: Int): Array<Format> {
            val trackFormats = java.util.ArrayList<Format>()
            val groups = context.currentTracks.groups
            val size = groups.size
            for (i in 0 until size) {
                val group = groups[i]
                for (j in 0 until group.length) {
                    val format = group.getTrackFormat(j)
                    if (trackType == C.TRACK_TYPE_AUDIO) {
                        if (MimeTypes.isAudio(format.sampleMimeType)) {
                            trackFormats.add(format)
                        }
                    }

                    if (trackType == C.TRACK_TYPE_TEXT) {
                        if (MimeTypes.isText(format.sampleMimeType)) {
                            trackFormats.add(format)
                        }
                    }

                    if (trackType == C.TRACK_TYPE_VIDEO) {
                        if (MimeTypes.isVideo(format.sampleMimeType)) {
                            trackFormats.add(format)
                        }
                    }
                }
            }

            return trackFormats.toTypedArray()
        }

        /**
         * The format of the video being played, which selectTrackByName uses for video instead of
         * the selection flags.
         */
        fun getCurrentFormat(context: ExoPlayer): Format? {
            return context.videoFormat

        }

        /**
         * Returns the first selected track's format from the first group of that type that has
         * one, or null when none is selected.
         */
        private fun selectedFormat(trackType: Int, context: ExoPlayer): Format? {
            for (group in context.currentTracks.groups) {
                if (group.type != trackType) continue
                for (j in 0 until group.length) {
                    if (group.isTrackSelected(j)) return group.getTrackFormat(j)
                }
            }
            return null
        }

        /**
         * The selector must already have mapped track info, or the !! throws. Returns the first
         * renderer whose type equals trackType, or -1 when there is none.
         */
        fun findRendererIndex(
            trackType: Int,
            trackSelector: DefaultTrackSelector,
            context: ExoPlayer
        ): Int {
            var rendererIndex = 0
            val mappedTrackInfo = trackSelector.currentMappedTrackInfo!!
            val rendererCount = mappedTrackInfo.rendererCount
            while (rendererIndex < rendererCount) {
                if (context.getRendererType(rendererIndex) == trackType) {
                    return rendererIndex
                }
                rendererIndex++
            }
            return -1
        }



        /**
         * Same filtering as getTrackFormatsArray, but it returns a list, and a null player gives
         * an empty list.
         */
        fun getTrackFormatList(trackType: Int,context: ExoPlayer?): List<Format> {
            val trackFormats = java.util.ArrayList<Format>()
            if (context == null)return java.util.ArrayList()
            val groups = context.currentTracks.groups
            val size = groups.size
            for (i in 0 until size) {
                val group = groups[i]
                for (j in 0 until group.length) {
                    val format = group.getTrackFormat(j)
                    if (trackType == C.TRACK_TYPE_AUDIO) {
                        if (MimeTypes.isAudio(format.sampleMimeType)) {
                            trackFormats.add(format)
                        }
                    }

                    if (trackType == C.TRACK_TYPE_TEXT) {
                        if (MimeTypes.isText(format.sampleMimeType)) {
                            trackFormats.add(format)
                        }
                    }

                    if (trackType == C.TRACK_TYPE_VIDEO) {
                        if (MimeTypes.isVideo(format.sampleMimeType)) {
                            trackFormats.add(format)
                        }
                    }
                }
            }

            return trackFormats
        }

        /**
         * Returns [group index, track index] of the first format equal to the given one. When
         * nothing matches, both stay 0, which looks the same as a match at group 0, track 0.
         */
        fun findTrackIndices(format: Format, groups: TrackGroupArray): IntArray {

            val indices = IntArray(2)
            val length = groups.length
            for (i in 0 until length) {
                val trackGroup = groups[i]
                val trackLength = trackGroup.length
                for (j in 0 until trackLength) {
                    if (format == trackGroup.getFormat(j)) {
                        indices[0] = i
                        indices[1] = j
                        return indices
                    }
                }
            }
            return indices
        }


        /**
         * toInt is the track type. An index outside the filtered list for that type does nothing.
         */
        fun selectTrackByIndex(
            index: Int,
            toInt: Int,
            trackSelector: DefaultTrackSelector,
            context: ExoPlayer
        ) {
            val trackFormatsArray = getTrackFormatsArray(context, toInt)
            if (index >= 0 && index < trackFormatsArray.size)
                overrideTrack(toInt, trackFormatsArray[index], trackSelector, context)

        }

        /**
         * The format must belong to one of the groups mapped to that type's renderer, because its
         * position is looked up only there. The renderer is enabled before the override is set and
         * the parameters are applied.
         */
        fun overrideTrack(
            trackType: Int,
            format: Format,
            trackSelector: DefaultTrackSelector,
            context: ExoPlayer
        ) {
            val findRendererIndex = findRendererIndex(trackType, trackSelector, context)
            val mappedTrackInfo = trackSelector.currentMappedTrackInfo!!
            val groups = mappedTrackInfo.getTrackGroups(findRendererIndex)
            val selectProperTrack = findTrackIndices(format, groups)
            val selectionOverride = DefaultTrackSelector.SelectionOverride(
                selectProperTrack[0], selectProperTrack[1]
            )
            val parameters = trackSelector.buildUponParameters()
            parameters.setRendererDisabled(findRendererIndex, false)
            parameters.setSelectionOverride(findRendererIndex, groups, selectionOverride)
            parameters.build()
            trackSelector.setParameters(parameters)
        }

        fun selectTrackByName(name:String,trackType: Int,context: ExoPlayer?){
            if (context == null)return
            // No switch happens when the name already contains the current format's id of that type.
            (if (trackType == C.TRACK_TYPE_VIDEO) getCurrentFormat(context) else selectedFormat(trackType, context))?.let { if (name.contains(it.id.toString())) return }
            // The two checks run in opposite directions: the early exit tests whether name
            // contains the current id, while this search tests whether a candidate id contains
            // name.
            var index = -1
            val trackFormatsArray = getTrackFormatsArray(context, trackType)
            // Takes the first format whose id contains the name. Formats with a null id are skipped.
            for (i in trackFormatsArray.indices) {
                val id = trackFormatsArray[i].id
                if (id != null && id.contains(name)) {
                    index = i
                    break
                }
            }
            if (index!=-1) {
                // The player's trackSelector must be a DefaultTrackSelector, or this cast throws.
                // When no id contains the name, nothing changes.
                selectTrackByIndex(index, trackType, context.trackSelector as DefaultTrackSelector, context)
            }

        }

    }


}
