package app.image;

import android.graphics.Paint;

/**
 * Holds one shared Paint, so any change to it affects every user.
 */
public abstract class Paints
{
    // anti-aliased paint with bitmap filtering
    public static final Paint paint = new Paint(3);
}
