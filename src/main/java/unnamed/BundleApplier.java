/*
 * Holds a Bundle and applies it to whichever AnalyticsService the action is run against.
 */
package unnamed;

import android.os.Bundle;

public final class BundleApplier implements ServiceAction {
	public final Bundle bundle;
	
	public BundleApplier(Bundle bundle) {
		this.bundle = bundle;
	}
	
	@Override
	public final void apply(AnalyticsService service)
	{
		service.applyBundle(this.bundle);
	}
	
}
