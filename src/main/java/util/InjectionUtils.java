package util;

import components.ComponentManager;

public final class InjectionUtils {
  private InjectionUtils() {
  }

  /**
   * The component held by the given manager, as the entry point type asked for. A holder that is not
   * a component manager throws IllegalStateException; a component lacking the type throws
   * ClassCastException.
   */
  public static <T> T getEntryPoint(Object holder, Class<T> entryPoint) {
    if (holder instanceof ComponentManager) {
      return entryPoint.cast(((ComponentManager) holder).generatedComponent());
    }
    throw new IllegalStateException(
        "Given component holder " + holder.getClass() + " does not implement " + ComponentManager.class);
  }

  public static void checkState(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalStateException(errorMessage);
    }
  }
}
