package unnamed;

/**
 * Five counters together with a {@link PacketTimers} instance.
 */
public final class PacketStats {

  /**
   * The timers instance is created with the stats and never replaced. The counters start at 0.
   */
  public final PacketTimers timers = new PacketTimers();
  public int totalCount;
  public int dropCount;
  public int sentCount;
  public int lostCount;
  public int retryCount;

}
