// Stand-in for the ads helper library: ads.AdsHelper under the name CompleteTaskActivity and
// DetailTaskActivity use (setupAds is ads.AdsHelper's).
package utils;

public class AdsHelper extends ads.AdsHelper {
}
