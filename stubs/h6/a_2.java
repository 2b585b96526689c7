// Replacement for the view holder base class of a FlexibleAdapter-like list library (not served
// by any registry), under the obfuscated name h6.a_2 the code uses. It binds the holder's
// ButterKnife fields (the generated *_ViewBinding class) from the row view.
package h6;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import t5.c_2;

public class a_2 extends RecyclerView.ViewHolder {

    /**
     * The adapter wires the row clicks itself, so neither adapter nor stickyHeader (always false
     * in the code) is kept.
     */
    public a_2(View view, c_2<?> adapter, boolean stickyHeader) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /** The view that moves while the row is swiped. */
    public View getFrontView() {
        return itemView;
    }
}
