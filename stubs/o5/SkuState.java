// Stand-in for the billing helper library (obfuscated package o5): the state kept for one product id. The
// stand-in client never finds a purchase, so it holds nothing.
package o5;

public class SkuState {
}
