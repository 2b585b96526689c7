// Stand-in for the item interface of a FlexibleAdapter-like list library (not served by any
// registry). The code names it items.IItem, entries.AdapterItem and listitems.AdapterItem; this
// one extends the other two, and every item (y5.a_2) implements it.
package items;

public interface IItem extends entries.AdapterItem, listitems.AdapterItem {
}
