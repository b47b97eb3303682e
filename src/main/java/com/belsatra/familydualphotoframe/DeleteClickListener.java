/*
 * Opens a cancelable confirmation dialog for deleting the row at the captured position. "Yes"
 * passes this listener to DeleteConfirmListener, and "NO" passes it to CancelDialogListener.
 */
package com.belsatra.familydualphotoframe;

import android.app.AlertDialog;
import android.view.View;

// Delete option listener with confirmation.
class DeleteClickListener implements View.OnClickListener {
    final CreationsAdapter adapter;
    final int position;

    DeleteClickListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Sure to Delete ?");
        // Because the dialog is cancelable, the back key closes it without deleting anything.
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DeleteConfirmListener(this));
        builder.setNegativeButton("NO", new CancelDialogListener(this));
        builder.show();
    }
}
