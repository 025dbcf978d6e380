/*
 * Forwards each bitmap it receives to the owning ImageRequest's deliver method, always passing the
 * code 3 with it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapForwarder implements BitmapListener {
    public final ImageRequest owner;

    @Override
    public final void onBitmap(Bitmap bitmap) {
        this.owner.deliver(bitmap, 3);
    }

    public BitmapForwarder(ImageRequest owner) {
        this.owner = owner;
    }
}
