package com.dordelix.videos.latest.collection.Const;

import android.view.View;

/**
 * Callback for taps and long presses on RecyclerView rows, receiving the row's adapter position.
 */
public interface OnItemClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
