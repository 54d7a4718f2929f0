/*
 * Resolves the app's launcher entry through the package manager and builds whatever activity it
 * names, using that same Intent, then checks that it is MainActivity with its wish field in place.
 */
package com.example.mysecondapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android's launcher would: the MAIN/LAUNCHER activity of the manifest. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherIntentBringsUpTheFirstScreen() throws Exception {
        // Restricting the Intent to this package keeps other apps' launcher entries out of the
        // lookup.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0);
        // The resolved name is loaded as a class; asSubclass throws if it is not an Activity.
        Class<? extends Activity> first =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Pinning the Intent to the resolved component makes the built activity receive the
        // launcher Intent it was found by.
        Activity activity = Robolectric.buildActivity(first, launcher.setClassName(
                info.activityInfo.packageName, info.activityInfo.name)).setup().get();

        assertEquals(MainActivity.class, activity.getClass());
        assertNotNull(activity.findViewById(R.id.wish));
    }
}
