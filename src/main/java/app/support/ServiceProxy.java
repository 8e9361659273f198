/*
 * Client-side proxy for Room's multi-instance invalidation callback: onInvalidation packs the
 * interface token and string array into a Parcel for the remote binder.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public final class ServiceProxy implements IMultiInstanceInvalidationCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onInvalidation(String[] values) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(IMultiInstanceInvalidationCallback.DESCRIPTOR);
            parcel.writeStringArray(values);
            // Code 1 with a null reply and flag 1 (FLAG_ONEWAY) returns without waiting; the
            // parcel is recycled in finally even if transact throws.
            this.remote.transact(1, parcel, (Parcel) null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
