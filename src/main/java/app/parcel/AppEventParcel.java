/*
 * Carries an enabled flag, an optional app-event listener and a binder token across a Parcel. The
 * constructor turns the listener binder into an AppEventListener, using the in-process object when
 * there is one and a proxy otherwise. writeToParcel turns the listener back into a binder, so both
 * forms travel the same way.
 */
package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import client.AppEventListener;
import client.AppEventListenerProxy;
import client.AppEventListenerStub;

import safeparcel.ParcelableBase;
import safeparcel.SafeParcelCreator;
import safeparcel.SafeParcelWriter;

public final class AppEventParcel extends ParcelableBase {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new SafeParcelCreator(16);
    public final boolean enabled;
    public final AppEventListener listener;
    public final IBinder binderToken;

    public AppEventParcel(boolean enabled, IBinder listenerBinder, IBinder binderToken) {
        this.enabled = enabled;
        AppEventListener appEventListener = null;
        // A null listener binder leaves listener null, and field 2 is then written as null.
        if (listenerBinder != null) {
            // Reading the stub's static field loads the stub class.
            int marker = AppEventListenerStub.marker;
            // queryLocalInterface returns the local object only when the binder was attached in
            // this process under this descriptor; a remote binder yields null and takes the proxy
            // branch.
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof AppEventListener) {
                appEventListener = (AppEventListener) queryLocalInterface;
            } else {
                appEventListener = new AppEventListenerProxy(listenerBinder);
            }
        }
        this.listener = appEventListener;
        this.binderToken = binderToken;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 to 3 must stay in step with what CREATOR reads back.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        SafeParcelWriter.writeIBinder(parcel, 2, this.listener == null ? null : this.listener.asBinder());
        SafeParcelWriter.writeIBinder(parcel, 3, this.binderToken);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
