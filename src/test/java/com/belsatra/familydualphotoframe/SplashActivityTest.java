/*
 * Drives the splash screen through its buttons under Robolectric and checks which activity or
 * store page each one opens. It also checks the toast shown when nothing can open the store page.
 * A fresh splash activity is built for every test, because JUnit makes a new instance per test
 * method.
 */
package com.belsatra.familydualphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.belsatra.familydualphotoframe.a.MemoryAwareApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();

    private Intent clickAndGetStarted(int buttonId) {
        splash.findViewById(buttonId).performClick();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void appStartsOnTheSplashScreen() {
        Intent launch = splash.getPackageManager().getLaunchIntentForPackage(splash.getPackageName());
        assertEquals(Splash_Activity.class.getName(), launch.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof MemoryAwareApplication);
    }

    @Test
    public void startOpensTheEditorWhenTheAdCloses() {
        // The started intent is read right after the click, so the editor has to be started within
        // the click itself for this to pass.
        assertEquals(Main_Activity.class.getName(), clickAndGetStarted(R.id.startButton).getComponent().getClassName());
    }

    @Test
    public void rateAndMoreAppsOpenTheStorePage() {
        for (int button : new int[]{R.id.rateButton, R.id.moreAppsButton}) {
            Intent opened = clickAndGetStarted(button);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(Uri.parse(AppConstants.appStoreUrl), opened.getData());
        }
    }

    @Test
    public void rateAndMoreAppsToastWhenNoAppHandlesTheStorePage() {
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves. The buttons must turn that exception into a toast for the
        // count below to reach two.
        shadowOf(splash.getApplication()).checkActivities(true);
        splash.findViewById(R.id.rateButton).performClick();
        splash.findViewById(R.id.moreAppsButton).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCreationsOpensTheCreationsList() {
        assertEquals(MyCreation_Activity.class.getName(), clickAndGetStarted(R.id.myCreationsButton).getComponent().getClassName());
    }
}
