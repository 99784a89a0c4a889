// Stand-in for ShapeView's ShapeGradientOrientation (com.hjq.shape.drawable): the direction of a
// gradient fill; a builder without one runs its gradient left to right.
package com.hjq.shape.drawable;

public enum ShapeGradientOrientation {
    /**
     * The library's enum names more directions.
     */
    TOP_TO_BOTTOM
}
