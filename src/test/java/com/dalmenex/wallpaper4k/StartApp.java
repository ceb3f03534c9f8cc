/*
 * Starts the app's launcher screen under Robolectric with native graphics, checks that the welcome
 * card is shown and saves a drawing of the window as a PNG. The launcher activity is not named in
 * the test: it is found by resolving a MAIN and LAUNCHER intent for the app's package, so it
 * follows the manifest. The backend is started first, before any screen is built.
 */
package com.dalmenex.wallpaper4k;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import backend.BackendStandIn;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): boots the app through its Application class with the backend stand-in on
 * localhost, launches the manifest's launcher activity and writes what it shows to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Started before the activity is built, so the app's HTTP clients can reach it during
        // start.
        BackendStandIn.shared();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // resolveActivity returns null when no activity in the package matches, and the assertion
        // below reports that.
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher activity", info);
        Class<?> activityClass = Class.forName(info.activityInfo.name);
        // setClassName makes the launcher intent explicit, so buildActivity starts the resolved
        // class with the intent a launcher would send.
        android.app.Activity activity = Robolectric.buildActivity(activityClass.asSubclass(android.app.Activity.class),
                launcher.setClassName(context, info.activityInfo.name)).setup().get();

        // The welcome screen's card is in the activity's content.
        assertNotNull(activity.findViewById(android.R.id.content).findViewById(R.id.card_start));

        // The decor view is drawn so the capture holds the whole window. It is measured and laid
        // out at 1080 by 1920 by hand, because no layout pass happens on its own here.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Under the NATIVE graphics mode, draw() puts real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // The relative path is resolved against the working directory, and mkdirs creates target
        // when it is missing.
        File out = new File("target/start-screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Launched " + info.activityInfo.name + "; screen written to " + out.getAbsolutePath());
    }
}
