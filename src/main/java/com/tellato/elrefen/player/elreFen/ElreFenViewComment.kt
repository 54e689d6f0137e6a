package com.tellato.elrefen.player.elreFen

import app.player.episodes.CommentDialog

/**
 * The controller's danmaku-comment button: the comment input over the player; its text is sent
 * as a barrage of the playing media.
 */
internal fun ElreFenView.showCommentDialog(fullScreen: Boolean) {
    val dialog = CommentDialog(context, false, "", playerViewState)
    dialog.onSubmit = { sendBarrage(it) }
    if (fullScreen) dialog.showFullscreen() else dialog.show()
}
