/*
 * Shows system messages by handing each SystemMessage to the row's data binding; the layout
 * decides what is displayed.
 */
package com.zalsaro.adapter.home

import app.databinding.SystemMessageItemBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.SystemMessage

class NotificationAdapter() : BaseQuickAdapter<SystemMessage, BaseDataBindingHolder<SystemMessageItemBaseBinding>>(R.layout.tablet_item_notification){
    override fun convert(holder: BaseDataBindingHolder<SystemMessageItemBaseBinding>, item: SystemMessage) {
        holder.dataBinding?.setMessage(item)
        // Applies the binding now so the recycled row shows this message before it is drawn.
        holder.dataBinding?.executePendingBindings()
    }


}
