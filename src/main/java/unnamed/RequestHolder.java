/*
 * A Request that carries a name together with a Parser and Options, all set once at construction.
 */
package unnamed;

public final class RequestHolder extends Request {

    public final String name;
    public final Parser config;
    public final Options settings;

    public RequestHolder(String str, Parser config, Options settings) {
        name = str;
        this.config = config;
        this.settings = settings;
    }
}
