// Stand-in for the ads helper library: the ad unit id holder under the name NotificationsActivity uses;
// the ids are n5.NativeAdUnitIds' static fields.
package ads;

public class NativeAdUnitIds extends n5.NativeAdUnitIds {
}
