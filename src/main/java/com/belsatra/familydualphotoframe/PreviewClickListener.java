/*
 * Passes a tap on a row's image to the adapter's CreationActionListener.onPreview, using the
 * position captured when the row was bound.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

// Handler when user wants to preview a creation.
class PreviewClickListener implements View.OnClickListener {
    final CreationsAdapter adapter;
    final int position;

    PreviewClickListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onPreview(position);
    }
}
