/*
 * Injection contract that InjectableFragment.inject expects its generated component to implement.
 */
package app.base;

public interface FragmentInjector {
  void injectBaseFragment(BaseFragment fragment);
}
