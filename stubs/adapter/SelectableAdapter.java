// The adapter of a FlexibleAdapter-like list library (see adapters.SelectableAdapter) under the
// second package name the code uses, adapter.SelectableAdapter; it adds nothing.
package adapter;

import java.util.List;

public class SelectableAdapter<T extends y5.a_2> extends adapters.SelectableAdapter<T> {

    public SelectableAdapter(List<T> items, boolean stableIds) {
        super(items, stableIds);
    }
}
