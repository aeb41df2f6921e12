package viewmodel;

/**
 * Read from an activity's component by InjectableActivity to build its view-model factory.
 */
public interface ActivityEntryPoint {
  jc.c_2 getHiltInternalFactoryFactory();
}
