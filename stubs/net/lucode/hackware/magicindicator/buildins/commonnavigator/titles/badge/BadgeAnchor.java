// Stand-in for MagicIndicator's BadgeAnchor (…titles.badge): the edge of a tab's text (or its
// horizontal centre) that a badge is placed from.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Only the content anchors and CENTER_X exist here; MagicIndicator's BadgeAnchor also has anchors
 * on the view's own edges, such as LEFT, TOP, RIGHT, BOTTOM and CENTER_Y.
 */
public enum BadgeAnchor {
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM,
    CENTER_X
}
