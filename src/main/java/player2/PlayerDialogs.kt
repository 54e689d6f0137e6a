/*
 * Opens cast dialogs, choosing a tablet or phone class through CommonManager.isTablet. A context
 * that is not an Activity makes every show method do nothing, since these dialogs are shown on an
 * Activity. showPlayer is the only method that does more than switch on device type. It ignores a
 * null item, prepends a default subtitle entry to the item and to each item in the optional list,
 * converts the position from milliseconds to seconds, and shows the media-add dialog. The other
 * show methods take only a context, and each opens the dialog class written in its body.
 */
package player2

import android.app.Activity
import android.content.Context
import app.cast.dialog.CastDeviceDialog
import app.cast.dialog.CastMediaAddDialog
import app.cast.dialog.PlayerSettingDialog
import app.cast.dialog.CastConnectedDialog as TabletCastConnectedDialog
import app.cast.dialog.DisconnectDialog as TabletDisconnectDialog
import app.cast.dialog.VolumeDialog as TabletVolumeDialog
import cast.dialog.CastConnectedDialog
import cast.dialog.ConnectDeviceDialog
import cast.dialog.ConnectingDialog
import cast.dialog.DisconnectDialog
import cast.dialog.MediaAddDialog
import cast.dialog.MediaListDialog
import cast.dialog.PlayerSettingsDialog
import cast.dialog.VolumeDialog
import com.tellato.elrefen.R
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.zalsaro.common.CommonManager

object PlayerDialogs {

    /** The form `PlayerDialogs.instance` the cast views use. */
    val instance: PlayerDialogs
        get() = this

    /**
     * This works on a copy of the subtitle list and then assigns the copy back. For a list of two
     * subtitles the result has three: the localized default entry (with an empty second argument)
     * comes first and is selected. An empty list stays empty and the selection becomes null. A
     * null list leaves the item unchanged. Each call prepends another default, so an item passed
     * twice gets two.
     */
    private fun addDefaultSubtitle(mediaItem: MediaItem, context: Context) {
        mediaItem.subtitles?.toMutableList()?.let {
            if (it.isNotEmpty()) {
                val defaultSub = Subtitle(context.getString(R.string.cast_setting_player_dialog_default), "")
                it.add(0, defaultSub)
            }
            mediaItem.subtitles = it
            mediaItem.subtitle = it.getOrNull(0)
        }
    }

    fun showPlayer(context_: Context,mediaItem: MediaItem?,
                   position: Long = 0,
                   mediaItemList: MutableList<MediaItem>? = null
    ) {
        if (mediaItem == null) {
            return
        }
        // 为字幕列表添加默认选项
        addDefaultSubtitle(mediaItem, context_)
        // Items in the list get the same treatment. If mediaItem also appears in the list, it is
        // changed twice.
        mediaItemList?.forEach {
            addDefaultSubtitle(it,context_)
        }
        // With a non-Activity context nothing is shown, but the subtitles above have already been
        // changed.
        if (context_ is Activity) {
            if(CommonManager.isTablet()){
                // The position is taken as milliseconds and passed as whole seconds, so 90500
                // becomes 90.
                CastMediaAddDialog(context_, mediaItem, position / 1000, mediaItemList).show()
            }else{
                MediaAddDialog(context_, mediaItem, position / 1000, mediaItemList).show()
            }
        }


    }
    fun showSettingsDialog(context_: Context) {
        if (context_ is Activity) {
            if(CommonManager.isTablet()){
                CastDeviceDialog(context_).show()
            }else{
                ConnectDeviceDialog(context_).show()
            }
        }

    }

    fun showLanguageDialog(context_: Context) {
        if (context_ is Activity) {
            if(CommonManager.isTablet()){
                TabletCastConnectedDialog(context_).show()
            }else{
                CastConnectedDialog(context_).show()
            }
        }
    }

    fun showQualityDialog(context_: Context) {
        if (context_ is Activity) {
            if(CommonManager.isTablet()){
                // Both branches open the same ConnectingDialog, so the device type makes no
                // difference here.
                ConnectingDialog(context_).show()
            }else{
                ConnectingDialog(context_).show()
            }
        }
    }

    fun showSpeedDialog(context_: Context) {
        if (context_ is Activity) {
            if(CommonManager.isTablet()){
                TabletDisconnectDialog(context_).show()
            }else{
                DisconnectDialog(context_).show()
            }
        }
    }

    fun showAudioDialog(context_: Context) {
        if (context_ is Activity) {
            if(CommonManager.isTablet()){
                // Both branches open the same MediaListDialog.
                MediaListDialog (context_).show()
            }else{
                MediaListDialog (context_).show()
            }
        }
    }

    fun showSubtitleDialog(context_: Context) {
        if (context_ is Activity) {
            if(CommonManager.isTablet()){
                PlayerSettingDialog(context_).show()
            }else{
                PlayerSettingsDialog(context_).show()

            }
        }
    }

    fun showDownloadDialog(context_: Context) {
        if (context_ is Activity) {
            if(CommonManager.isTablet()){
                TabletVolumeDialog(context_).show()
            }else{
                VolumeDialog(context_).show()
            }
        }
    }
}
