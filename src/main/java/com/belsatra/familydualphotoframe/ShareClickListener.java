/*
 * Passes a tap on a row's share button to the adapter's CreationActionListener.onShare, using the
 * position captured when the row was bound.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

// Handler for image sharing action.
class ShareClickListener implements View.OnClickListener {
    final CreationsAdapter adapter;
    final int position;

    ShareClickListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onShare(position);
    }
}
