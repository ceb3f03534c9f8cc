// Placeholder for Material's DateValidatorPointForward (its constructor is private): dates from
// the given point on are valid. Only app.parcel.ParcelCreator id 13 names it.
package com.google.android.material.datepicker;

import android.os.Parcel;

public final class d_2 implements CalendarConstraints.DateValidator {
    public final long point;

    public d_2(long point) {
        this.point = point;
    }

    @Override
    public boolean isValid(long date) {
        return date >= point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(point);
    }
}
