/*
 * A callback that registers its stored RegistryAction with whichever Registry it is applied to.
 */
package unnamed;

public final class RegistryInstaller implements RegistryCallback {
  public final RegistryAction action;

  public RegistryInstaller(RegistryAction action) {
    this.action = action;
  }

  @Override
  public void apply(Registry registry) {
    registry.register(action);
  }
}
