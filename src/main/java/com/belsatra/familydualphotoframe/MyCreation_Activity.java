/*
 * Backs the saved-pictures screen. listCreations scans the creations folder, and the same list
 * object goes to the adapter, whose row callbacks come back here with a position into it.
 * Creation_Zoom depends on this class's listing order, because onPreview passes only an index
 * through AppConstants.
 */
package com.belsatra.familydualphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the saved pictures; a row opens, shares or deletes its picture.
 */
public class MyCreation_Activity extends Activity implements CreationsAdapter.CreationActionListener {
    ArrayList<String> imagePaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        imagePaths = listCreations();
        RecyclerView creationList = findViewById(R.id.creationList);
        creationList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed this same list object, so positions in its callbacks index
        // imagePaths.
        creationList.setAdapter(new CreationsAdapter(this, this, imagePaths));
    }

    /**
     * The folder the pictures are saved in and listed from.
     */
    static File creationsFolder() {
        // SaveClickListener writes into this folder and the list reads from it, so both sides go
        // through this method.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.appName);
    }

    /**
     * The paths of the saved PNG files, sorted by name, which is the time they were saved.
     */
    static ArrayList<String> listCreations() {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = creationsFolder().listFiles();
        // listFiles returns null when the folder does not exist yet or cannot be read; the result
        // is then an empty list.
        if (files != null) {
            for (File file : files) {
                // The suffix test is case-sensitive, so only lower-case .png names are listed.
                if (file.getName().endsWith(".png")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        // Names follow yyyyMMdd_HHmmss, so string order is time order, oldest first: a picture
        // saved at 10:00:00 sorts before one saved at 11:00:00 on the same day.
        Collections.sort(paths);
        return paths;
    }

    @Override
    public void onPreview(int position) {
        // Creation_Zoom gets no extras; it reads this static index and lists the folder again.
        AppConstants.selectedIndex = position;
        startActivity(new Intent(this, Creation_Zoom.class));
    }

    @Override
    public void onShare(int position) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, AppConstants.shareMessage);
        // The shared stream is a file URI built from the row's absolute path.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePaths.get(position))));
        startActivity(Intent.createChooser(share, getString(R.string.share_via)));
    }
}
