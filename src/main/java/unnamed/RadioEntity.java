package unnamed;

/**
 * Radio fields as RadioItem.fromEntity reads them: id, name, logo, stream, country code, country
 * logo, position and remote position.
 */
public class RadioEntity {
    /**
     * A field that is never set reads as 0 or null.
     */
    public int p;
    public String q;
    public String r;
    public String s;
    public String v;
    public String w;
    public int A;
    public int B;
}
