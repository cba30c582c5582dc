/*
 * Writes a FloatRecord to a Parcel as its int kind then four floats, an order any reader must
 * match.
 */
package unnamed;

import android.os.Parcel;

public abstract class ParcelUtil {

    public final static void writeToParcel(final FloatRecord input, final Parcel into) {
        into.writeInt(input.kind);
        into.writeFloat(input.value1);
        into.writeFloat(input.value2);
        into.writeFloat(input.value3);
        into.writeFloat(input.value4);
    }
}
