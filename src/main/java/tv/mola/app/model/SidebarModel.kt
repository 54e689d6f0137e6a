/*
 * Holds one sidebar menu entry, filled from a SideBarResponseData and carried between Android
 * components as a Parcelable. getData copies the response fields and builds the child entries
 * recursively through getChildData. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order, with nested children written and read by the same methods. The
 * notification counter is set separately through setCountNotification.
 */
package tv.mola.app.model

import android.os.Parcel
import android.os.Parcelable
import tv.mola.app.core.retrofit.response.SideBarResponseData

/**
 * getData never sets isChecked, value or iconResId, so they keep their defaults or whatever the
 * caller assigned.
 */
data class SidebarModel(
    var icon: String? = "",
    var label: String = "",
    var description: String = "",
    var type: String = "",
    var action: String = "",
    var mps_link :Boolean = false,
    var login :Boolean = false,
    var oauth_login :Boolean = false,
    var not_login :Boolean = false,
    var counter_notification:Int = 0,
    var isChecked:Boolean? = true,
    var value: String? = "",
    var videoId: String? = "",
    var defaultVariable:String = "",
    var child : List<SidebarModel>? = listOf(),
    var excludedCountries: List<String> = listOf(),
    var minVersion: Int = -1,
    // Icon defined from local resources.
    var iconResId: Int = -1

) : Parcelable{

    /**
     * Builds one new SidebarModel per response item, keeping the input order. An empty input gives
     * an empty list, never null.
     */
    private fun getChildData(child: List<SideBarResponseData>) : List<SidebarModel>{
        val model = ArrayList<SidebarModel>()
        child.forEach { childData->
            val data = SidebarModel()
            data.getData(childData)
            model.add(data)
        }
        return model
    }

    override fun describeContents(): Int {
        return 0
    }


     /**
      * Overwrites this entry in place. Nullable action, data and defaultVariable in the response
      * become "", and a missing minVersion becomes -1.
      */
     fun getData(response: SideBarResponseData) {
        this.icon = response.icon
        this.label = response.label
        this.description = response.description
        this.type = response.menuAction.type
        this.action = response.menuAction.action?:""
        this.mps_link = response.visibility.mps_link
        this.login = response.visibility.login
        this.oauth_login = response.visibility.oauth_login
        this.not_login = response.visibility.not_login
        this.videoId = response.menuAction.data?:""
        this.defaultVariable = response.menuAction.defaultVariable?:""

        // This recurses to any depth, because each child's getData calls getChildData on that
        // child's own children.
        this.child = getChildData(response.menuAction.child)
        this.excludedCountries = response.regions
        this.minVersion = response.minVersion ?: -1
    }


    /**
     * Only the counter changes. No other field is touched.
     */
    fun setCountNotification(count: Int) {
        this.counter_notification = count
    }


    /**
     * The field order here is the wire format, and createFromParcel reads it back positionally.
     * Adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(action)
        // Booleans are written as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if(mps_link) 1 else 0)
        parcel.writeInt(if(login) 1 else 0)
        parcel.writeInt(if(oauth_login)  1 else 0)
        parcel.writeInt(if(not_login) 1 else 0)
        parcel.writeInt(counter_notification)
        // Presence flag, then the value
        isChecked.let { bv -> if (bv == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (bv) 1 else 0) } }
        parcel.writeString(value)
        parcel.writeString(videoId)
        parcel.writeString(defaultVariable)
        // Presence flag, then the size and the items
        child.let { list -> if (list == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(list.size); list.forEach { it.writeToParcel(parcel, flags) } } }
        parcel.writeStringList(excludedCountries)
        parcel.writeInt(minVersion)
        parcel.writeInt(iconResId)
    }

    companion object CREATOR : Parcelable.Creator<SidebarModel> {
        override fun createFromParcel(parcel: Parcel): SidebarModel {
            val icon = parcel.readString()
            // label, description, type, action and defaultVariable come from non-null properties,
            // so a parcel written by writeToParcel has non-null strings in these positions.
            val label = parcel.readString()!!
            val description = parcel.readString()!!
            val type = parcel.readString()!!
            val action = parcel.readString()!!
            val mpsLink = parcel.readInt()!=0
            val login = parcel.readInt()!=0
            val oauthLogin = parcel.readInt()!=0
            val notLogin = parcel.readInt()!=0
            val counterNotification = parcel.readInt()
            // A leading 0 restores null. Otherwise the next int is the value, so a written false
            // (1, 0) reads back as false.
            val isChecked = parcel.readInt().let { val num = it;  if(num == 0)null else (parcel.readInt() != 0)}
            val value = parcel.readString()
            val videoId = parcel.readString()
            val defaultVariable = parcel.readString()!!
            // Each child is rebuilt by calling createFromParcel recursively, which consumes
            // exactly the records writeToParcel wrote for it.
            val child = parcel.readInt().let { val num = it; if (num == 0) null else { val size = parcel.readInt(); ArrayList<SidebarModel>(size).apply { repeat(size){ this.add(createFromParcel(parcel)) } } } }
            val excludedCountries = parcel.createStringArrayList()!!
            val minVersion = parcel.readInt()
            val iconResId = parcel.readInt()
            return SidebarModel(
                icon,
                label,
                description,
                type,
                action,
                mpsLink,
                login,
                oauthLogin,
                notLogin,
                counterNotification,
                isChecked,
                value,
                videoId,
                defaultVariable,
                child,
                excludedCountries,
                minVersion,
                iconResId
            )
        }

        override fun newArray(size: Int): Array<SidebarModel?> {
            return arrayOfNulls(size)
        }
    }

}
