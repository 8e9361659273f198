/*
 * Rebuilds ExErrorActivity.ErrorInfo objects from a Parcel and allocates typed arrays of them, as
 * a Parcelable creator for that class.
 */
package com.welnoren.chatgpt_openai.base.crashreport;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorInfoCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads two strings and then an int, so the values must have been written to the parcel in
      // that same order.
      return new ExErrorActivity.ErrorInfo(parcel.readString(), parcel.readString(), parcel.readInt());
   }

   public final Object[] newArray(int size) {
      return new ExErrorActivity.ErrorInfo[size];
   }
}
