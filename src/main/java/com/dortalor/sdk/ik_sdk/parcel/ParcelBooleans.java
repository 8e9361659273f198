/*
 * Writes a marker int, then the Boolean as 1 or 0, into a Parcel; a null value throws on unboxing.
 */
package com.dortalor.sdk.ik_sdk.parcel;

import android.os.Parcel;

public abstract class ParcelBooleans {
   public static void writeBooleanValue(Parcel parcel, int marker, Boolean value) {
      parcel.writeInt(marker);
      parcel.writeInt(value.booleanValue() ? 1 : 0);
   }
}
