package unnamed;

public final class IdentityFunction implements Transformer {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    /**
     * Returns the same object; a non-Item argument throws on the cast.
     */
    @Override
    public final Object apply(Object obj) {
        Item item = (Item) obj;
        // reading the field makes sure Defaults is initialized
        int flag = Defaults.value;
        return item;
    }
}
