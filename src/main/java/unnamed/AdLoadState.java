/*
 * The three ad load statuses tracked: requested, loaded and failed.
 */
package unnamed;

public enum AdLoadState {
    AD_REQUESTED,
    AD_LOADED,
    AD_LOAD_FAILED
}
