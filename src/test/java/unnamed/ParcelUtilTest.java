/*
 * Round-trips a FloatRecord through an Android Parcel under Robolectric, checking that
 * ParcelUtil.writeToParcel writes kind as an int, then value1 to value4 as floats, in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelUtilTest {
    @Test
    public void writesKindThenTheFourFloatsInOrder() {
        FloatRecord record = new FloatRecord();
        record.kind = 7;
        record.value1 = 1.5f;
        record.value2 = -2.25f;
        record.value3 = 3.75f;
        record.value4 = 4.125f;
        Parcel parcel = Parcel.obtain();

        ParcelUtil.writeToParcel(record, parcel);
        // Rewinds the parcel so reading starts at the int written first.
        parcel.setDataPosition(0);

        assertEquals(7, parcel.readInt());
        // A zero delta works because 1.5, -2.25, 3.75 and 4.125 are exact binary fractions.
        assertEquals(1.5f, parcel.readFloat(), 0f);
        assertEquals(-2.25f, parcel.readFloat(), 0f);
        assertEquals(3.75f, parcel.readFloat(), 0f);
        assertEquals(4.125f, parcel.readFloat(), 0f);
        parcel.recycle();
    }
}
