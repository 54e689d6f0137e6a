/*
 * Carries one user subscription plan as a parcelable value: name, price, validity dates, status,
 * features and ids. getSubscriptionData overwrites most fields from the first plan in a
 * UserSubscriptionAttributes response, while startedAt, expiredAt and status keep whatever they
 * already held. writeToParcel and the CREATOR companion handle the fields in one fixed order, so
 * the two must change together. The feature list is written as a count followed by each feature's
 * own parcel form.
 */
package tv.mola.app.core.model

import android.os.Parcel
import android.os.Parcelable
import tv.mola.app.core.retrofit.response.UserSubscriptionAttributes

data class SubscriptionModel(
    var name: String = "",
    var id: Int = -1,
    var featureList: List<SubscriptionFeaturesList> = emptyList(),
    var shortDescription: String = "",
    var startedAt: String = "",
    var expiredAt: String = "",
    var unixExpiredAt: Long = 0,
    var price: Float = 0F,
    var status: SubscriptionStatus = SubscriptionStatus.NONE,
    var orderId: String = "",
    var recurringStatus: Int = 0,
    var uom: String = "",
    var priceUnit: String = "",
    var userSubscriptionId: Int = -1,
    var subscriptionGroupId: Int = -1,
) : Parcelable {

    enum class SubscriptionStatus {
        NONE,
        ACTIVE,
        INACTIVE,
        EXPIRED
    }

    /**
     * Takes every plan detail from subscriptions[0]; a null list or a null first entry throws, and
     * an empty list fails on indexing.
     */
    fun getSubscriptionData(info: UserSubscriptionAttributes, userSubsId: Int) {
        id = info.subscriptions!![0]!!.id
        unixExpiredAt = info.unixExpireAt

        info.subscriptions!![0]!!.attributes.apply {
            name = title
            shortDescription = description.miniDescription
            // The qualified receiver is required because the attributes object also has a price,
            // so a bare price would refer to that field on both sides.
            this@SubscriptionModel.price = this.price
        }

        orderId = info.orderId ?: ""
        recurringStatus = info.recurring_status
        priceUnit = info.subscriptions!![0]!!.attributes.priceUnit
        // Only "y" maps to year; "m" and any other code, including an unexpected one, become
        // month.
        uom = when (info.subscriptions!![0]!!.attributes.uom) {
            "m" -> "month"
            "y" -> "year"
            else -> "month"
        }
        val list = arrayListOf<SubscriptionFeaturesList>()
        for (features in info.subscriptions!![0]!!.attributes.description.features) {
            list.add(
                SubscriptionFeaturesList(
                    name = features.name,
                    enabled = features.status
                )
            )
        }
        // Stored as a read-only copy of the built list.
        featureList = list.toList()
        userSubscriptionId = userSubsId

        subscriptionGroupId = info.subscriptions.first().attributes.subscriptionGroupId
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionModel> {
        /**
         * Reads values in exactly the order writeToParcel writes them; any mismatch would shift
         * every later field.
         */
        override fun createFromParcel(parcel: Parcel): SubscriptionModel {
            // The non-null assertions hold because writeToParcel writes only non-null string
            // properties.
            val name = parcel.readString()!!
            val id = parcel.readInt()
            // The feature count comes first; for example, 2 means two feature records follow
            // before shortDescription.
            val size = parcel.readInt()

            val featureList: List<SubscriptionFeaturesList> =
                ArrayList<SubscriptionFeaturesList>(size).apply {
                    repeat(size) {
                        add(SubscriptionFeaturesList.CREATOR.createFromParcel(parcel))
                    }
                }

            val shortDescription = parcel.readString()!!
            val startedAt = parcel.readString()!!
            val expiredAt = parcel.readString()!!
            val unixExpiredAt = parcel.readLong()
            val price = parcel.readFloat()
            // Status travels as its enum name, and valueOf throws on a name that is not in
            // SubscriptionStatus.
            val status = SubscriptionStatus.valueOf(parcel.readString()!!)
            val orderId = parcel.readString()!!
            val recurringStatus = parcel.readInt()
            val uom = parcel.readString()!!
            val priceUnit = parcel.readString()!!
            val userSubscriptionId = parcel.readInt()
            val subscriptionGroupId = parcel.readInt()

            return SubscriptionModel(
                name,
                id,
                featureList,
                shortDescription,
                startedAt,
                expiredAt,
                unixExpiredAt,
                price,
                status,
                orderId,
                recurringStatus,
                uom,
                priceUnit,
                userSubscriptionId,
                subscriptionGroupId,
            )
        }

        override fun newArray(size: Int): Array<out SubscriptionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeInt(id)
            // The count must precede the items so createFromParcel knows how many feature records
            // to read.
            writeInt(featureList.size)
            featureList.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
            writeString(shortDescription)
            writeString(startedAt)
            writeString(expiredAt)
            writeLong(unixExpiredAt)
            writeFloat(price)
            writeString(status.name)
            writeString(orderId)
            writeInt(recurringStatus)
            writeString(uom)
            writeString(priceUnit)
            writeInt(userSubscriptionId)
            writeInt(subscriptionGroupId)
        }
    }

}
