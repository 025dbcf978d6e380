/*
 * Binder-style interface with one call that returns a Bitmap for a given Uri and may throw
 * RemoteException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface IThumbnailService extends IInterface {

    Bitmap loadThumbnail(Uri uri) throws RemoteException;

}
