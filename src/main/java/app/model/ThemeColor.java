/*
 * Selectable color themes, each tying a style resource id to hex color strings for preview, icons,
 * text, disabled state, accent, delete actions and background.
 */
package app.model;

import com.zalnotec.todolist.tasks.R;

public enum ThemeColor {
    /**
     * The argument order differs from the field order: the preview color comes first, then the
     * style id, then the icon, text, disable, accent, delete and background colors.
     */
    DEFAULT("#00b46c", R.style.TodoListDefaultTheme, "#00b46c", "#000000", "#808080", "#DA5B52", "#DA5B52", "#ffffff"),
    RED("#ff6d62", R.style.TodoRedTheme, "#ff6d62", "#000000", "#808080", "#E91E63", "#EF3B2D", "#ffffff"),
    YELLOW("#ffb447", R.style.TodoYellowTheme, "#ffb447", "#000000", "#808080", "#DA5B52", "#EF3B2D", "#ffffff"),
    VIOLET("#6f86ff", R.style.TodoVioletTheme, "#6f86ff", "#000000", "#808080", "#DA5B52", "#EF3B2D", "#ffffff"),
    PINK("#ef89a9", R.style.TodoPinkTheme, "#ef89a9", "#000000", "#808080", "#EA1A5B", "#EF3B2D", "#ffffff"),
    /**
     * GRAY is the only dark entry: white icons and text on a #35343d background, with a dark
     * disabled color.
     */
    GRAY("#35343d", R.style.TodoGrayTheme, "#ffffff", "#ffffff", "#1A182B", "#DA5B52", "#EF3B2D", "#35343d"),
    /**
     * YELLOW_LIGHT previews as #f8cd4b but uses #ffb447 icons, the same as YELLOW.
     */
    YELLOW_LIGHT("#f8cd4b", R.style.TodoYlLightTheme, "#ffb447", "#000000", "#808080", "#DA5B52", "#EF3B2D", "#ffffff"),
    BLUE("#59ADFF", R.style.TodoBlueTheme, "#59ADFF", "#000000", "#808080", "#DA5B52", "#EF3B2D", "#ffffff");

    public int themeId;
    public String previewColor;
    public String iconColor;
    public String textColor;
    public String disableColor;
    public String accentColor;
    public String deleteColor;
    public String backgroundColor;

    ThemeColor(String previewColor, int themeId, String iconColor, String textColor, String disableColor, String accentColor, String deleteColor, String backgroundColor) {
        this.previewColor = previewColor;
        this.themeId = themeId;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.disableColor = disableColor;
        this.accentColor = accentColor;
        this.deleteColor = deleteColor;
        this.backgroundColor = backgroundColor;
    }
}
