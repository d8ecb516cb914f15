/*
 * Rebuilds a ModuleInstallStatusUpdate from a safe-parcel Parcel. Fields 1, 2 and 5 are ints and
 * fields 3 and 4 are boxed Longs, and the constructor takes them in field-id order even though the
 * local names do not follow it.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        // Boxed so that an absent field 3 or 4 reaches the constructor as null rather than 0.
        Long l = null;
        int i3 = 0;
        Long l2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    l = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    l2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order i3, i2, l, l2, i maps to field ids 1, 2, 3, 4, 5.
        return new ModuleInstallStatusUpdate(i3, i2, l, l2, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleInstallStatusUpdate[i];
    }
}
