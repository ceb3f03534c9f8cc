/*
 * Rebuilds objects from a Parcel for 29 numbered types plus a fallback, with each instance serving
 * the one type picked by classId. createFromParcel reads fields in the exact order they were
 * written, since a Parcel carries no field names, and newArray returns a typed array for the same
 * id. The two switches must stay in step: the type an id creates in createFromParcel is the type
 * whose array it allocates in newArray. Any id outside 0 to 28 falls through to ParcelImpl in
 * both.
 */
package app.parcel;

import H0.b_2;

import V.l_2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import app.wallpaper.entity.WallpaperEntity;
import app.payment.model.PaymentResult;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MonthParcels;
import com.google.android.material.datepicker.d_2;
import com.dalmenex.wallpaper4k.payment.entity.CreditCardOrder;
import com.dalmenex.wallpaper4k.payment.entity.Helper;
import com.dalmenex.wallpaper4k.payment.entity.Monitor;
import com.dalmenex.wallpaper4k.payment.entity.OrderEntity;
import com.dalmenex.wallpaper4k.payment.entity.PayPalOrder;
import com.dalmenex.wallpaper4k.payment.entity.PaymentErrorDetails;
import com.dalmenex.wallpaper4k.payment.entity.Product;

import d.j;

import g0.K;
import g0.Q_2;
import g0.V_2;
import g0.c_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import m.P_2;

import n0.h0_2;
import n0.i0_2;
import n0.u_2;

import o1.f_2;

import kotlin.jvm.internal.Intrinsics;

