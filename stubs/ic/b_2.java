// Stand-in for Hilt's ActivityRetainedComponentBuilder: builds the activity-retained component.
package ic;

public interface b_2 {
    Object build();
}
