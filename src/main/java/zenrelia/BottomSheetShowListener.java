package zenrelia;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.zalnotec.todolist.tasks.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A listener which is called as soon as the bottom sheet dialog is showing
 * Sets its background color to transparent and expands it
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    /**
     * Stateless, so one shared instance serves every dialog.
     */
    public static final BottomSheetShowListener instance = new BottomSheetShowListener();

    @Override
    public final void onShow(final DialogInterface dialog) {
        // Attach only to a BottomSheetDialog; any other dialog fails this cast.
        final BottomSheetDialog d = (BottomSheetDialog) dialog;
        final FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        // Opens the sheet fully instead of stopping at its peek height.
        BottomSheetBehavior
                .from(bottomSheet)
                .setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
