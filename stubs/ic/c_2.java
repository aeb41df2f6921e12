// Stand-in for Hilt's FragmentComponentBuilder: binds the fragment, then builds the fragment component.
package ic;

import androidx.fragment.app.Fragment;

public interface c_2 {
    c_2 fragment(Fragment fragment);

    Object build();
}
