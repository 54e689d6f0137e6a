package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage

//设置显示大小
@Keep
class SetDisplaySize(var size: Int) : BaseMessage("01008")
