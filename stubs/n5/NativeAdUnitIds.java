// Stand-in for the ads helper library's ad unit id holder (obfuscated package n5; also named
// ads.NativeAdUnitIds). App sets the ids at start; the stand-in ads never use them. NotificationsActivity
// reads nativeAdUnitId, which App never sets (App sets nativeId).
package n5;

public class NativeAdUnitIds {

    public static String bannerId;
    public static String nativeId;
    public static String interstitialId;
    public static String openAdId;
    public static String nativeAdUnitId;
}
