/*
 * Cast entry icon that follows the cast connection state. It is hidden when the state is null or
 * no devices are available, and otherwise it shows a connected or not-connected image. Tapping it
 * opens the language dialog when connected and the settings dialog otherwise.
 */
package com.tellato.elrefen.cast

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import app.media.observeInView
import app.playback.PlayerManager

import com.tellato.elrefen.R

import app.state.ConnectionState

import player2.PlayerDialogs

/**
 * 投屏入口
 */
class CastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {


    init {
        observeInView(PlayerManager.instance.castStore.player) { onCastStateChanged(it) }
        setOnClickListener { onCastIconClick(context, it) }
    }


    //点击时响应
    private fun onCastIconClick(context: Context, view: View) {
        // The state is read at tap time, so any value other than CONNECTED, including null, opens
        // the settings dialog.
        val connectState = PlayerManager.instance.castStore.player.value
        if (connectState == ConnectionState.CONNECTED) {
            PlayerDialogs.instance.showLanguageDialog(context)
        } else {
            PlayerDialogs.instance.showSettingsDialog(context)
        }
    }


    //当投片状态变更时
    private fun onCastStateChanged(state: ConnectionState?) {
        if (state == null || state == ConnectionState.NO_DEVICES_AVAILABLE) {
            setVisibility(View.GONE)
        } else {
            setVisibility(View.VISIBLE)
            // Every visible state other than CONNECTED shares the not-connected icon.
            when(state){
                ConnectionState.CONNECTED->{
                    setImageResource(R.drawable.cast_svg_cast_connected)
                }
                    else->{
                        setImageResource(R.drawable.cast_svg_cast_no_connect)
                    }
            }
        }
    }


    companion object
}
