package unnamed;

/**
 * Forwards an event of an {@link Exporter} to a session listener.
 */
public final class ExporterCallback implements CallbackSet.TaskListener {
  public final Exporter owner;
  public final ExportParams params;

  public ExporterCallback(Exporter owner, ExportParams params) {
    this.owner = owner;
    this.params = params;
  }

  @Override
  public final void accept(Object o) {
    ((ExportSession.Listener) o).onEvent(owner.target, params);
  }
}
