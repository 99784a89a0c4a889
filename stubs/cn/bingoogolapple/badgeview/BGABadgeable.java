// Stand-in for BGABadgeView's BGABadgeable (cn.bingoogolapple.badgeview): a view that shows a
// badge.
package cn.bingoogolapple.badgeview;

public interface BGABadgeable {
}
