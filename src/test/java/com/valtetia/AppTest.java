/*
 * Runs under Robolectric against the application context and checks the packaged app: the launcher
 * activity's splash look, the package metadata against BuildConfig, and every id in R. The
 * launcher test builds whichever class the launch intent names, so it follows the manifest rather
 * than a fixed class. Tests share only the context and need no call order.
 */
package com.valtetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.WindowManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void launcherOpensOnSplash() throws Exception {
    // This is null when no activity is declared as launcher, and the next assert reports that
    // before getComponent is reached.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertNotNull("no launcher entry", launch);
    // setup() takes the activity through create, start and resume, so its window and theme exist
    // before they are read.
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

    TypedValue background = new TypedValue();
    // Passing true follows references, so resourceId names the drawable itself.
    assertTrue(activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true));
    assertEquals(R.drawable.splash, background.resourceId);
    assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    // The theme comes from the resolved manifest entry, not from the running activity.
    assertEquals(R.style.DCloudSplashTheme, activity.getPackageManager()
        .resolveActivity(launch, 0).activityInfo.getThemeResource());
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
  }

  @Test
  public void packageIsWhatBuildConfigSays() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
  }

  @Test
  public void everyIdOfRResolvesToItsTypeAndName() throws Exception {
    Resources resources = context.getResources();
    int count = 0;
    // Each nested class of R is a resource type, and its static int fields are the ids, so getInt
    // takes null.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        count++;
      }
    }
    // Pinning the total makes adding or removing any resource fail here until this number changes.
    assertEquals(125, count);
  }
}
