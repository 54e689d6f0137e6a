package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage

//设置播放结束
@Keep
class SetPlayEnd : BaseMessage("01009")
