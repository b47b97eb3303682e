/*
 * Binds a list of saved image file paths to RecyclerView rows, and each row shows the image, the
 * app name plus the file name, and the size in kilobytes. Each bind attaches new click listeners
 * that hold this adapter and the row position. Preview and share call back into the
 * CreationActionListener. Delete goes through a confirmation dialog whose handler calls
 * removeFromMediaStore, removes the path from imagePaths and refreshes the whole list.
 */
package com.belsatra.familydualphotoframe;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class CreationsAdapter extends RecyclerView.Adapter<CreationsAdapter.CreationViewHolder> {
    /**
     * DeleteClickListener also uses this context to build its AlertDialog, and
     * DeleteConfirmListener uses it for toasts and the content resolver.
     */
    public Context context;
    CreationActionListener listener;
    /**
     * The constructor stores the caller's own list, so deletions made through this adapter shrink
     * the caller's list too.
     */
    ArrayList<String> imagePaths;
    CreationsAdapter nestedAdapter;
    SparseBooleanArray checkedStates;
    ArrayList<String> selectedPaths = new ArrayList<>();


    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    public CreationsAdapter(Context context, CreationActionListener listener, ArrayList<String> imagePaths) {
        this.context = context;
        this.listener = listener;
        this.imagePaths = imagePaths;
        this.checkedStates = new SparseBooleanArray(selectedPaths.size());
    }

    /**
     * ViewHolder holding the views of one creation item.
     */
    public class CreationViewHolder extends RecyclerView.ViewHolder {
        final CreationsAdapter adapter;
        ImageView imageView, shareButton, deleteButton;
        TextView  sizeText, nameText;
        String displayName;

        public CreationViewHolder(CreationsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.imageView =  itemView.findViewById(R.id.iv_creationimage);
            this.shareButton =  itemView.findViewById(R.id.imgShare);
            this.deleteButton =  itemView.findViewById(R.id.imgDelete);
            this.sizeText =  itemView.findViewById(R.id.img_size);
            this.nameText =  itemView.findViewById(R.id.img_name );

        }
    }

    /**
     * Removes the file's entry from the MediaStore.
     */
    public void removeFromMediaStore(ContentResolver resolver, File file) {
        // The canonical form resolves links and relative parts; if resolving throws IOException,
        // the absolute path is used instead so the query still has a value.
        String canonicalPath = null;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        Uri galleryUri = MediaStore.Files.getContentUri("external");
        // Only MediaStore rows whose DATA column equals the path exactly are deleted, so a stored
        // path that is spelled differently does not match.
        int rowsDeleted = resolver.delete(galleryUri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});

        // Retries with the absolute path only when the first delete matched no row and the two
        // spellings differ, as with a path through a symbolic link; the scan broadcast is sent
        // only on this retry.
        if (rowsDeleted == 0 && !file.getAbsolutePath().equals(canonicalPath)) {
            resolver.delete(galleryUri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, galleryUri));
        }
    }

    @Override
    public void onBindViewHolder(CreationViewHolder holder, int position) {
        int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;

        holder.imageView.setImageURI(Uri.parse(imagePaths.get(position)));
        // Listeners are recreated on every bind so that they carry the current position; after a
        // deletion, the full rebind is what updates them.
        holder.imageView.setOnClickListener( new PreviewClickListener(this,position));
        holder.shareButton.setOnClickListener( new ShareClickListener(this,position));
        holder.deleteButton.setOnClickListener( new DeleteClickListener(this,position));
        String imageFileName = new File(imagePaths.get(position)).getName();
        holder.displayName = AppConstants.appName+" "+imageFileName;
        holder.nameText.setText(holder.displayName);
        // Integer division truncates: 1,500 bytes show as 1 KB, and any file under 1,024 bytes, or
        // a missing file whose length is 0, shows as 0 KB.
        long imageLengthInKB = new File(imagePaths.get(position)).length() / 1024L;
        holder.sizeText.setText(String.valueOf(imageLengthInKB) + " KB");
    }

    @Override
    public CreationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CreationViewHolder(this,LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mycreation_items, viewGroup, false));
    }

    /**
     * Interface for user-triggered image actions like preview and share.
     */
    public interface CreationActionListener {
        void onShare(int position);
        void onPreview(int position);
    }
}
