/*
 * Shares one CMS media item by posting a share event for it, then opening sharing for the given
 * profile with its name.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import com.tellato.elrefen.base.CMSMediaData
import app.share.postShareMediaEvent
import app.deeplink.ShareHelper

//region ElreFenView Share

class ElreFenViewShare(
    private val data: CMSMediaData,
    private val context: Context,
) : Function1<String, Unit> {
    fun shareByProfile(profile: String) {
        data.postShareMediaEvent()
        ShareHelper.getInstance().share(context, profile, data.resourceName)
    }

    override fun invoke(profile: String) = shareByProfile(profile)
}
