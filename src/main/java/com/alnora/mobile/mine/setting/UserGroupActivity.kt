/*
 * Lists the user groups from cached JSON and lets the user switch group. Picking a different group
 * saves it and clears the menu cache. It then signs out of Facebook, Google, the server and the
 * Tencent IM session, clears local user data, finishes every tracked activity and opens the splash
 * route. `selectedGroup` decides which row is highlighted, and `setSelectedGroup` redraws both the
 * old and the new row. `startObserve` fills the list and restores the saved selection. If none is
 * restored, it falls back to the first group of type "default".
 */
package com.alnora.mobile.mine.setting

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.AppUtils
import com.zalsaro.common.util.GSONUtils
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.splash.UserGroupData
import app.databinding2.RecyclerListBinding
import app.viewmodel.EmptyViewModel
import app.viewmodel.HomeViewModel

class UserGroupActivity : BaseVMActivity<EmptyViewModel, RecyclerListBinding>() {

    override fun initVM() = ViewModelProvider(this).get(EmptyViewModel::class.java)

    override fun provideContentViewId() = R.layout.activity_user_group

    /**
     * The inner adapter reads `selectedGroup` from this activity when binding rows.
     */
    val adapter = GroupAdapter()
    /**
     * Matched against list items with `==` and `indexOf`, so both highlighting and lookup rely on
     * `UserGroup`'s `equals`.
     */
    private var selectedGroup: UserGroupData.UserGroup? = null

    inner class GroupAdapter : BaseQuickAdapter<UserGroupData.UserGroup, BaseViewHolder>(R.layout.item_user_group) {

        init {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Tapping the group that is already selected does nothing.
                if (item != selectedGroup) {
                    setSelectedGroup(item)
                    // Serialized after `setSelectedGroup`, so the newly picked group is what gets
                    // stored.
                    UserInfoUtils.saveUserGroup(GSONUtils.toJSONString(selectedGroup))
                    UserInfoUtils.saveMenuCache(null)
                    logout2()
                    // The loop walks a copy, so changes to `createdActivities` while activities
                    // finish don't disturb it. References already cleared are skipped.
                    for (reference in ArrayList(AppUtils.createdActivities)) {
                        val activity: Activity? = reference.get()
                        if (activity != null) {
                            activity.finish()
                        }
                    }
                    // Runs after all tracked activities are told to finish, including this one.
                    open("/mobile/SplashActivity")
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: UserGroupData.UserGroup) {
            holder.getView<TextView>(R.id.radio).text = item.name
            // Marks only the row equal to `selectedGroup`. If it is null, no row is marked.
            holder.itemView.isSelected = selectedGroup == item
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.setting_group))
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(dataBinding.recyclerView.context)
        dataBinding.recyclerView.adapter = adapter
    }

    private fun signOutGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mGoogleSignInClient.signOut()
    }

    private fun signOutFacebook() {
        LoginManager.getInstance().logOut()
    }

    private fun setSelectedGroup(group: UserGroupData.UserGroup?) {
        // Returning early avoids redrawing rows when nothing changes.
        if (selectedGroup == group) {
            return
        }
        // The old row is redrawn to drop its highlight before the field changes. The new row is
        // redrawn after.
        selectedGroup?.let {
            val index = adapter.data.indexOf(it)
            adapter.notifyItemChanged(index)
        }
        selectedGroup = group
        selectedGroup?.let {
            val index = adapter.data.indexOf(it)
            adapter.notifyItemChanged(index)
        }
    }

    override fun startObserve() {
        GSONUtils.parseObject(UserInfoUtils.userGroupData, UserGroupData::class.java).let {
            // Group list shown here comes only from the cached JSON in `UserInfoUtils`, not from a
            // request.
            adapter.setNewInstance(it?.userGroups)
        }
        GSONUtils.parseObject(
            UserInfoUtils.userGroup,
            UserGroupData.UserGroup::class.java
        ).let {
            // The parsed group is highlighted only if it equals one of the listed items.
            setSelectedGroup(it)
        }
        // Fall back to the first group marked as default
        if (selectedGroup == null) {
            for (userGroup in adapter.data) {
                // The type check ignores case. The return stops at the first match, so later
                // "default" groups are never chosen.
                if ("default".equals(userGroup.type, true)) {
                    setSelectedGroup(userGroup)
                    return
                }
            }
        }
    }

    /**
     * Order: external providers sign out, then the server logout runs, then local data is cleared,
     * and the IM logout comes last.
     */
    private fun logout2() {
        signOutFacebook()
        signOutGoogle()
        // A new `HomeViewModel` instance is created here, outside the activity's
        // `ViewModelProvider`.
        HomeViewModel().logout()
        UserInfoUtils.clearAllData()
        // The result is only logged. The caller does not wait and goes on to finish activities and
        // restart.
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                LogUtil.e(">>>>>", "onSuccess")
            }

            override fun onError(code: Int, desc: String?) {
                LogUtil.e(">>>>>", "code: $code, desc ${desc ?: ""}")
            }
        })
    }
}
