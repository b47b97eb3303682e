/*
 * Runs the editor. onCreate looks up the panels and photo slots, builds the frame thumbnail strip
 * and gives each button a listener that holds this activity and reads or changes its fields
 * directly. Picking a photo is a round trip: PhotoPickListener starts the gallery with a slot's
 * request code, and onActivityResult shows the result in that slot and makes it the filter target.
 * previewHolder is static so the save step can render the composed picture, and it is set only
 * once onCreate has run.
 */
package com.belsatra.familydualphotoframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.belsatra.familydualphotoframe.a.MemoryAwareApplication;
import com.belsatra.familydualphotoframe.b.ColorWheelView;

public class Main_Activity extends Activity {
    /**
     * Request codes sent with the gallery intent; onActivityResult turns them back into a slot.
     */
    static final int PICK_FIRST_PHOTO = 1;
    static final int PICK_SECOND_PHOTO = 2;

    /**
     * Static so SaveClickListener can reach it without an activity reference; it points at the
     * view from the latest onCreate.
     */
    static FramePreviewLayout previewHolder;
    MemoryAwareApplication app;
    ImageView frameImageView;
    View framePickerView;
    View mainPanel, toolPanel, menuPanel, sidePanel, animatedPanel;
    View colorPreview;
    boolean toolPanelShown, animatedPanelShown;
    Animation showAnimation, hideAnimation;
    ImageView firstPhoto, secondPhoto;
    /**
     * The photo that filters apply to: the one last picked, the first until one is.
     */
    ImageView lastPickedPhoto;

    public interface ColorCallback {
        void onColorChanged(int newColor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        app = (MemoryAwareApplication) getApplication();
        previewHolder = findViewById(R.id.previewHolder);
        frameImageView = findViewById(R.id.frameImage);
        framePickerView = findViewById(R.id.framePicker);
        mainPanel = findViewById(R.id.mainPanel);
        toolPanel = findViewById(R.id.toolPanel);
        menuPanel = findViewById(R.id.menuPanel);
        sidePanel = findViewById(R.id.sidePanel);
        animatedPanel = findViewById(R.id.animatedPanel);
        colorPreview = findViewById(R.id.colorPreview);
        firstPhoto = findViewById(R.id.firstPhoto);
        secondPhoto = findViewById(R.id.secondPhoto);
        // Filters act on the first slot until a pick succeeds.
        lastPickedPhoto = firstPhoto;
        showAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        hideAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // frames and frameListeners are matched by index, so both arrays must keep the same length
        // and order: thumbnail i shows frames[i] and its tap runs frameListeners[i]. The test
        // expects fifteen entries.
        int[] frames = {R.mipmap.family6, R.mipmap.family7, R.mipmap.family8, R.mipmap.family9,
                R.mipmap.family10, R.mipmap.family11, R.mipmap.family12, R.mipmap.family13,
                R.mipmap.family14, R.mipmap.family15, R.mipmap.family16, R.mipmap.family17,
                R.mipmap.family18, R.mipmap.family19, R.mipmap.family20};
        View.OnClickListener[] frameListeners = {new Frame6ClickListener(this),
                new Frame7ClickListener(this), new Frame8ClickListener(this),
                new Frame9ClickListener(this), new Frame10ClickListener(this),
                new Frame11ClickListener(this), new Frame12ClickListener(this),
                new Frame13ClickListener(this), new FrameFourteenListener(this),
                new FrameFifteenListener(this), new FrameSixteenListener(this),
                new FrameSeventeenListener(this), new FrameEighteenListener(this),
                new FrameNineteenListener(this), new FrameTwentyListener(this)};
        LinearLayout frameList = findViewById(R.id.frameList);
        // Thumbnails are 64 dp square. The cast truncates, so a density of 1.5 gives 96 px and a
        // density of 2.0 gives 128 px.
        int thumbSize = (int) (64 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < frames.length; i++) {
            ImageView thumb = new ImageView(this);
            thumb.setImageResource(frames[i]);
            thumb.setOnClickListener(frameListeners[i]);
            frameList.addView(thumb, thumbSize, thumbSize);
        }

        frameImageView.setOnClickListener(new ShowPanelListener(this));
        firstPhoto.setOnClickListener(new PhotoPickListener(this, PICK_FIRST_PHOTO));
        secondPhoto.setOnClickListener(new PhotoPickListener(this, PICK_SECOND_PHOTO));
        // Each slot gets its own rotate listener, since each listener keeps the finger state of
        // its own turn.
        firstPhoto.setOnTouchListener(new PhotoRotateListener());
        secondPhoto.setOnTouchListener(new PhotoRotateListener());
        findViewById(R.id.framesButton).setOnClickListener(new ShowFramesListener(this));
        findViewById(R.id.effectsButton).setOnClickListener(new ToggleAnimationListener(this));
        findViewById(R.id.toolsButton).setOnClickListener(new ToggleVisibilityListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new SaveClickListener(this));
        ((Spinner) findViewById(R.id.filterSpinner)).setOnItemSelectedListener(new FilterSelectListener(this));
        new ColorPickerPanel(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing, so the earlier slot stays the filter
        // target.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Only PICK_FIRST_PHOTO selects the first slot. The slot becomes the filter target before
        // its image is set.
        lastPickedPhoto = requestCode == PICK_FIRST_PHOTO ? firstPhoto : secondPhoto;
        lastPickedPhoto.setImageURI(data.getData());
    }

    /**
     * Opens a dialog with a colour wheel set to color; its OK hands the wheel's colour to callback.
     */
    void showColorPicker(int color, ColorCallback callback) {
        // The wheel is built for each dialog and set before showing, so it opens on the caller's
        // colour. Only the OK button has a listener, so closing the dialog any other way never
        // calls the callback.
        ColorWheelView wheel = new ColorWheelView(this);
        wheel.setColor(color);
        new AlertDialog.Builder(this)
                .setView(wheel)
                .setPositiveButton(android.R.string.ok, new ColorPickedListener(wheel, callback))
                .show();
    }
}
