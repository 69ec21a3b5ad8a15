package com.valtetia;

import android.app.Activity;

/** The launcher: it opens on DCloudSplashTheme, whose window background is the splash. */
public class SplashActivity extends Activity {
}
