/*
 * Provider that builds a new Pipeline on each get from four injected providers.
 */
package unnamed;

import android.content.Context;

public final class PipelineComponentFactory implements ValueProvider {
  public final InjectionProvider<Context> contextProvider;

  public final InjectionProvider<Settings> settingsProvider;

  public final InjectionProvider<Session> sessionProvider;

  public final InjectionProvider<Tracker> executorProvider;

  public PipelineComponentFactory(
      InjectionProvider<Context> contextProvider,
      InjectionProvider<Settings> settingsProvider,
      InjectionProvider<Session> sessionProvider,
      InjectionProvider<Tracker> executorProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    // The context, settings and session providers are cast to ContextSource, SettingsSource and
    // SessionSource, so passing any other type throws ClassCastException. The tracker is taken
    // from the fourth provider's own get.
    return new Pipeline(
        ((ContextSource) contextProvider).provideContext(),
        ((SettingsSource) settingsProvider).provideSettings(),
        ((SessionSource) sessionProvider).get(),
        executorProvider.get());
  }
}
