/*
 * Contract for an object that is prepared and released around use, creates per-format releasers
 * and sessions, and reports a crypto type for each format. NONE hands lifecycle calls and releaser
 * creation to vh0 helpers, and decides the rest only from whether format.E is set.
 */
package unnamed;

import android.os.Looper;

public interface DrmManager {
    public static final DrmManager NONE = new DrmManager() {
        @Override
        public void release() {
            vh0.b(this);
        }

        @Override
        public void prepare() {
            vh0.c(this);
        }

        @Override
        public Releaser createReleaser(Looper looper, uh0.a eventDispatcher, lb0 format) {
            return vh0.a(this, looper, eventDispatcher, format);
        }

        @Override
        public th0 createSession(Looper looper, uh0.a eventDispatcher, lb0 format) {
            // A format without E gets no session; otherwise a ci0 is returned, built from a th0.a
            // holding ki0(1) and 6001.
            if (format.E == null) {
                return null;
            }
            return new ci0(new th0.a(new ki0(1), 6001));
        }

        @Override
        public int getCryptoType(lb0 format) {
            // Returns 1 when format.E is set and 0 otherwise, in step with createSession.
            return format.E != null ? 1 : 0;
        }
    };

    public interface Releaser {
        /**
         * Set through a static method call, so the value is not a compile-time constant.
         */
        public static final int ZERO = zero();

        static int zero() {
            return 0;
        }

        void release();
    }

    void release();

    Releaser createReleaser(Looper looper, uh0.a eventDispatcher, lb0 format);

    th0 createSession(Looper looper, uh0.a eventDispatcher, lb0 format);

    int getCryptoType(lb0 format);

    void prepare();
}
