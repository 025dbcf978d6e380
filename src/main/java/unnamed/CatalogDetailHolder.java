/*
 * Immutable holder keeping one CatalogDetailFragment reference, fixed at construction.
 */
package unnamed;

import com.ralvitia.android.fragment.CatalogDetailFragment;

public final class CatalogDetailHolder {
   public final CatalogDetailFragment fragment;

   public CatalogDetailHolder(CatalogDetailFragment fragment) {
      this.fragment = fragment;
   }
}
