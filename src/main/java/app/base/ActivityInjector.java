package app.base;

/**
 * InjectableActivity casts its generated component to this type to inject a BaseActivity.
 */
public interface ActivityInjector {
  void injectBaseActivity(BaseActivity activity);
}
