package components;

/**
 * Implemented by whatever holds a generated component: the application, activities, fragments and
 * the service. generatedComponent() returns the same component on every call.
 */
public interface ComponentManager {
  Object generatedComponent();
}
