/*
 * Robolectric tests that drive Main_Activity through its real views, using taps, spinner
 * selections, dialog buttons and synthetic multi-touch events, then read pixels to check what is
 * shown. Native graphics mode makes bitmaps hold real pixels, so colours and whole images can be
 * compared. JUnit builds a new instance per test, so each test gets a fresh activity and temporary
 * folder. Steps whose work may be posted to the main looper are followed by an idle before
 * asserting.
 */
package com.belsatra.familydualphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.belsatra.familydualphotoframe.b.ColorWheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * setup takes the activity through creation and resume, so onCreate has wired every listener
     * before a test runs.
     */
    private final Main_Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();

    /**
     * Assumes a BitmapDrawable and samples its middle pixel, for example (50, 30) in a 100 by 60
     * bitmap.
     */
    private static int centrePixel(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Renders the view at its laid-out size into a new bitmap, so the view's size must be
     * non-zero.
     */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Reads the pixel as the view paints it rather than from its drawable, so effects the view
     * applies while drawing are seen.
     */
    private static int centrePixel(View view) {
        return drawn(view).getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /**
     * Taps the photo slot and answers the gallery's request with a picture of one colour.
     */
    private void pickPhoto(ImageView slot, int color) throws IOException {
        // The click goes through PhotoPickListener, and the shadow records the pick intent with
        // its request code; receiveResult then feeds the answer back into onActivityResult under
        // that code.
        slot.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        File picture = Pictures.writePng(folder.newFile(), Pictures.solid(color));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void picksBothPhotosFromTheGallery() throws IOException {
        // Two colours prove that the request codes route each result to its own slot.
        pickPhoto(activity.firstPhoto, Color.BLUE);
        pickPhoto(activity.secondPhoto, Color.GREEN);
        assertEquals(Color.BLUE, centrePixel(activity.firstPhoto.getDrawable()));
        assertEquals(Color.GREEN, centrePixel(activity.secondPhoto.getDrawable()));
    }

    @Test
    public void eachFrameOfTheListShowsItselfAndTheListOpensAgain() {
        LinearLayout frameList = activity.findViewById(R.id.frameList);
        // Fifteen thumbnails, one per entry of the activity's frames array.
        assertEquals(15, frameList.getChildCount());
        for (int i = 0; i < frameList.getChildCount(); i++) {
            ImageView thumb = (ImageView) frameList.getChildAt(i);
            thumb.performClick();
            // Comparing centre pixels checks that the tapped frame, and not another, now fills the
            // frame view.
            assertEquals(centrePixel(thumb.getDrawable()), centrePixel(activity.frameImageView.getDrawable()));
            assertEquals(View.GONE, activity.framePickerView.getVisibility());
            activity.findViewById(R.id.framesButton).performClick();
            assertEquals(View.VISIBLE, activity.framePickerView.getVisibility());
        }
        // After the loop the last frame is shown; its centre differing from the first frame's
        // proves the frame view really changed.
        assertNotEquals(centrePixel(((ImageView) frameList.getChildAt(0)).getDrawable()),
                centrePixel(activity.frameImageView.getDrawable()));
    }

    @Test
    public void panelButtonsShowAndHideTheirPanels() {
        View tools = activity.findViewById(R.id.toolsButton);
        tools.performClick();
        assertEquals(View.VISIBLE, activity.toolPanel.getVisibility());
        // A second tap on the same button hides the panel again, so the button toggles.
        tools.performClick();
        assertEquals(View.GONE, activity.toolPanel.getVisibility());

        View effects = activity.findViewById(R.id.effectsButton);
        effects.performClick();
        assertEquals(View.VISIBLE, activity.animatedPanel.getVisibility());
        effects.performClick();
        assertEquals(View.GONE, activity.animatedPanel.getVisibility());

        effects.performClick();
        // With the effects panel open and the main panel hidden, a tap on the frame image must
        // close the effects panel and bring the main panel back.
        activity.mainPanel.setVisibility(View.GONE);
        activity.frameImageView.performClick();
        assertEquals(View.GONE, activity.animatedPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.mainPanel.getVisibility());
    }

    @Test
    public void theWheelOpensOnTheAccentAndItsColourReachesPreviewAndAccent() {
        // The wheel opens on the application's accent colour, so the blue set here must come back
        // from the wheel.
        activity.app.setAccentColor(Color.BLUE);
        activity.findViewById(R.id.toolsButton).performClick();
        activity.findViewById(R.id.colorButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ColorWheelView wheel = (ColorWheelView) shadowOf(dialog).getView();
        assertEquals(Color.BLUE, wheel.getColor());

        // Changing the wheel before pressing OK checks that the colour is read at the click, not
        // when the dialog opens.
        wheel.setColor(Color.YELLOW);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.YELLOW, ((ColorDrawable) activity.colorPreview.getBackground()).getColor());
        assertEquals(Color.YELLOW, activity.app.getAccentColor());
    }

    @Test
    @Config(qualifiers = "land")
    public void theWheelFitsALandscapeDialogAndRedrawsWholeAfterAResize() {
        activity.findViewById(R.id.toolsButton).performClick();
        activity.findViewById(R.id.colorButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ColorWheelView wheel = (ColorWheelView) shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getView();
        assertTrue(wheel.getHeight() > 0);
        assertTrue(wheel.getHeight() <= ((View) wheel.getParent()).getHeight());

        // After forcing a new size on the shown wheel, its drawing must match a wheel laid out at
        // that size from the start, so nothing drawn for the old size remains.
        wheel.layout(0, 0, 200, 200);
        ColorWheelView fresh = new ColorWheelView(activity);
        fresh.setColor(wheel.getColor());
        fresh.layout(0, 0, 200, 200);
        assertTrue(drawn(fresh).sameAs(drawn(wheel)));
    }

    @Test
    public void choosingAnOffsetStoresItsPosition() {
        ((Spinner) activity.findViewById(R.id.offsetSpinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.app.getOffset());
    }

    @Test
    public void aFilterRecoloursThePhotoLastPicked() throws IOException {
        // Only the second slot has a picture, so it is the last picked and the filter target.
        pickPhoto(activity.secondPhoto, Color.RED);
        ((Spinner) activity.findViewById(R.id.filterSpinner)).setSelection(1);
        // Position 1 is the grey filter in FilterSelectListener's switch; the expected colour has
        // equal channels.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.rgb(54, 54, 54), centrePixel(activity.secondPhoto));
        // The first slot never got a picture and must stay empty.
        assertNull(activity.firstPhoto.getDrawable());
    }

    /**
     * Builds one event with a pointer per x, y pair, with ids counting up from 0, in window
     * coordinates. It sends the event through the decor view so it reaches the photo by normal
     * dispatch; touch(ACTION_MOVE, 10, 20, 30, 40), for example, makes two pointers at (10, 20)
     * and (30, 40).
     */
    private void touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, count,
                properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoFingersTurnThePhotoByTheirAngleAndOneFingerTaps() {
        ImageView photo = activity.firstPhoto;
        int[] location = new int[2];
        photo.getLocationInWindow(location);
        // Centre of the photo in window coordinates, which is what the decor view expects.
        float x = location[0] + photo.getWidth() / 2f, y = location[1] + photo.getHeight() / 2f;
        // ACTION_POINTER_DOWN with pointer index 1 placed in the index bits marks the second
        // finger going down.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

        touch(MotionEvent.ACTION_DOWN, x - 20, y);
        // The fingers sit 40 px apart on a horizontal line, so the start vector is (40, 0).
        touch(secondDown, x - 20, y, x + 20, y);
        // The second finger moves below the first, making the vector (0, 40): a turn of 90
        // degrees.
        touch(MotionEvent.ACTION_MOVE, x - 20, y, x - 20, y + 40);
        // Repeating the same positions adds 0, so the total stays at 90.
        touch(MotionEvent.ACTION_MOVE, x - 20, y, x - 20, y + 40);
        // The up ends the turn as a cancel, so no gallery request may follow.
        touch(MotionEvent.ACTION_UP, x - 20, y);
        assertEquals(90f, photo.getRotation(), 0.01f);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A one-finger tap still reaches the click and opens the gallery.
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void saveWritesTheComposedPictureIntoTheFolderAndShowsIt() {
        activity.findViewById(R.id.saveButton).performClick();

        // The listener reports through AppConstants statics, which the test reads back.
        File saved = new File(AppConstants.savedFilePath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), AppConstants.appName), saved.getParentFile());
        assertEquals(Uri.fromFile(saved), AppConstants.savedFileUri);
        // The saved file must decode to exactly what getPreview draws now.
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).sameAs(Main_Activity.previewHolder.getPreview()));

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(Save_PreViewActivity.class.getName(), preview.getComponent().getClassName());
        // Starting the preview screen with the recorded intent checks that it shows the same saved
        // picture.
        Save_PreViewActivity screen = Robolectric.buildActivity(Save_PreViewActivity.class, preview).setup().get();
        ImageView shown = screen.findViewById(R.id.savedImage);
        assertTrue(((BitmapDrawable) shown.getDrawable()).getBitmap().sameAs(Main_Activity.previewHolder.getPreview()));
    }
}
