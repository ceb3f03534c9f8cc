/*
 * Value pairing a drawable with whether it came from cache.
 */
package app.image;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableResult
{
    public final Drawable drawable;
    public final boolean fromCache;

    /**
     * The constructor accepts only a BitmapDrawable, while the field is typed as the wider
     * Drawable.
     */
    public DrawableResult(BitmapDrawable drawable, boolean fromCache)
    {
        this.drawable = drawable;
        this.fromCache = fromCache;
    }

    /**
     * Equal when Intrinsics.areEqual accepts both drawables and the fromCache flags agree.
     */
    public boolean equals(Object obj)
    {
        boolean flag;
        if (this == obj)
        {
            flag = true;
            return flag;
        }
        else
        {
            flag = false;
            if (obj instanceof DrawableResult)
            {
                DrawableResult drawableresult = (DrawableResult)obj;
                if (Intrinsics.areEqual(drawable, drawableresult.drawable) && fromCache == drawableresult.fromCache)
                {
                    return true;
                }
            }
        }
        return flag;
    }

    public int hashCode()
    {
        // Boolean.hashCode gives 1231 for true and 1237 for false, added to 31 times the
        // drawable's hash, matching the two fields equals compares.
        return Boolean.hashCode(fromCache) + drawable.hashCode() * 31;
    }

}
