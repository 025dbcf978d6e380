/*
 * Derives frame timing from the default display's refresh rate and checks how far a frame time
 * strays from the vsync timeline. With no display the rate is taken as -1, supported is false and
 * the timing fields are -1.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

@TargetApi(16)
public final class FrameTimer {

  public final boolean supported;
  public final VsyncSampler sampler;
  public final long frameDurationNanos;
  public final long thresholdNanos;

  public long baseTime;
  public long lastVsync;
  public long lastFrameTime;
  public boolean vsyncSeen;

  public long frameCount;
  public long offsetNanos;
  public long droppedFrames;

  public FrameTimer(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    double defaultDisplayRefreshRate =
        wm.getDefaultDisplay() != null ? wm.getDefaultDisplay().getRefreshRate() : -1d;
    boolean supported = defaultDisplayRefreshRate != -1d;
    this.supported = supported;
    if (supported) {
      sampler = VsyncSampler.INSTANCE;
      // At 60 Hz this gives 16,666,666 ns per frame and a threshold of 13,333,332 ns.
      frameDurationNanos = (long) (1E9 / defaultDisplayRefreshRate);
      thresholdNanos = (frameDurationNanos * 80) / 100; // 80%
    } else {
      sampler = null;
      frameDurationNanos = -1;
      thresholdNanos = -1;
    }
  }

  public final boolean isJittered(long myTimeNanos, long vsyncTimeNanos) {
    // A time counts as jittered when the vsync time after baseTime differs from myTimeNanos minus
    // offsetNanos by more than 20 ms.
    return Math.abs(vsyncTimeNanos - baseTime - (myTimeNanos - offsetNanos))
        > 20_000_000;
  }
}
