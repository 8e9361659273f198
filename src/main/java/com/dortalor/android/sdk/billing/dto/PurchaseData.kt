/*
 * Holds one purchase record (order, product, time, state, token, renewal flag and account ids) and
 * flattens it into a Parcel. writeToParcel and Creator.createFromParcel must keep the same field
 * order, because the constructor receives the values by position. Nullable fields that are not
 * strings get explicit encodings: the Date goes through Serializable, and the state enum is
 * written as a presence flag plus its name.
 */
package com.dortalor.android.sdk.billing.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class PurchaseData(
    var orderId: String? = null,
    var packageName: String? = null,
    var productId: String? = null,
    var purchaseTime: Date? = null,
    var purchaseState: PurchaseState? = null,
    private val developerPayload: String? = null,
    var purchaseToken: String? = null,
    var autoRenewing: Boolean = false,
    var obfuscatedExternalAccountId: String? = null,
    var obfuscatedExternalProfileId: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(packageName)
        dest.writeString(productId)
        dest.writeSerializable(purchaseTime)

        // Copying the var into a local lets Kotlin smart-cast it to non-null for the name access.
        val purchaseState = this.purchaseState
        if (purchaseState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(purchaseState.name)
        }

        dest.writeString(developerPayload)
        dest.writeString(purchaseToken)
        // The Boolean is written as an int: true writes 1, and the reader treats any non-zero
        // value as true.
        dest.writeInt(if (autoRenewing) 1 else 0)
        dest.writeString(obfuscatedExternalAccountId)
        dest.writeString(obfuscatedExternalProfileId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PurchaseData> {
        override fun createFromParcel(parcel: Parcel): PurchaseData {
            return PurchaseData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the enum name written by writeToParcel, and valueOf throws if the name
                    // does not match a PurchaseState constant.
                    PurchaseState.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PurchaseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseData> = Creator()
    }
}
