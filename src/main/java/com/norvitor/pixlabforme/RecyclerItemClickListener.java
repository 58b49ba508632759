/*
 * Reports single taps on RecyclerView rows to an OnItemClickListener, passing the tapped row's
 * view and adapter position. Every touch over a row is fed to a GestureDetector whose
 * onSingleTapUp returns true. The detector therefore answers true only on the up event that
 * completes a tap.
 */
package com.norvitor.pixlabforme;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
    OnItemClickListener mListener;
    GestureDetector mGestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // With short-circuit order, events outside any row never reach the detector.
        if (child != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(child, view.getChildAdapterPosition(child));
            // Claiming the event keeps the tap from being handled as an ordinary touch on the row.
            return true;
        }
        return false;
    }
}
