/*
 * Mutable holder that groups one ad load's result, ad, request and load time.
 */
package unnamed;

public final class AdLoadState2<R extends AdResultHolder<AdT>, AdT extends BaseAd> {
    public long loadTimeMillis;
    public R result;
    public AdT ad;
    public AdRequestInfo request;
}
