package com.zalsaro.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData
import kotlinx.parcelize.Parcelize

/**
 * The home menu: one entry per tab (type vod, vr, wemedia, live, liveevent, picture, user), each
 * with its sub-menus.
 */
@Keep
data class HomeMenuData(val menus: ArrayList<Menu> = ArrayList()) : BaseResultData() {
    @Keep
    data class Menu(
        val menuId: Int = 0,
        val menuName: String = "",
        val type: String = "",
        val icon: String = "",
        val focusIcon: String = "",
        val categoryId: Int = 0,
        val childMenus: List<ChildMenu> = emptyList(),
    ) {
        @Keep
        @Parcelize
        data class ChildMenu(
            val menuId: Int = 0,
            val menuName: String = "",
            val type: String = "",
            val categoryId: Int = 0,
        ) : Parcelable
    }
}
