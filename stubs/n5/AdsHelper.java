// Stand-in for the ads helper library: ads.AdsHelper under the obfuscated name MainActivity uses (preload,
// show, AdsCallback are ads.AdsHelper's).
package n5;

public class AdsHelper extends ads.AdsHelper {
}
