/*
 * Supplies a Material BottomSheetDialog built with the fragment's own theme, so BaseDialog's
 * content and hooks show inside a bottom sheet.
 */
package base;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A BaseDialog shown as a bottom sheet. */
public abstract class BaseBottomDialog<L> extends BaseDialog<L> {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
