// ButterKnife's butterknife.internal.DebouncingOnClickListener under the name
// k2.ViewClickListener the generated *_ViewBinding files use (subclasses implement doClick).
package k2;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ViewClickListener extends DebouncingOnClickListener {
}
