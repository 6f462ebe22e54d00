/*
 * Holds one widget's constraint-solving state along one axis as a small dependency graph: start
 * and end position nodes and a dimension node. applyConstraints links these nodes to the parent's
 * or anchor targets' nodes with connect or connectWithDimension, each link recorded on both sides;
 * resolveMatchConstraint later computes size and position once both anchor targets are resolved,
 * and applyToWidget copies the start value back to the widget. The base applyConstraints works on
 * the horizontal axis: behaviour index 0, width, horizontalRun, left and right anchors.
 */
package unnamed;

import java.util.ArrayList;

public abstract class WidgetRun implements NodeDependency {
    public final DimensionNode dimension = new DimensionNode(this);
    /**
     * Copied from the widget's behaviour for this axis in applyConstraints; 3 enables
     * match-constraint sizing in resolveMatchConstraint, 4 sizes to the parent minus margins.
     */
    public int dimensionType;
    /**
     * Chooses how resolveMatchConstraint sizes a type-3 run: 0 the available space, 1 wrap capped
     * by the space, 2 percent of parent, 3 ratio.
     */
    public int matchMode;
    public int offset = 0;
    public NodeGroup runGroup;
    public boolean resolved = false;
    public final LayoutNode start = new LayoutNode(this);
    public final LayoutNode end = new LayoutNode(this);
    public int orientation = 1;
    public LayoutWidget widget;

    public WidgetRun(LayoutWidget layoutWidget) {
        this.widget = layoutWidget;
    }

    /**
     * node records target in its targets and target records node in its dependencies; node keeps a
     * single margin, so a later connect overwrites it.
     */
    public static void connect(LayoutNode node, LayoutNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependencies.add(node);
    }

    /**
     * Maps the connected anchor's type ordinal to a node of the owning widget: 1 horizontal start,
     * 2 vertical start, 3 horizontal end, 4 vertical end, 5 vertical baseline; null if unconnected
     * or any other ordinal.
     */
    public static LayoutNode getTargetNode(Anchor anchor) {
        Anchor target = anchor.target;
        if (target == null) {
            return null;
        }
        LayoutWidget layoutWidget = target.owner;
        int y = Dispatch.ordinal(target.type);
        if (y == 1) {
            return layoutWidget.horizontalRun.start;
        }
        if (y == 2) {
            return layoutWidget.verticalRun.start;
        }
        if (y == 3) {
            return layoutWidget.horizontalRun.end;
        }
        if (y == 4) {
            return layoutWidget.verticalRun.end;
        }
        if (y != 5) {
            return null;
        }
        return layoutWidget.verticalRun.baseline;
    }

