/*
 * Adapter that answers item lookups through Parent's static getItem, passing the parent it was
 * built with.
 */
package unnamed;

public final class DelegatingAdapter extends DelegateBase {
    public final Parent parent;

    @Override
    public final Object getItem(int position)
    {
        return Parent.getItem(this.parent, position);
    }

    public DelegatingAdapter(Parent parent)
    {
        super(parent);
        this.parent = parent;
    }
}
