// Stand-in for Hilt's ViewModelComponentBuilder: binds the SavedStateHandle, then builds the view-model component.
package ic;

import androidx.lifecycle.SavedStateHandle;

public interface e_2 {
    e_2 savedStateHandle(SavedStateHandle handle);

    Object build();
}
