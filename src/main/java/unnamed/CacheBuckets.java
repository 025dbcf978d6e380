/*
 * Groups three buckets, each created with 256: two hold CacheEntry items and one holds Slot items.
 * A 32-element Slot array also starts with all entries null.
 */
package unnamed;

public class CacheBuckets {
    public Bucket<CacheEntry> firstBucket;
    public Bucket<CacheEntry> secondBucket;
    public Bucket<Slot> fileBuckets;
    public Slot[] slots;

    public CacheBuckets() {
        this.firstBucket = new Bucket<CacheEntry>(256);
        this.secondBucket = new Bucket<CacheEntry>(256);
        this.fileBuckets = new Bucket<Slot>(256);
        this.slots = new Slot[32];
    }
}
