package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    /** Writes value with its own writer and reads it back with ParcelCreator(id). */
    private static Object roundTrip(Parcelable value, int id) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new ParcelCreator(id).createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void paymentEntitiesReadBackWhatTheirParcelizeWritersWrote() {
        Monitor monitor = new Monitor(Arrays.asList("success", "cancel"));
        Helper helper = new Helper("pay", "Paying...");
        Parcelable[] values = {
                new CreditCardOrder("3ds", "N1", "A1", "http://127.0.0.1/pay", monitor, Arrays.asList(helper, helper)),
                helper,
                monitor,
                new OrderEntity("N1", "R1", 7, 42, null, "A1", "USD", "1.99", null, "1.99", 3, 1, null,
                        "{}", null, "2024-01-01"),
                new PayPalOrder("redirect", "N2", "A2", "http://127.0.0.1/pp", monitor, 2),
                new PaymentErrorDetails(402, "declined"),
        };
        for (int id = 0; id < values.length; id++) {
            assertEquals("id " + id, values[id], roundTrip(values[id], id));
        }
    }

    @Test
    public void appTypesTravelThroughTheirCreators() {
        Product product = new Product(3L, "$ 14.99", 14.99f, 50);
        PaymentResult result = new PaymentResult(1, "A3", "N3", "http://127.0.0.1/pay/N3",
                Arrays.asList("done"), product);
        WallpaperEntity wallpaper = new WallpaperEntity(30, "http://127.0.0.1/img/1.jpg", true);
        for (Parcelable value : new Parcelable[] {product, result, wallpaper}) {
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(value, 0);
            parcel.setDataPosition(0);
            assertEquals(value, parcel.readParcelable(getClass().getClassLoader()));
            parcel.recycle();
        }

        // The unlock flag is an int on the wire; any nonzero value reads as locked.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("w");
        parcel.writeInt(2);
        parcel.writeInt(5);
        parcel.setDataPosition(0);
        WallpaperEntity read = (WallpaperEntity) new ParcelCreator(9).createFromParcel(parcel);
        parcel.recycle();
        assertTrue(read.requiresCoins);
        assertEquals(5, read.coinCount);
    }
}