    /**
     * Like connect, but node also lists this run's dimension as a target and stores factor and
     * dependency; callers pass 1 when end follows start and -1 when start sits before end.
     */
    public final void connectWithDimension(LayoutNode node, LayoutNode target, int factor, DimensionNode dependency) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.marginFactor = factor;
        node.marginDependency = dependency;
        target.dependencies.add(node);
        dependency.dependencies.add(node);
    }

    public void applyConstraints() {
        // A measured widget's width resolves the dimension up front, which decides the branches
        // below.
        if (this.widget.measured) {
            this.dimension.resolve(this.widget.getWidth());
        }
        ArrayList dependencies = this.dimension.dependencies;
        ArrayList targets = this.dimension.targets;
        if (!this.dimension.resolved) {
            LayoutWidget layoutWidget = this.widget;
            int size = layoutWidget.dimensionBehaviors[0];
            this.dimensionType = size;
            // Unresolved: type 4 with a parent whose behaviour is 1 or 4 takes the parent width
            // minus both margins, e.g. 400 - 16 - 24 = 360, and ties start and end to the parent's
            // edges; type 1 takes the widget's own width; type 3 resolves nothing here.
            if (size != 3) {
                if (size == 4) {
                    LayoutWidget parent = layoutWidget.parent;
                    if (parent != null) {
                        int i = parent.dimensionBehaviors[0];
                        if (i == 1 || i == 4) {
                            int q = parent.getWidth() - this.widget.leftAnchor.getMargin() - this.widget.rightAnchor.getMargin();
                            connect(this.start, parent.horizontalRun.start, this.widget.leftAnchor.getMargin());
                            connect(this.end, parent.horizontalRun.end, -this.widget.rightAnchor.getMargin());
                            this.dimension.resolve(q);
                            return;
                        }
                    }
                }
                if (size == 1) {
                    this.dimension.resolve(layoutWidget.getWidth());
                }
            }
        } else if (this.dimensionType == 4) {
            LayoutWidget layoutWidget = this.widget;
            LayoutWidget parent = layoutWidget.parent;
            if (parent != null) {
                int i2 = parent.dimensionBehaviors[0];
                if (i2 == 1 || i2 == 4) {
                    connect(this.start, parent.horizontalRun.start, layoutWidget.leftAnchor.getMargin());
                    connect(this.end, parent.horizontalRun.end, -this.widget.rightAnchor.getMargin());
                    return;
                }
            }
        }
        // With the size known and the widget measured, anchors only fix position: with both
        // connected the nodes are deferred, with one connected the other edge sits dimension.value
        // away, e.g. start at 20 and width 100 put end at 120.
        if (this.dimension.resolved) {
            LayoutWidget layoutWidget = this.widget;
            if (layoutWidget.measured) {
                Anchor[] anchorArr = layoutWidget.anchors;
                Anchor anchor = anchorArr[0];
                Anchor target = anchor.target;
                if (target != null && anchorArr[1].target != null) {
                    // A pinned widget only stores its margins; no links are made.
                    if (layoutWidget.isPinned()) {
                        this.start.margin = this.widget.anchors[0].getMargin();
                        this.end.margin = -this.widget.anchors[1].getMargin();
                        return;
                    }
                    LayoutNode targetNode = getTargetNode(this.widget.anchors[0]);
                    if (targetNode != null) {
                        connect(this.start, targetNode, this.widget.anchors[0].getMargin());
                    }
                    LayoutNode targetNode2 = getTargetNode(this.widget.anchors[1]);
                    if (targetNode2 != null) {
                        connect(this.end, targetNode2, -this.widget.anchors[1].getMargin());
                    }
                    this.start.deferred = true;
                    this.end.deferred = true;
                    return;
                }
                if (target != null) {
                    LayoutNode targetNode = getTargetNode(anchor);
                    if (targetNode != null) {
                        connect(this.start, targetNode, this.widget.anchors[0].getMargin());
                        connect(this.end, this.start, this.dimension.value);
                        return;
                    }
                    return;
                }
                Anchor anchor2 = anchorArr[1];
                if (anchor2.target != null) {
                    LayoutNode targetNode = getTargetNode(anchor2);
                    if (targetNode != null) {
                        connect(this.end, targetNode, -this.widget.anchors[1].getMargin());
                        connect(this.start, this.end, -this.dimension.value);
                        return;
                    }
                    return;
                }
                // With no anchors, a child that is not a ChildContainer and whose anchor 7 has no
                // target is placed at its x offset from the parent's start.
                if (!(layoutWidget instanceof ChildContainer) && layoutWidget.parent != null && layoutWidget.getAnchor(7).target == null) {
                    LayoutWidget layoutWidget2 = this.widget;
                    connect(this.start, layoutWidget2.parent.horizontalRun.start, layoutWidget2.getX());
                    connect(this.end, this.start, this.dimension.value);
                    return;
                }
                return;
            }
        }
        // Type 3 links the dimension to where its size comes from: mode 2 to the parent's
        // dimension, mode 3 to the vertical run; modes 0 and 1 add no links here.
        if (this.dimensionType == 3) {
            LayoutWidget layoutWidget = this.widget;
            int horizontalMatchMode = layoutWidget.horizontalMatchMode;
            if (horizontalMatchMode != 2) {
                if (horizontalMatchMode == 3) {
                    // Ratio on both axes: this run becomes the run of its own start, end and
                    // dimension and of the vertical start and end, so both axes' nodes report to
                    // it.
                    if (layoutWidget.verticalMatchMode == 3) {
                        this.start.run = this;
                        this.end.run = this;
                        WidgetRun verticalRun = layoutWidget.verticalRun;
                        verticalRun.start.run = this;
                        verticalRun.end.run = this;
                        this.dimension.run = this;
                        // If ratio-bound, this dimension waits on the vertical dimension and
                        // edges; if pinned, the vertical dimension waits on this one; otherwise
                        // the vertical dimension only lists this one as a target.
                        if (layoutWidget.isRatioBound()) {
                            targets.add(this.widget.verticalRun.dimension);
                            this.widget.verticalRun.dimension.dependencies.add(this.dimension);
                            WidgetRun verticalRun2 = this.widget.verticalRun;
                            verticalRun2.dimension.run = this;
                            targets.add(verticalRun2.start);
                            targets.add(this.widget.verticalRun.end);
                            this.widget.verticalRun.start.dependencies.add(this.dimension);
                            this.widget.verticalRun.end.dependencies.add(this.dimension);
                        } else if (this.widget.isPinned()) {
                            this.widget.verticalRun.dimension.targets.add(this.dimension);
                            dependencies.add(this.widget.verticalRun.dimension);
                        } else {
                            this.widget.verticalRun.dimension.targets.add(this.dimension);
                        }
                    } else {
                        // Only this axis uses the ratio: its dimension waits on the vertical
                        // dimension, is deferred, and this run's start and end wait on it.
                        LayoutNode verticalDimension = layoutWidget.verticalRun.dimension;
                        targets.add(verticalDimension);
                        verticalDimension.dependencies.add(this.dimension);
                        this.widget.verticalRun.start.dependencies.add(this.dimension);
                        this.widget.verticalRun.end.dependencies.add(this.dimension);
                        this.dimension.deferred = true;
                        dependencies.add(this.start);
                        dependencies.add(this.end);
                        this.start.targets.add(this.dimension);
                        this.end.targets.add(this.dimension);
                    }
                }
            } else {
                // Percent mode: the dimension waits on the parent's dimension and is deferred,
                // with start and end listed as its dependents.
                LayoutWidget parent = layoutWidget.parent;
                if (parent != null) {
                    LayoutNode parentDimension = parent.horizontalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependencies.add(this.dimension);
                    this.dimension.deferred = true;
                    dependencies.add(this.start);
                    dependencies.add(this.end);
                }
            }
        }
        LayoutWidget layoutWidget3 = this.widget;
        Anchor[] anchorArr2 = layoutWidget3.anchors;
        Anchor anchor3 = anchorArr2[0];
        Anchor target3 = anchor3.target;
        // Both anchors connected with the size still open: no links are made; both target nodes
        // get this run added as a dependency, and orientation becomes 4.
        if (target3 != null && anchorArr2[1].target != null) {
            if (layoutWidget3.isPinned()) {
                this.start.margin = this.widget.anchors[0].getMargin();
                this.end.margin = -this.widget.anchors[1].getMargin();
                return;
            }
            LayoutNode targetNode7 = getTargetNode(this.widget.anchors[0]);
            LayoutNode targetNode8 = getTargetNode(this.widget.anchors[1]);
            if (targetNode7 != null) {
                targetNode7.addDependency(this);
            }
            if (targetNode8 != null) {
                targetNode8.addDependency(this);
            }
            this.orientation = 4;
            return;
        }
        // One anchor connected: that edge follows its target by the margin and the other edge is
        // tied to it through the dimension, factor 1 from start or -1 from end.
        if (target3 != null) {
            LayoutNode targetNode5 = getTargetNode(anchor3);
            if (targetNode5 != null) {
                connect(this.start, targetNode5, this.widget.anchors[0].getMargin());
                connectWithDimension(this.end, this.start, 1, this.dimension);
            }
        } else {
            Anchor anchor6 = anchorArr2[1];
            if (anchor6.target != null) {
                LayoutNode targetNode6 = getTargetNode(anchor6);
                if (targetNode6 != null) {
                    connect(this.end, targetNode6, -this.widget.anchors[1].getMargin());
                    connectWithDimension(this.start, this.end, -1, this.dimension);
                }
            } else if (!(layoutWidget3 instanceof ChildContainer)) {
                LayoutWidget parent = layoutWidget3.parent;
                if (parent != null) {
                    connect(this.start, parent.horizontalRun.start, layoutWidget3.getX());
                    connectWithDimension(this.end, this.start, 1, this.dimension);
                }
            }
        }
    }

    public void applyToWidget() {
        // The axis comes from the widget's own orientation field, 1 writing positionX, not from
        // this run's orientation.
        if (((OrientedWidget) this.widget).orientation == 1) {
            this.widget.positionX = this.start.value;
        } else {
            this.widget.positionY = this.start.value;
        }
    }

    public void reset() {
        this.start.clear();
    }

    /**
     * Clamps size i to the min and max for axis i2 (0 width, else height); a max of 0 or less
     * means no upper bound. E.g. min 50, max 200: 30 gives 50, 250 gives 200, 120 stays.
     */
    public final int getLimitedDimension(int i, int i2) {
        if (i2 == 0) {
            int i3 = this.widget.maxWidth;
            int max = Math.max(this.widget.minWidth, i);
            if (i3 > 0) {
                max = Math.min(i3, max);
            }
            return max != i ? max : i;
        }
        int i4 = this.widget.maxHeight;
        int max2 = Math.max(this.widget.minHeight, i);
        if (i4 > 0) {
            max2 = Math.min(i4, max2);
        }
        return max2 != i ? max2 : i;
    }

    /**
     * 0 until the dimension is resolved.
     */
    public long getResolvedValue() {
        DimensionNode node = this.dimension;
        if (node.resolved) {
            return (long) node.value;
        }
        return 0;
    }

    public boolean canWrap() {
        return false;
    }

    /**
     * Like getTargetNode, but axis i picks the run (0 horizontal, else vertical) and ordinals 1
     * and 2 give its start, 3 and 4 its end; the baseline ordinal 5 and others give null.
     */
    public static LayoutNode getOrientedTargetNode(Anchor anchor, int i) {
        Anchor target = anchor.target;
        if (target == null) {
            return null;
        }
        LayoutWidget layoutWidget = target.owner;
        WidgetRun widgetRun = i == 0 ? layoutWidget.horizontalRun : layoutWidget.verticalRun;
        int y = Dispatch.ordinal(target.type);
        if (y == 1 || y == 2) {
            return widgetRun.start;
        }
        if (y != 3 && y != 4) {
            return null;
        }
        return widgetRun.end;
    }

    /**
     * Does nothing until both anchor target nodes are resolved; i is the axis, 0 horizontal. Space
     * between the margins: targets 0 and 400 with margins 10 and 20 give e = 10, e2 = 380, i2 =
     * 370.
     */
    public final void resolveMatchConstraint(Anchor anchor, Anchor anchor2, int i) {
        LayoutNode targetNode = getTargetNode(anchor);
        LayoutNode targetNode2 = getTargetNode(anchor2);
        if (targetNode.resolved && targetNode2.resolved) {
            int e = anchor.getMargin() + targetNode.value;
            int e2 = targetNode2.value - anchor2.getMargin();
            int i2 = e2 - e;
            // Only an unresolved match-constraint dimension is sized here; an already resolved one
            // is just positioned below.
            if (!this.dimension.resolved && this.dimensionType == 3) {
                int i3 = this.matchMode;
                if (i3 != 0) {
                    if (i3 == 1) {
                        // Wrap: the clamped wrap size, capped by the space.
                        this.dimension.resolve(Math.min(getLimitedDimension(this.dimension.wrapValue, i), i2));
                    } else if (i3 == 2) {
                        LayoutWidget layoutWidget = this.widget;
                        LayoutWidget parent = layoutWidget.parent;
                        if (parent != null) {
                            LayoutNode node = (i == 0 ? parent.horizontalRun : parent.verticalRun).dimension;
                            if (node.resolved) {
                                float f = i == 0 ? layoutWidget.widthPercent : layoutWidget.heightPercent;
                                // Percent of the parent's resolved size on this axis, rounded: 400
                                // at 0.5 gives 200.
                                this.dimension.resolve(getLimitedDimension((int) (node.value * f + 0.5f), i));
                            }
                        }
                    } else if (i3 == 3) {
                        LayoutWidget layoutWidget3 = this.widget;
                        WidgetRun horizontalRun = layoutWidget3.horizontalRun;
                        WidgetRun verticalRun;
                        // Ratio is skipped when both axes use ratio mode; otherwise the other
                        // axis's resolved size converts, e.g. ratio 2: width 300 gives height 150
                        // (i 1), height 100 gives width 200 (i 0).
                        if (horizontalRun.dimensionType != 3 || horizontalRun.matchMode != 3
                                || (verticalRun = layoutWidget3.verticalRun).dimensionType != 3 || verticalRun.matchMode != 3) {
                            LayoutNode node3 = (i == 0 ? layoutWidget3.verticalRun : horizontalRun).dimension;
                            if (node3.resolved) {
                                float f2 = layoutWidget3.ratio;
                                int value = node3.value;
                                this.dimension.resolve(i == 1 ? (int) (value / f2 + 0.5f) : (int) (f2 * value + 0.5f));
                            }
                        }
                    }
                } else {
                    this.dimension.resolve(getLimitedDimension(i2, i));
                }
            }
            DimensionNode node4 = this.dimension;
            if (node4.resolved) {
                int i6 = node4.value;
                // A size that fills the space exactly puts the edges at e and e2; otherwise bias
                // splits the slack, e.g. e 10, e2 380, size 170, bias 0.5: start 110, end 280.
                if (i6 == i2) {
                    this.start.resolve(e);
                    this.end.resolve(e2);
                    return;
                }
                LayoutWidget layoutWidget4 = this.widget;
                float f3 = i == 0 ? layoutWidget4.horizontalBias : layoutWidget4.verticalBias;
                // Both anchors on the same node: margins are dropped and the widget is centred on
                // that point.
                if (targetNode == targetNode2) {
                    e = targetNode.value;
                    e2 = targetNode2.value;
                    f3 = 0.5f;
                }
                this.start.resolve((int) ((e2 - e - i6) * f3 + (e + 0.5f)));
                this.end.resolve(this.start.value + this.dimension.value);
            }
        }
    }
}
