/*
 * Runnable that logs how long a Signal took. When run, it reads the current time from the shared
 * AppEnvironment clock and logs the signal's class name with the milliseconds since the start time
 * given at construction.
 */
package unnamed;

public final class SignalRuntimeLogger
        implements Runnable {
  public SignalRuntimeLogger(Signal signal, long startTimeMillis) {
    this.signal = signal;
    this.startTimeMillis = startTimeMillis;
  }

  public final Signal signal;
  public final long startTimeMillis;

  @Override
  public final void run() {
    var signal = this.signal;
    var startTimeMillis = this.startTimeMillis;
    var className = signal.getClass().getCanonicalName();
    // This is the clock's current time, not a duration; the log line subtracts startTimeMillis, so
    // a clock reading of 1,500 against a start of 1,200 logs 300.
    var elapsedTimeMillis = AppEnvironment.instance.clock.currentTimeMillis();

    AdsLog.debug(new StringBuilder(String.valueOf(className).length() + 40).append("Signal runtime : ")
            .append(className).append(" = ").append(elapsedTimeMillis - startTimeMillis).toString());
  }
}
