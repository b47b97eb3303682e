/*
 * Robolectric tests for the saved-pictures screen, with two real PNGs in the creations folder: one
 * solid green and one of random noise, large enough to show a non-zero size. A test
 * ContentProvider registered under the MediaStore authority records delete requests, so the delete
 * flow can be checked without a device media database. Each test starts from the list after the
 * setup method has laid it out.
 */
package com.belsatra.familydualphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationActivityTest {
    /**
     * The device's MediaStore, as far as a delete goes: it records the rows asked for.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Paths taken from the first selection argument of each delete, in call order.
         */
        final List<String> deletedPaths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Fails the test if a delete targets anything but the external files table.
            assertEquals(MediaStore.Files.getContentUri("external"), uri);
            deletedPaths.add(selectionArgs[0]);
            // Reports one row deleted.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Queries, inserts and updates are not expected here and do nothing.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Registering under MediaStore.AUTHORITY routes the app's MediaStore deletes to this provider
     * during the test.
     */
    private final MediaStoreProvider mediaStore = Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY).get();
    private File first, second;
    private Bitmap secondPicture;
    private MyCreation_Activity screen;
    private RecyclerView list;

    @Before
    public void saveTwoPicturesAndOpenTheList() throws IOException {
        // The two names differ only in the time part, so listCreations puts this green file at row
        // 0 and the noise file at row 1.
        first = Pictures.writePng(new File(MyCreation_Activity.creationsFolder(), "20261215_100000.png"), Pictures.solid(Color.GREEN));
        // Noise does not compress, so this file is a few KB.
        int[] noise = new int[40 * 40];
        // A fixed seed makes the noise, and therefore the file size, the same on every run.
        Random random = new Random(7);
        for (int i = 0; i < noise.length; i++) {
            // Setting the top byte makes every pixel fully opaque.
            noise[i] = random.nextInt() | 0xFF000000;
        }
        secondPicture = Bitmap.createBitmap(noise, 40, 40, Bitmap.Config.ARGB_8888);
        second = Pictures.writePng(new File(MyCreation_Activity.creationsFolder(), "20261215_110000.png"), secondPicture);
        screen = Robolectric.buildActivity(MyCreation_Activity.class).setup().get();
        list = screen.findViewById(R.id.creationList);
        // Lets the RecyclerView lay out its rows before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Row indexes match the sorted list while both rows are on screen.
     */
    private TextView rowText(int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void listsEachSavedPictureWithNameAndSize() {
        assertEquals(2, list.getChildCount());
        // Sizes are shown in whole kilobytes by integer division, so a file under 1024 bytes would
        // read 0 KB; 5000 bytes, for example, shows as 4 KB.
        assertTrue(second.length() >= 1024);
        assertEquals(second.length() / 1024 + " KB", rowText(1, R.id.img_size).getText().toString());
        // Row names are the app name, a space and the file name.
        assertEquals(AppConstants.appName + " " + first.getName(), rowText(0, R.id.img_name).getText().toString());
        assertEquals(AppConstants.appName + " " + second.getName(), rowText(1, R.id.img_name).getText().toString());
    }

    @Test
    public void aTapOnAPictureOpensItLarge() {
        // Tapping row 1's image must store index 1, and the zoom screen must then show the noise
        // picture at that index.
        list.getChildAt(1).findViewById(R.id.iv_creationimage).performClick();
        assertEquals(1, AppConstants.selectedIndex);
        Intent zoom = shadowOf(screen).getNextStartedActivity();
        assertEquals(Creation_Zoom.class.getName(), zoom.getComponent().getClassName());
        Creation_Zoom zoomed = Robolectric.buildActivity(Creation_Zoom.class, zoom).setup().get();
        ImageView shown = zoomed.findViewById(R.id.zoomImage);
        assertTrue(((BitmapDrawable) shown.getDrawable()).getBitmap().sameAs(secondPicture));

        // Back on the zoom screen must end in finish.
        zoomed.onBackPressed();
        assertTrue(zoomed.isFinishing());
    }

    @Test
    public void shareSendsThatPictureToAChosenApp() {
        list.getChildAt(1).findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream must be a file URI of the second picture, matching the row tapped.
        assertEquals(Uri.fromFile(second), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(AppConstants.shareMessage, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Taps the first row's delete button, answers the confirmation with the given button and
     * drains the looper so the list updates.
     */
    private void deleteFirstRowAnswering(int button) {
        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteAsksAndOnlyYesRemovesThePicture() throws IOException {
        deleteFirstRowAnswering(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list.getChildCount());
        // No answer but yes may touch the MediaStore.
        assertTrue(mediaStore.deletedPaths.isEmpty());

        deleteFirstRowAnswering(DialogInterface.BUTTON_POSITIVE);
        // The MediaStore receives the canonical path of the first file; a toast confirms the
        // delete and one row remains.
        assertEquals(Collections.singletonList(first.getCanonicalPath()), mediaStore.deletedPaths);
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getChildCount());
        // The remaining row shows the second file's size, which proves the deleted row was the
        // first.
        assertEquals(second.length() / 1024 + " KB", rowText(0, R.id.img_size).getText().toString());
    }
}
