/*
 * Reads a StatusInfo from a Parcel made of tagged fields, up to the end position given by the
 * object header. The low 16 bits of each field header select the text, one of two ints or one of
 * two flags, and unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = CommonUtils.validateObjectHeader(parcel);
		String text = null;
		// Fields absent from the parcel keep these defaults: null text, zero ints and false flags.
		int firstValue = 0;
		int secondValue = 0;
		boolean firstFlag = false;
		boolean secondFlag = false;

		// A repeated field id overwrites the earlier value, so the last occurrence wins.
		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch((char) header) {
				case 2: {
					text = CommonUtils.createString(parcel, header);
					break;
				}
				case 3: {
					firstValue = CommonUtils.readInt(parcel, header);
					break;
				}
				case 4: {
					secondValue = CommonUtils.readInt(parcel, header);
					break;
				}
				case 5: {
					firstFlag = CommonUtils.readBoolean(parcel, header);
					break;
				}
				case 6: {
					secondFlag = CommonUtils.readBoolean(parcel, header);
					break;
				}
				default: {
					CommonUtils.skipUnknownField(parcel, header);
				}
			}
		}

		CommonUtils.ensureAtEnd(parcel, end);
		return new StatusInfo(text, firstValue, secondValue, firstFlag, secondFlag);
	}

	@Override
	public final Object[] newArray(int size) {
		// Returns an array of the requested size whose elements are all null.
		return new StatusInfo[size];
	}
}
