/*
 * Each call copies the view's paint at the trial size and measures the view's current text: one
 * line by its advance width, more lines by a StaticLayout wrapped to the available width. The
 * measured extent goes into a reused rect at the origin.
 */
package autosize;

import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.dalrovio.view.IAutoTextView;

/**
 * Tells IAutoTextView whether its text, laid out at a given size, fits the available space:
 * negative when it fits, positive when it is too big.
 */
public class AutoTextMeasurer implements IAutoTextView.SizeMeasurer {
    private final IAutoTextView view;
    private final RectF textRect = new RectF();

    public AutoTextMeasurer(IAutoTextView view) {
        this.view = view;
    }

    @Override
    public int measure(int size, RectF availableSpace) {
        TextPaint paint = new TextPaint(view.getPaint());
        paint.setTextSize(size);
        String text = view.getText().toString();
        int maxLines = view.getMaxLines();
        if (maxLines == 1) {
            // Height is one line's font spacing.
            textRect.set(0, 0, paint.measureText(text), paint.getFontSpacing());
        } else {
            StaticLayout layout = new StaticLayout(text, paint, (int) availableSpace.right, Layout.Alignment.ALIGN_NORMAL,
                    view.getLineSpacingMultiplier(), view.getLineSpacingExtra(), true);
            // -1 counts as no line limit; otherwise more wrapped lines than allowed is too big at
            // once.
            if (maxLines != -1 && layout.getLineCount() > maxLines) {
                return 1;
            }
            // The widest line, not the wrap width, is the text's real width.
            float width = 0;
            for (int i = 0; i < layout.getLineCount(); i++) {
                width = Math.max(width, layout.getLineWidth(i));
            }
            textRect.set(0, 0, width, layout.getHeight());
        }
        // Fits when the rect lies inside: for space (0,0,200,50), 180 by 40 gives -1 and 220 by 40
        // gives 1.
        return availableSpace.contains(textRect) ? -1 : 1;
    }
}
