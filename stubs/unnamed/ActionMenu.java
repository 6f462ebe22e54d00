package unnamed;

/**
 * Stands in for AndroidX MenuBuilder, under the name TaggedWrapper's menu callbacks use.
 */
public class ActionMenu {
}
