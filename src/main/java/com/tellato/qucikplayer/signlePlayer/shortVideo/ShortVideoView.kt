/*
 * Adds no behaviour of its own and only passes context and attributes to BaseVideoView.
 */
package com.tellato.qucikplayer.signlePlayer.shortVideo

import android.content.Context
import android.util.AttributeSet
import com.tellato.qucikplayer.signlePlayer.base.BaseVideoView

class ShortVideoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    BaseVideoView(context, attributeSet)
