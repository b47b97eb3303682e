/*
 * Runs when the delete dialog's positive button is pressed. If the file at the captured position
 * exists, it clears the MediaStore entry, shows a toast, drops the path from the adapter's list
 * and rebinds every row.
 */
package com.belsatra.familydualphotoframe;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

// Delete confirmation listener for removing image files.
class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener clickListener;

    DeleteConfirmListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (new File(clickListener.adapter.imagePaths.get(clickListener.position)).exists()) {
                clickListener.adapter.removeFromMediaStore(clickListener.adapter.context.getContentResolver(), new File(clickListener.adapter.imagePaths.get(clickListener.position)));
                Toast.makeText(clickListener.adapter.context, "Image deleted", Toast.LENGTH_SHORT).show();
                // This must come after removeFromMediaStore, which reads the path at this position
                // from the same list.
                clickListener.adapter.imagePaths.remove(clickListener.position);
                // A full refresh rebinds every row, so later rows get listeners with their shifted
                // positions; after deleting index 2, for example, the former index 3 binds as 2.
                clickListener.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the dialog closes even when the file is missing or a step
        // above throws.
        dialog.dismiss();
    }
}
