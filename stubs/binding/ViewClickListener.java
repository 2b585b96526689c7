// ButterKnife's butterknife.internal.DebouncingOnClickListener under the name
// binding.ViewClickListener the generated *_ViewBinding files use (subclasses implement doClick).
package binding;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ViewClickListener extends DebouncingOnClickListener {
}
