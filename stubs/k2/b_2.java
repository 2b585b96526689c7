// ButterKnife's butterknife.internal.DebouncingOnClickListener under the obfuscated name k2.b_2
// the generated *_ViewBinding files use, where doClick is called a.
package k2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {

    /** doClick */
    public abstract void a(View view);

    @Override
    public final void doClick(View view) {
        a(view);
    }
}
