/*
 * Shows the user groups saved in UserInfoUtils as a selectable list, and switching to another
 * group signs the user out and restarts the app from the splash route. The single field
 * selectedGroup holds the current choice: convert reads it to mark the selected row, and it is
 * changed only through updateSelectedGroup, which refreshes both the old and the new row. On
 * create, the list is filled from the stored group-list JSON, then the saved group is restored; if
 * none is saved, the first group whose type is "default" (ignoring case) is chosen.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.AppUtils
import com.zalsaro.common.util.GSONUtils
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.splash.UserGroupData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.BaseRecyclerActivityBinding
import app.viewmodel.AccountViewModel
import app.viewmodel.HomeViewModel

class TabletChangeUserGroupActivity : BaseVMActivity<AccountViewModel, BaseRecyclerActivityBinding>() {


    /**
     * Used only for the IM logout in logout3; it just logs the result, so a failed IM logout does
     * not stop the group switch.
     */
    class LogoutCallback : V2TIMCallback {
        override fun onError(code: Int, desc: String?) {
            LogUtil.e(">>>>>", "code: $code, desc ${desc ?: ""}")
        }

        override fun onSuccess() {
            LogUtil.e(">>>>>", "onSuccess")
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_change_user_group
    }

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    private var selectedGroup: UserGroupData.UserGroup? = null
    private val adapter = UserGroupAdapter()

    override fun startObserve() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setActivity(this)

        // Tapping the outer frame closes the screen with the dialog animations.
        dataBinding.frameLayout.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        setupGroupList()
    }

    private fun setupGroupList() {
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TabletChangeUserGroupActivity.adapter
        }

        adapter.setNewInstance(
            GSONUtils.parseObject(UserInfoUtils.userGroupData, UserGroupData::class.java)?.userGroups
        )

        // Rows are highlighted by comparing this parsed object to list items with ==, so the
        // restored group shows as selected only if it equals one of those items.
        GSONUtils.parseObject(
            UserInfoUtils.userGroup,
            UserGroupData.UserGroup::class.java
        )?.let { update ->
            updateSelectedGroup(update)
        }


        if (selectedGroup == null) {
            adapter.data.forEach {
                if ("default".equals(it.type, true)) {
                    updateSelectedGroup(it)
                    // The return leaves setupGroupList itself, so only the first "default" group
                    // is picked.
                    return
                }
            }
        }
    }


    inner class UserGroupAdapter :
        BaseQuickAdapter<UserGroupData.UserGroup, BaseViewHolder>(R.layout.tablet_mine_item_user_group) {

        init {
            setOnItemClickListener { _, _, position ->
                getItem(position).let {
                    // Tapping the group that is already selected does nothing.
                    if (it != selectedGroup) {
                        updateSelectedGroup(it)

                        // This runs after updateSelectedGroup, so the newly picked group is the
                        // one saved.
                        UserInfoUtils.saveUserGroup(GSONUtils.toJSONString(selectedGroup))

                        UserInfoUtils.saveMenuCache(null)

                        logout3()

                        //finish all Activity
                        for (ref in ArrayList(AppUtils.createdActivities))
                            ref.get()?.finish()
                        open("/tablet/splash")
                    }
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: UserGroupData.UserGroup) {
            holder.getView<TextView>(R.id.radio).text = item.name
            holder.itemView.isSelected = selectedGroup == item
        }
    }

    /**
     * A repeat of the current value does nothing; otherwise the old row is refreshed so it loses
     * its highlight, then the new one gains it, e.g. moving from index 2 to 0 refreshes rows 2 and
     * 0.
     */
    private fun updateSelectedGroup(group: UserGroupData.UserGroup?) {
        if (selectedGroup == group) return
        selectedGroup?.let {
            adapter.data.indexOf(it).run {
                adapter.notifyItemChanged(this)
            }
        }

        selectedGroup = group

        selectedGroup?.let {
            adapter.data.indexOf(it).run {
                adapter.notifyItemChanged(this)
            }
        }
    }


    /**
     * Signs out of Facebook and Google, logs out through HomeViewModel, clears all stored user
     * data, then logs out of the IM SDK with a callback that only logs.
     */
    private fun logout3() {
        logOutFacebook()// facebook登出
        signOutGoogle()
        HomeViewModel().logout()
        UserInfoUtils.clearAllData()
        V2TIMManager.getInstance().logout(LogoutCallback())
    }


    private fun logOutFacebook() {
        LoginManager.getInstance().logOut()
    }

    /**
     * Builds a client with the default sign-in options plus email and calls signOut; the returned
     * task is not waited on.
     */
    private fun signOutGoogle() {
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val googleSignInClient: GoogleSignInClient =
            GoogleSignIn.getClient(this, googleSignInOptions)
        googleSignInClient.signOut()
    }

}
