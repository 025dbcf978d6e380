/*
 * Builder for ch2 that starts from ch2.x() and sets its location from a built ug2.
 */
package unnamed;

public final class RequestBuilder extends f06<ch2, RequestBuilder> implements o16 {
    public RequestBuilder() {
        super(ch2.x());
    }

    public RequestBuilder(pg2 marker) {
        super(ch2.x());
    }

    public final RequestBuilder setLocation(ug2 locationBuilder) {
        // When q is set, l() is called and q is cleared before writing into p, so later calls skip
        // l().
        if (this.q) {
            l();
            this.q = false;
        }
        ch2.y(this.p, locationBuilder.j());
        return this;
    }
}
