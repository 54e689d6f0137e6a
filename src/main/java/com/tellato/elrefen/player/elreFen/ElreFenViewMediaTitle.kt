/*
 * Applies a media item's display name to a BaseController and, for episode data, labels the
 * content type as a series.
 */
package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.R
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.ext.sdmc.EpisodeMediaData
import com.tellato.elrefen.player.elreFen.playerView.base.BaseController

//region ElreFenView Media Title

class ElreFenViewMediaTitle(
    private val data: MediaData,
) : Function1<BaseController, Unit> {
    fun applyMediaTitle(controller: BaseController) {
        controller.apply {
            setMediaTitle(data.resourceName)
            if (data is EpisodeMediaData) {
                // When videoType is null nothing is set here, and non-episode data leaves this
                // label untouched.
                videoType?.text = this.resources.getString(R.string.player_content_type_series)
            }
        }
    }

    override fun invoke(controller: BaseController) = applyMediaTitle(controller)
}
