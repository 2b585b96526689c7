// Stand-in for the item interface of a FlexibleAdapter-like list library (not served by any
// registry), under one of the names the code uses. items.IItem extends it.
package listitems;

public interface AdapterItem {
}
