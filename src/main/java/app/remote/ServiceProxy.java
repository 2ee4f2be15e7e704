/*
 * Client-side Binder proxy: each call packs its arguments into a Parcel after the ServiceInterface
 * descriptor token and makes a blocking transact on the remote binder with a fixed code. It then
 * rethrows any remote exception via readException and reads an int reply. Both parcels are
 * recycled in finally, whether the call returns or throws. The codes 2, 3, 7, 8 and 11 and the
 * argument order must match the receiving stub exactly.
 */
package app.remote;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import android.support.customtabs.ICustomTabsCallback;
import app.parcel.Data;

public final class ServiceProxy implements ServiceInterface {
   /**
    * Must be set before any call; every method transacts on it directly.
    */
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final boolean hasPermission(ICustomTabsCallback callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
         data.writeStrongInterface(callback);
         // Flag 0 makes the call synchronous, so reply holds the result when transact returns.
         this.remote.transact(3, data, reply, 0);
         reply.readException();
         // Any non-zero int reads as true; e.g. a reply of 2 gives true.
         result = reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }
   public final boolean isServiceReady() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
         data.writeLong(0L);
         this.remote.transact(2, data, reply, 0);
         reply.readException();
         result = reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }
   public final int getResultCode(ICustomTabsCallback callback, String message, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      int result;
      try {
         data.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
         data.writeStrongInterface(callback);
         data.writeString(message);
         // The Bundle is written after the string, in the same order the receiving side must read
         // them.
         Data.writeParcelable(data, extras);
         this.remote.transact(8, data, reply, 0);
         reply.readException();
         // The raw int is returned without conversion.
         result = reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }
   
   public final boolean sendUri(ICustomTabsCallback callback, Uri uri) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
         data.writeStrongInterface(callback);
         Data.writeParcelable(data, uri);
         this.remote.transact(7, data, reply, 0);
         reply.readException();
         result = reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }
   
   public final boolean sendUriWithBundle(ICustomTabsCallback callback, Uri uri, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
         data.writeStrongInterface(callback);
         Data.writeParcelable(data, uri);
         // Uri then Bundle, one after the other; swapping them would misalign the remote read.
         Data.writeParcelable(data, extras);
         this.remote.transact(11, data, reply, 0);
         reply.readException();
         result = reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }
}
