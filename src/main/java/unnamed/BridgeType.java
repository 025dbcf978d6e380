/*
 * Three bridge kinds, each carrying the lowercase string that toString returns, e.g. JAVASCRIPT
 * prints "javascript".
 */
package unnamed;

public enum BridgeType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");
    
    public final String value;

    private BridgeType(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
