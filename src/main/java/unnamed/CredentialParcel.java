/*
 * Parcelable credential record that holds an id, a type string, a response and extension data.
 * writeToParcel serialises it through ParcelUtil's object-header scheme, and CREATOR rebuilds
 * instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CredentialParcel extends AbstractParcelable {
   public static final Parcelable.Creator<CredentialParcel> CREATOR = new CredentialParcelCreator();
   public final String id;
   @Deprecated
   public final String type;
   @Deprecated
   public final LegacyResponse response;
   public final ExtensionData extensions;

   public CredentialParcel(String type, String id, LegacyResponse response, ExtensionData extensions) {
      this.type = type;
      this.id = id;
      this.response = response;
      this.extensions = extensions;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The token returned here must be passed to finishObjectHeader once every field is written,
      // so these two calls bracket the four numbered field writes.
      int header = ParcelUtil.beginObjectHeader(parcel, 20293);
      ParcelUtil.writeString(parcel, 1, this.type, false);
      ParcelUtil.writeString(parcel, 2, this.id, false);
      ParcelUtil.writeParcelable(parcel, 3, this.response, flags, false);
      ParcelUtil.writeParcelable(parcel, 4, this.extensions, flags, false);
      ParcelUtil.finishObjectHeader(parcel, header);
   }
}
