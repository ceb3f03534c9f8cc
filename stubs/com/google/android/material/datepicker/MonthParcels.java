// Bridge to Material's package-private Month for app.parcel.ParcelCreator id 14 (the library's
// own Month parcels use Month.CREATOR; nothing in the app reaches this id).
package com.google.android.material.datepicker;

public final class MonthParcels {
    public static Object create(int year, int month) {
        return Month.create(year, month);
    }

    public static Object[] newArray(int size) {
        return new Month[size];
    }
}
