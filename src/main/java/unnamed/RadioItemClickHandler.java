/*
 * On an item click, gives haptic feedback on the fragment's content view, then resets the
 * fragment's controller before selecting the clicked RadioItem.
 */
package unnamed;

public final class RadioItemClickHandler implements BaseGridAdapter.ItemListener {
    public final RadioListFragment fragment;

    @Override
    public final void onResult(Object radio) {
        RadioListFragment host = this.fragment;
        RadioItem radioItem = (RadioItem) radio;
        host.contentView.performHapticFeedback(1);
        host.controller.reset();
        host.controller.select(radioItem);
    }

    public RadioItemClickHandler(RadioListFragment host) {
        this.fragment = host;
    }
}
