package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import id.ParcelHelper;

/**
 * Id 1 is the int and id 2 the boolean, the reverse of ModuleAvailabilityResponseCreator.
 */
public final class ModuleInstallResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids are matched on the low 16 bits; anything else goes to skipUnknownField.
            switch ((char) readInt) {
                case 1:
                    i = ParcelHelper.readInt(readInt, parcel);
                    break;
                case 2:
                    z = ParcelHelper.readBoolean(readInt, parcel);
                    break;
                default:
                    ParcelHelper.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelHelper.checkEnd(end, parcel);
        // Absent fields stay 0 and false.
        return new ModuleInstallResponse(i, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleInstallResponse[i];
    }
}
