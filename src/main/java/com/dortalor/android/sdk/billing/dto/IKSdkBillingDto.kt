/*
 * Wraps a screen name and an optional list of IKSdkBillingDataDto for Parcel transfer.
 * writeToParcel writes the screen, then a presence flag, then the list size and each item through
 * the item's own writer. Creator reads the same sequence back and rebuilds each item through
 * IKSdkBillingDataDto.CREATOR. equals and hashCode compare by screen and by list contents.
 */
package com.dortalor.android.sdk.billing.dto

import android.os.Parcel
import android.os.Parcelable

class IKSdkBillingDto(
    val screen: String?,
    val data: ArrayList<IKSdkBillingDataDto>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screen)
        // The 0/1 flag keeps a null list distinct from an empty one: null writes only 0, while an
        // empty list writes 1 and then size 0.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            data.forEach { payload ->
                payload.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IKSdkBillingDto) return false

        if (screen != other.screen) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screen?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IKSdkBillingDto(screen=$screen, data=$data)"
    }

    class Creator : Parcelable.Creator<IKSdkBillingDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkBillingDto {
            val screen = parcel.readString()
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Example: flag 1 followed by size 2 gives an ArrayList presized to 2, which then
                // holds two items read one after the other.
                ArrayList<IKSdkBillingDataDto>(size).apply {
                    repeat(size) {
                        add(IKSdkBillingDataDto.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return IKSdkBillingDto(screen, data)
        }

        override fun newArray(size: Int): Array<IKSdkBillingDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IKSdkBillingDto> = Creator()
    }
}
