package unnamed;

import java.util.ArrayList;

/**
 * Stands in for ConstraintLayout's analyzer DependencyNode as WidgetRun connects them: a position
 * of a run that is resolved from the nodes it targets (plus a margin) and that tells the nodes
 * depending on it once it is.
 */
public class LayoutNode implements NodeDependency {
    public WidgetRun run;
    public final ArrayList targets = new ArrayList();
    public final ArrayList dependencies = new ArrayList();
    public int margin;
    public int marginFactor = 1;
    public DimensionNode marginDependency;
    public int value;
    public boolean resolved;
    public boolean deferred;

    public LayoutNode(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (Object dependency : dependencies) {
            if (dependency instanceof LayoutNode) {
                LayoutNode node = (LayoutNode) dependency;
                node.resolve(value + node.margin);
            }
        }
    }

    public void addDependency(NodeDependency dependency) {
        dependencies.add(dependency);
        if (resolved && dependency instanceof LayoutNode) {
            LayoutNode node = (LayoutNode) dependency;
            node.resolve(value + node.margin);
        }
    }

    public void clear() {
        targets.clear();
        dependencies.clear();
        resolved = false;
        value = 0;
    }
}
