package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionsParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return (Object[])(new OptionsParcel[size]);
   }

   @Override
   public final Object createFromParcel(Parcel source) {
      int objectId = ParcelUtil.readObjectHeader(source);
      String textPositionName = null;
      boolean isMember = false;
      boolean supportedItems = false;
      boolean isNightMode = false;
      float minZoom = 0.0F;
      int maxHeight = 0;
      boolean isBackgroundVisible = false;
      boolean rotate = false;
      boolean showClusteringIndicator = false;
      while (source.dataPosition() < objectId) {
         int header = source.readInt();
         switch ((char)header) {
            case '\u0002':
               isMember = ParcelUtil.readBoolean(source, header);
               break;
            case '\u0003':
               supportedItems = ParcelUtil.readBoolean(source, header);
               break;
            case '\u0004':
               textPositionName = ParcelUtil.readString(source, header);
               break;
            case '\u0005':
               isNightMode = ParcelUtil.readBoolean(source, header);
               break;
            case '\u0006':
               minZoom = ParcelUtil.readFloat(source, header);
               break;
            case '\u0007':
               maxHeight = ParcelUtil.readInt(source, header);
               break;
            case '\b':
               isBackgroundVisible = ParcelUtil.readBoolean(source, header);
               break;
            case '\t':
               rotate = ParcelUtil.readBoolean(source, header);
               break;
            case '\n':
               showClusteringIndicator = ParcelUtil.readBoolean(source, header);
               break;
            default:
               ParcelUtil.skipUnknownField(source, header);
               break;
         }
      }

      ParcelUtil.validateObjectHeader(source, objectId);
      return new OptionsParcel(isMember, supportedItems, textPositionName, isNightMode, minZoom, maxHeight, isBackgroundVisible, rotate, showClusteringIndicator);
   }
}
