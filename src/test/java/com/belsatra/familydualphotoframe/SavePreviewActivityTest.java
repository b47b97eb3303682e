/*
 * Checks the save-preview screen's buttons under Robolectric. Each test first writes a blue PNG to
 * a temporary folder and points the shared AppConstants path and Uri at it. It then builds the
 * activity, clicks a button, and inspects the intent that was started or the toast that was shown.
 * Share intents must carry the saved file's Uri as their stream. A send aimed at one package goes
 * out only when the shadow package manager lists that app as installed.
 */
package com.belsatra.familydualphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavePreviewActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File saved;
    private Save_PreViewActivity screen;

    @Before
    public void openTheSavedPicture() throws IOException {
        saved = Pictures.writePng(folder.newFile(), Pictures.solid(Color.BLUE));
        // The statics are set before buildActivity because setup() runs onCreate straight away,
        // which may already read them.
        AppConstants.savedFilePath = saved.getAbsolutePath();
        AppConstants.savedFileUri = Uri.fromFile(saved);
        screen = Robolectric.buildActivity(Save_PreViewActivity.class).setup().get();
    }

    /**
     * Gives null when the click started nothing; each call consumes one recorded intent, so every
     * click needs its own read.
     */
    private Intent click(int buttonId) {
        screen.findViewById(buttonId).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private void assertSendsThePicture(Intent share) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void whatsAppAndTwitterSendThePictureToTheirInstalledApp() {
        // Robolectric's package manager starts empty, so without these installs neither package is
        // found, which the toast test below relies on.
        for (String packageName : new String[]{"com.whatsapp", "com.twitter.android"}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = packageName;
            shadowOf(screen.getPackageManager()).installPackage(installed);
        }
        Intent toWhatsApp = click(R.id.whatsappButton);
        assertSendsThePicture(toWhatsApp);
        assertEquals("com.whatsapp", toWhatsApp.getPackage());
        Intent toTwitter = click(R.id.twitterButton);
        assertSendsThePicture(toTwitter);
        assertEquals("com.twitter.android", toTwitter.getPackage());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void whatsAppAndTwitterToastWhenTheirAppIsNotInstalled() {
        assertEquals(null, click(R.id.whatsappButton));
        assertEquals("Please Install Whastapp", ShadowToast.getTextOfLatestToast());
        assertEquals(null, click(R.id.twitterButton));
        assertEquals("Please Install Twitter", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsThePictureToAnyApp() {
        Intent share = click(R.id.shareButton);
        assertSendsThePicture(share);
        assertEquals(null, share.getPackage());
    }

    @Test
    public void backLeavesThroughTheAd() {
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
