/*
 * Sends each payment and wallpaper entity through an Android Parcel with writeParcelable and reads
 * it back with readParcelable, which finds the CREATOR from the written class name. After each
 * value a sentinel int 99 is written. Reading 99 right after the value proves the reader consumed
 * exactly the bytes the writer produced. The read-back value must equal the original, and a
 * sentinel failure names the entity's simple class name. Each Parcel is taken from the pool and
 * recycled once checked.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import app.payment.model.PaymentResult;
import app.wallpaper.entity.WallpaperEntity;

import com.dalmenex.wallpaper4k.payment.entity.CreditCardOrder;
import com.dalmenex.wallpaper4k.payment.entity.Helper;
import com.dalmenex.wallpaper4k.payment.entity.Monitor;
import com.dalmenex.wallpaper4k.payment.entity.OrderEntity;
import com.dalmenex.wallpaper4k.payment.entity.PayPalOrder;
import com.dalmenex.wallpaper4k.payment.entity.PaymentErrorDetails;
import com.dalmenex.wallpaper4k.payment.entity.Product;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

    /** Ids 0–7 and 9: each entity's writer feeds its CREATOR = ParcelCreator(id), found by class. */
    @Test
    public void entitiesRoundTripThroughTheirCreators() {
        Monitor monitor = new Monitor(Arrays.asList("success", "cancel"));
        Helper helper = new Helper("pay", "Paying...");
        // The same Product instance is reused on its own and inside PaymentResult, so it is
        // checked both alone and nested.
        Product product = new Product(3L, "$ 14.99", 14.99f, 50);
        Parcelable[] values = {
                new CreditCardOrder("3ds", "N1", "A1", "http://localhost/pay", monitor, Arrays.asList(helper, helper)),
                helper,
                monitor,
                // Nullable strings (card id, fee, pay time, remark) travel as null.
                new OrderEntity("N1", "R1", 7, 42, null, "A1", "USD", "1.99", null, "1.99", 3, 1, null,
                        "{}", null, "2024-01-01"),
                new PayPalOrder("redirect", "N2", "A2", "http://localhost/pp", monitor, 2),
                new PaymentErrorDetails(402, "declined"),
                product,
                new PaymentResult(1, "A3", "N3", "http://localhost/pay/N3", Arrays.asList("done"), product),
                new WallpaperEntity(30, "http://localhost/img/1.jpg", true),
        };
        for (Parcelable value : values) {
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(value, 0);
            // writeParcelable writes the class name first, so readParcelable can pick the CREATOR
            // for it.
            parcel.writeInt(99); // the reader must stop exactly where the writer did
            // Rewinds to the start before reading, because writing left the position at the end.
            parcel.setDataPosition(0);
            // The test's class loader must be able to load every entity class named in the parcel.
            assertEquals(value, parcel.readParcelable(getClass().getClassLoader()));
            assertEquals(value.getClass().getSimpleName(), 99, parcel.readInt());
            parcel.recycle();
        }
    }
}
