/*
 * Reports the free space on the device's data partition in whole kilobytes, read through StatFs.
 * It also reports a fixed level of 14.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

@TargetApi(18)
public class InternalStorageInfo extends BaseStorageInfo {
	@Override public final int getLevel() { return 14; }

	@Override public final long getAvailableStorageKb() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getAbsolutePath());
		long bytes = stat.getAvailableBytes();

		return bytes / 1024L;
	}
}
