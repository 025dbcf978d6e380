/*
 * Rebuilds clipping properties from a Bundle whose keys come from field indexes 0 to 4. Missing
 * keys take defaults, and invalid positions are rejected through Checks.checkArgument.
 */
package unnamed;

import android.os.Bundle;

public final class BundleMapper implements BundleConvertible.Creator {
	
	public static final BundleMapper instance = new BundleMapper();
	
	@Override
	public final BundleConvertible fromBundle(Bundle bundle)
	{
		MediaEntry.ClippingProperties.Builder builder = new MediaEntry.ClippingProperties.Builder();
		
		// A missing start defaults to 0, and a negative start fails the check below.
		long startPosition = bundle.getLong(MediaEntry.ClippingProperties.keyForField(0), 0);
		
		Checks.checkArgument(startPosition >= 0);
		
		builder.startPosition = startPosition;
		
		// Long.MIN_VALUE is the default and the only negative end position accepted. Any other end
		// must be zero or more, so for example -5 fails while 0 passes.
		long endPosition = bundle.getLong(MediaEntry.ClippingProperties.keyForField(1), -9223372036854775808L);
		
		Checks.checkArgument(endPosition == -9223372036854775808L || endPosition >= 0);
		
		builder.endPosition = endPosition;
		
		boolean relativeToLiveWindow = bundle.getBoolean(MediaEntry.ClippingProperties.keyForField(2), false);
		builder.relativeToLiveWindow = relativeToLiveWindow;
		
		boolean relativeToDefaultPosition = bundle.getBoolean(MediaEntry.ClippingProperties.keyForField(3), false);
		builder.relativeToDefaultPosition = relativeToDefaultPosition;
		
		boolean startsAtKeyFrame = bundle.getBoolean(MediaEntry.ClippingProperties.keyForField(4), false);
		builder.startsAtKeyFrame = startsAtKeyFrame;
		
		return builder.build();
	}
	
}
