package unnamed;

/**
 * Adds a 90° arc starting at 180°, inside a square of side 2·xPrev·multiplier at the origin. It
 * then moves the builder to the arc's end at 270°.
 */
public final class ArcPathEffect
        extends PathEffect {

    @Override
    public final void buildPath(PathBuilder builder, float multiplier, float xPrev) {
        builder.setArc(xPrev * multiplier, 180.0F, 90.0F);
        float width = xPrev * 2.0F * multiplier;
        ArcShape arcShape = new ArcShape(0.0F, 0.0F, width, width);
        arcShape.startAngle = 180.0F;
        arcShape.sweepAngle = 90.0F;
        builder.shapes.add(arcShape);
        ArcPoint arcPoint = new ArcPoint(arcShape);
        builder.rotate(180.0F);
        builder.points.add(arcPoint);
        builder.startAngle = 180.0F + 90.0F;
        // Find the center of the arc we are drawing.
        float rect_x = 0.0F;
        float rect_y = 0.0F;
        float rect_width = width;
        float rect_height = width;
        // With xPrev 10 and multiplier 1: width is 20, the center is (10, 10) and the radius is
        // 10. The end point is (10 + 10·cos 270°, 10 + 10·sin 270°), which is about (10, 0).
        float centerX = rect_x + (rect_width / 2);
        float centerY = rect_y + (rect_height / 2);
        // Calculate the end point of the arc.
        float angleDegrees = builder.startAngle;
        double angleRadians = Math.toRadians(angleDegrees);
        float radiusX = (rect_width / 2);
        float radiusY = (rect_height / 2);
        float x = centerX + (radiusX * (float) Math.cos(angleRadians));
        float y = centerY + (radiusY * (float) Math.sin(angleRadians));
        // Update the builder with the end point of the arc.
        builder.x = x;
        builder.y = y;
    }
}