// One creator shared by many Parcelable types; classId selects the type.
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Set once in the constructor and never changed, so an instance always serves one type; it is
    * the only state the class holds.
    */
   public final int classId;

    public ParcelCreator(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
      // Every branch returns directly, so no case falls through into the next.
      switch (this.classId) {
         case 0: {
            // Throws if parcel is null; only some branches make this check, and the rest use the
            // parcel unchecked.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            String fourth = parcel.readString();
            Monitor monitor = Monitor.CREATOR.createFromParcel(parcel);
            // The helper count comes after the Monitor in the stream and sizes the list up front;
            // a negative value makes the ArrayList constructor throw IllegalArgumentException.
            int count = parcel.readInt();
            ArrayList helpers = new ArrayList(count);

            // For a count of 0 the loop adds nothing and the list stays empty.
            for(int index = 0; index != count; ++index) {
               helpers.add(Helper.CREATOR.createFromParcel(parcel));
            }

            return new CreditCardOrder(first, second, third, fourth, monitor, helpers);
         }
         case 1: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String first = parcel.readString();
            String second = parcel.readString();
            return new Helper(first, second);
         }
         case 2:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Monitor(parcel.createStringArrayList());
         case 3:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the stream order is the constructor's
            // parameter order: two strings, two ints, six strings, two ints, four strings.
            // Reordering these arguments changes what is read.
            return new OrderEntity(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         case 4:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The Monitor is read inline through its own creator, between the fourth string and
            // the trailing int.
            return new PayPalOrder(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), Monitor.CREATOR.createFromParcel(parcel), parcel.readInt());
         case 5:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PaymentErrorDetails(parcel.readInt(), parcel.readString());
         case 6: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The stream order is long, int, float, string, while the constructor takes long,
            // text, float, int; the separate locals keep the reads in stream order.
            long longValue = parcel.readLong();
            int intValue = parcel.readInt();
            float floatValue = parcel.readFloat();
            String text = parcel.readString();
            return new Product(longValue, text, floatValue, intValue);
         }
         case 7:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The Product is read last through its own creator, after the string list.
            return new PaymentResult(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), Product.CREATOR.createFromParcel(parcel));
         case 8: {
            // The parcel itself is not checked here, but the key and every extra key and value
            // are, so a null string in the stream throws NullPointerException.
            String key = parcel.readString();
            Intrinsics.checkNotNull(key);
            int count = parcel.readInt();
            // LinkedHashMap keeps entries in parcel order; a repeated key keeps its first position
            // and takes the later value.
            Map extras = new LinkedHashMap(count);

            for(int index = 0; index < count; ++index) {
               String extraKey = parcel.readString();
               Intrinsics.checkNotNull(extraKey);
               String extraValue = parcel.readString();
               Intrinsics.checkNotNull(extraValue);
               extras.put(extraKey, extraValue);
            }

            return new b_2(key, extras);
         }
         case 9: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String text = parcel.readString();
            // Any nonzero int reads as true, so 2 gives true here, unlike the == 1 tests further
            // down.
            boolean flag = parcel.readInt() != 0;
            int intValue = parcel.readInt();
            // The stream order is text, flag, int, but the constructor takes the int first.
            return new WallpaperEntity(intValue, text, flag);
         }
         case 10: {
            // The parcel goes to the constructor first, and c is read from whatever follows.
            l_2 state = new l_2(parcel);
            state.c = parcel.readInt();
            return state;
         }
         case 11: {
            // Fields get starting values first; each preset one (k, m, n, o, v) is then
            // overwritten by a read below.
            W0.b_2 state = new W0.b_2(0);
            state.k = 255;
            state.m = -2;
            state.n = -2;
            state.o = -2;
            state.v = true;
            state.c = parcel.readInt();
            // readSerializable can return null, which the Integer cast keeps as null; an object of
            // another type would throw ClassCastException.
            state.d = (Integer)parcel.readSerializable();
            state.e = (Integer)parcel.readSerializable();
            state.f = (Integer)parcel.readSerializable();
            state.g = (Integer)parcel.readSerializable();
            state.h = (Integer)parcel.readSerializable();
            state.i = (Integer)parcel.readSerializable();
            state.j = (Integer)parcel.readSerializable();
            state.k = parcel.readInt();
            state.l = parcel.readString();
            state.m = parcel.readInt();
            state.n = parcel.readInt();
            state.o = parcel.readInt();
            state.q = parcel.readString();
            state.r = parcel.readString();
            state.s = parcel.readInt();
            state.u = (Integer)parcel.readSerializable();
            state.w = (Integer)parcel.readSerializable();
            state.x = (Integer)parcel.readSerializable();
            state.y = (Integer)parcel.readSerializable();
            state.z = (Integer)parcel.readSerializable();
            state.A = (Integer)parcel.readSerializable();
            state.B = (Integer)parcel.readSerializable();
            // E is read before C and D; this order is part of the stream layout.
            state.E = (Integer)parcel.readSerializable();
            state.C = (Integer)parcel.readSerializable();
            state.D = (Integer)parcel.readSerializable();
            state.v = (Boolean)parcel.readSerializable();
            state.p = (Locale)parcel.readSerializable();
            state.F = (Boolean)parcel.readSerializable();
            return state;
         }
         case 12: {
            // Delegates entirely to that type's own creator.
            return CalendarConstraints.CREATOR.createFromParcel(parcel);
         }
         case 13:
            return new d_2(parcel.readLong());
         case 14:
            // The two ints are read left to right as the first and second arguments.
            return MonthParcels.create(parcel.readInt(), parcel.readInt());
         case 15: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intent intent = null;
            int resultCode = parcel.readInt();
            // An int flag guards the optional Intent: 0 leaves intent null, and any other value
            // reads a full Intent.
            if (parcel.readInt() != 0) {
               intent = Intent.CREATOR.createFromParcel(parcel);
            }

            return new d.a_2(resultCode, intent);
         }
         case 16: {
            Intrinsics.checkNotNullParameter(parcel, "inParcel");
            // The sender is required and checked for null, while the Intent after it may be null;
            // each is looked up with its own class's loader.
            Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
            Intrinsics.checkNotNull(sender);
            return new j((IntentSender)sender, (Intent)parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
         }
         case 17: {
            e1.a_2 state = new e1.a_2(parcel);
            // readValue returns a boxed value or null, so c may be null afterwards.
            state.c = (Integer)parcel.readValue(e1.a_2.class.getClassLoader());
            return state;
         }
         case 18:
            return new g0.b_2(parcel);
         case 19:
            return new c_2(parcel);
         case 20: {
            K info = new K();
            info.c = parcel.readString();
            info.d = parcel.readInt();
            return info;
         }
         case 21: {
            Q_2 state = new Q_2();
            // g, h and i get starting values that are all replaced by the reads below.
            state.g = null;
            state.h = new ArrayList();
            state.i = new ArrayList();
            state.c = parcel.createStringArrayList();
            state.d = parcel.createStringArrayList();
            // e is an array built with g0.b_2's creator, while i and j are typed lists.
            state.e = parcel.createTypedArray(g0.b_2.CREATOR);
            state.f = parcel.readInt();
            state.g = parcel.readString();
            state.h = parcel.createStringArrayList();
            state.i = parcel.createTypedArrayList(c_2.CREATOR);
            state.j = parcel.createTypedArrayList(K.CREATOR);
            return state;
         }
         case 22:
            return new V_2(parcel);
         case 23: {
            m.i state = new m.i();
            state.c = parcel.readInt();
            return state;
         }
         case 24: {
            P_2 state = new P_2(parcel);
            state.c = parcel.readByte() != 0;
            return state;
         }
         case 25: {
            u_2 state = new u_2();
            state.c = parcel.readInt();
            state.d = parcel.readInt();
            // Only exactly 1 counts as true here; 2 gives false.
            state.e = parcel.readInt() == 1;
            return state;
         }
         case 26: {
            h0_2 item = new h0_2();
            item.c = parcel.readInt();
            item.d = parcel.readInt();
            item.f = parcel.readInt() == 1;
            int count = parcel.readInt();
            // A count of 0 or less leaves e unassigned; otherwise the count sizes the array that
            // readIntArray fills.
            if (count > 0) {
               item.e = new int[count];
               parcel.readIntArray(item.e);
            }

            return item;
         }
         case 27: {
            i0_2 state = new i0_2();
            state.c = parcel.readInt();
            state.d = parcel.readInt();
            // Each count is stored even when it is zero, but an array is made only for a positive
            // count, so e and g can be 0 while f and h stay unset.
            int firstCount = parcel.readInt();
            state.e = firstCount;
            if (firstCount > 0) {
               state.f = new int[firstCount];
               parcel.readIntArray(state.f);
            }

            int secondCount = parcel.readInt();
            state.g = secondCount;
            if (secondCount > 0) {
               state.h = new int[secondCount];
               parcel.readIntArray(state.h);
            }

            state.j = parcel.readInt() == 1;
            state.k = parcel.readInt() == 1;
            state.l = parcel.readInt() == 1;
            // The list comes last in the stream, after the three flags, and its elements load
            // through h0_2's class loader.
            state.i = parcel.readArrayList(h0_2.class.getClassLoader());
            return state;
         }
         case 28: {
            f_2 state = new f_2();
            state.c = parcel.readInt();
            state.d = (l1.f_2)parcel.readParcelable(f_2.class.getClassLoader());
            return state;
         }
         default:
            // Any classId outside 0 to 28 lands here.
            return ParcelImpl.CREATOR.createFromParcel(parcel);
      }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each id must map to the type that createFromParcel builds for it; case 14 delegates to
        // MonthParcels, as its create case does.
        switch (this.classId) {
            case 0:
                return new CreditCardOrder[size];
            case 1:
                return new Helper[size];
            case 2:
                return new Monitor[size];
            case 3:
                return new OrderEntity[size];
            case 4:
                return new PayPalOrder[size];
            case 5:
                return new PaymentErrorDetails[size];
            case 6:
                return new Product[size];
            case 7:
                return new PaymentResult[size];
            case 8:
                return new b_2[size];
            case 9:
                return new WallpaperEntity[size];
            case 10:
                return new l_2[size];
            case 11:
                return new W0.b_2[size];
            case 12:
                return new CalendarConstraints[size];
            case 13:
                return new d_2[size];
            case 14:
                return MonthParcels.newArray(size);
            case 15:
                return new d.a_2[size];
            case 16:
                return new j[size];
            case 17:
                return new e1.a_2[size];
            case 18:
                return new g0.b_2[size];
            case 19:
                return new c_2[size];
            case 20:
                return new K[size];
            case 21:
                return new Q_2[size];
            case 22:
                return new V_2[size];
            case 23:
                return new m.i[size];
            case 24:
                return new P_2[size];
            case 25:
                return new u_2[size];
            case 26:
                return new h0_2[size];
            case 27:
                return new i0_2[size];
            case 28:
                return new f_2[size];
            default:
                return new ParcelImpl[size];
      }
   }
}
