/*
 * Holds a permutation of 0..n-1 with its inverse and a random source. insertElements derives a
 * larger permutation by placing new values at random gaps. It builds a new Permutation rather than
 * changing this one, and the new object gets its own Random seeded from this one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final int[] inverse;
    public final int[] mapping;
    public final Random random;

    public Permutation(int[] mapping, Random random) {
        this.random = random;
        this.mapping = mapping;
        // Filling the inverse as inverse[mapping[i]] = i requires mapping to contain each of
        // 0..n-1 exactly once. An out-of-range value throws, and a repeated value leaves an
        // inverse entry overwritten.
        this.inverse = new int[mapping.length];
        for (int i = 0; i < mapping.length; i++) {
            this.inverse[mapping[i]] = i;
        }
    }

    /**
     * Returns a new permutation with count values position..position+count-1 inserted at random
     * gaps and old values from position on shifted up by count.
     */
    public final Permutation insertElements(int position, int count) {
        int[] positions = new int[count];
        int[] insertedValues = new int[count];
        int i = 0;
        while (i < count) {
            // A gap is chosen from 0..n, where n means after the last old element. Several
            // inserted values may pick the same gap.
            int insertAt = this.random.nextInt(this.mapping.length + 1);
            int next = i + 1;
            // Inside-out shuffle: after the loop insertedValues is a random ordering of
            // position..position+count-1.
            int swapIndex = this.random.nextInt(next);
            insertedValues[i] = insertedValues[swapIndex];
            insertedValues[swapIndex] = i + position;
            positions[i] = insertAt;
            i = next;
        }
        // Sorting lets the merge below meet the gaps in ascending order of source index.
        Arrays.sort(positions);
        int[] result = new int[(this.mapping.length + count)];
        int inserted = 0;
        int source = 0;
        for (int target = 0; target < this.mapping.length + count; target++) {
            // When the source index reaches a chosen gap, the inserted value goes in before
            // mapping[source]. Repeated gaps insert consecutive values, and gap n fills in after
            // all old values.
            if (inserted < count && source == positions[inserted]) {
                result[target] = insertedValues[inserted];
                inserted++;
            } else {
                int value = this.mapping[source];
                source++;
                result[target] = value;
                // Old values at or above position shift up by count. For example, mapping [1,0]
                // with position 1, count 1 and gap 1 gives 1+1=2, then the inserted 1, then 0, so
                // the result is [2,1,0].
                if (value >= position) {
                    result[target] = value + count;
                }
            }
        }
        return new Permutation(result, new Random(this.random.nextLong()));
    }
}
