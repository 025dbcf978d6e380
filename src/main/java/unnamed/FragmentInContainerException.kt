package unnamed

import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Reports that the <fragment> tag was used to add [fragment][Fragment] to [container].
 */
class FragmentInContainerException(fragment: Fragment, @JvmField val container: ViewGroup) :
    FragmentException(fragment, "Attempting to use <fragment> tag to add fragment $fragment to container $container")
