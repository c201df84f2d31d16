// Stand-in for a Play services safe-parcelable request: a text payload written to a parcel.
package apiclient;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRequest implements Parcelable {
    public final String payload;

    public ParcelableRequest(String payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(payload);
    }
}
