// Stand-in for androidx.fragment's viewModels() delegate: a lazy view model from the fragment's store and default factory.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.c0_2

inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> =
    c0_2(VM::class, { viewModelStore }, { defaultViewModelProviderFactory })
