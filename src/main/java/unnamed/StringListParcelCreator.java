/*
 * Rebuilds a StringListData from a parcel laid out as a header and then tagged fields. readHeader
 * gives the end position, and each pass reads a field header whose low 16 bits pick which of eight
 * values to fill. finishHeader then closes the object. Fields may come in any order; missing ones
 * stay null or false, and unknown tags are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListParcelCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new StringListData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ProviderUtils.readHeader(parcel);
        String firstString = null;
        String secondString = null;
        ArrayList<String> firstList = null;
        boolean firstFlag = false;
        ArrayList<String> secondList = null;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;

        // Reads until the end position returned by the header, so fields of an outer object are
        // never consumed.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    firstString = ProviderUtils.readString(parcel, readInt);
                    break;
                case 3:
                    secondString = ProviderUtils.readString(parcel, readInt);
                    break;
                case 4:
                    firstFlag = ProviderUtils.readBoolean(parcel, readInt);
                    break;
                case 5:
                    secondFlag = ProviderUtils.readBoolean(parcel, readInt);
                    break;
                case 6:
                    firstList = ProviderUtils.readStringList(parcel, readInt);
                    break;
                case 7:
                    thirdFlag = ProviderUtils.readBoolean(parcel, readInt);
                    break;
                case 8:
                    fourthFlag = ProviderUtils.readBoolean(parcel, readInt);
                    break;
                case 9:
                    secondList = ProviderUtils.readStringList(parcel, readInt);
                    break;
                default:
                    ProviderUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ProviderUtils.finishHeader(parcel, validateObjectHeader);
        // Argument order differs from tag order: firstList (tag 6) goes fifth, after the tag 4 and
        // tag 5 flags.
        return new StringListData(firstString, secondString, firstFlag, secondFlag, firstList, thirdFlag, fourthFlag, secondList);
    }

}
