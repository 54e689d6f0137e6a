package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage

//设置多声道
@Keep
class SetAudioTrack(var audio: String) : BaseMessage("01005")
