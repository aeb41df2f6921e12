package viewmodel;

/**
 * Read from a fragment's component by InjectableFragment to build its view-model factory.
 */
public interface FragmentEntryPoint {
  jc.c_2 getHiltInternalFactoryFactory();
}
