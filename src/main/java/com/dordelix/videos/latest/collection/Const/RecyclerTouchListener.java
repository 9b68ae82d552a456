/*
 * Converts raw touch events on a RecyclerView into row-level click and long-click callbacks. A
 * GestureDetector classifies the events. Single taps are reported from onInterceptTouchEvent and
 * long presses from the detector's onLongPress, each with the child view under the touch point and
 * its adapter position.
 */
package com.dordelix.videos.latest.collection.Const;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener clicklistener;
    private GestureDetector gestureDetector;

    public RecyclerTouchListener(final Context context, final RecyclerView recyclerView, final OnItemClickListener clickListener) {
        clicklistener = clickListener;
        // Returning true from onSingleTapUp makes the detector report true on the up event of a
        // tap, which onInterceptTouchEvent treats as a click.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a view
                    // that is being removed, so listeners may receive -1.
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Every event is fed to the detector, even when no row is under the finger, so it can
        // track the full down and up sequence.
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (gestureDetector.onTouchEvent(e) && child != null && clicklistener != null) {
            clicklistener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false never claims the gesture, so RecyclerView keeps scrolling and its
        // children keep receiving events; as a result, onTouchEvent below is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
