/*
 * Carries one billing item's product id, type, position and display texts through a Parcel, which
 * stores no field names, so writeToParcel and Creator.createFromParcel must handle the six strings
 * in the same order.
 */
package com.dortalor.android.sdk.billing.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IKSdkBillingDataDto(
    var productId: String? = null,
    var type: String? = null,
    var position: String? = null,
    var title: String? = null,
    var description: String? = null,
    var buttonTitle: String? = null,
) : Parcelable {

    /**
     * Write order is productId, type, position, title, description, buttonTitle, and the Creator
     * passes the values to the constructor by position in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(type)
        dest.writeString(position)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(buttonTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IKSdkBillingDataDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkBillingDataDto {
            return IKSdkBillingDataDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IKSdkBillingDataDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * runtime looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IKSdkBillingDataDto> = Creator()
    }
}
