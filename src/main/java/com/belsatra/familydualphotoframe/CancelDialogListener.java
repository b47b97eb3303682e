/*
 * Handles the negative button of the delete confirmation dialog by only dismissing it, so the file
 * and the list stay untouched.
 */
package com.belsatra.familydualphotoframe;

import android.content.DialogInterface;

// Cancel listener for delete action dialog.
class CancelDialogListener implements DialogInterface.OnClickListener {
    final DeleteClickListener clickListener;

    CancelDialogListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
