package com.ralvitia.android.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.view.GestureDetectorCompat;

/**
 * <p>
 * Motion Layout that only lets touch gestures drive its transitions
 * when they start inside the player background view.
 * <p>
 */
public class PlayerScreenMotionLayout extends MotionLayout {

  /**
   * Sees every event before the hit test, so a tap is reported even when the gesture is not
   * forwarded to the transition.
   */
  public final GestureDetectorCompat gestureDetector;
  public final Rect hitRect = new Rect();
  /**
   * Whether the current gesture started inside the background view.
   */
  public boolean touchInside = false;

  public View backgroundView;

  public PlayerScreenMotionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // A single tap calls transitionToEnd() and returns false, which leaves the event unconsumed as far as the
    // listener is concerned.
    this.gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        transitionToEnd();
        return false;
      }
    });

    // reset touch tracking once a transition completes
    final TransitionListener subscription = new TransitionListener() {
      @Override public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {}
      @Override public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {}
      @Override public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {}

      // a transition was completed
      @Override public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // reset touch event
        touchInside = false;
      }
    };
    // The listener list may not exist yet during construction; adding the listener creates it.
    addTransitionListener(subscription);
  }

  /**
   * Events are forwarded to super only while the gesture that started inside the background view
   * is in progress.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // forward all motion events to gesture detector
    gestureDetector.onTouchEvent(event);

    // Up and cancel always reach super so a transition in progress can settle, and they clear the
    // flag for the next gesture.
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_UP
        || action == MotionEvent.ACTION_CANCEL) {
      touchInside = false;
      return super.onTouchEvent(event);
    }

    // helper to essentially filter motion events inside
    // our background area
    if (!touchInside) {
      // The hit test runs only until a hit; once inside, later moves are forwarded even when they
      // leave the background area.
      backgroundView.getHitRect(hitRect);
      touchInside = hitRect.contains((int)event.getX(), (int)event.getY());
    }

    // only forward to super if the gesture started inside the background
    return touchInside && super.onTouchEvent(event);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The background view is looked up on attach; until then a touch on the layout would find it
    // null.
    this.backgroundView = findViewById(com.ralvitia.android.R.id.playerBackgroundView);
  }

}
