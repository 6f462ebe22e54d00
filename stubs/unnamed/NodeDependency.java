package unnamed;

/**
 * Stands in for ConstraintLayout's analyzer Dependency as WidgetRun implements it: something a
 * dependency node can notify.
 */
public interface NodeDependency {
}
