/*
 * Holds the seven colors of a UI theme as packed ARGB ints, which Gson maps to JSON keys equal to
 * the field names. newDefault fills every color from hex strings through Color.parseColor; in the
 * result the toolbar and icon colors match, and so do the delete and accent colors.
 */
package todo.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

public class ThemeColors {

    /**
     * Each color is stored as an int, so the JSON carries numbers rather than hex strings; for
     * example, opaque white #ffffff is stored as -1.
     */
    @SerializedName("textColor")
    private int textColor;

    @SerializedName("iconColor")
    private int iconColor;

    @SerializedName("deleteColor")
    private int deleteColor;

    @SerializedName("accentColor")
    private int accentColor;

    @SerializedName("toolbarColor")
    private int toolbarColor;

    @SerializedName("toolbarTextColor")
    private int toolbarTextColor;

    @SerializedName("backgroundColor")
    private int backgroundColor;

    /**
     * parseColor gives six-digit codes an alpha of 0xFF, so every default is fully opaque; black
     * #000000 becomes -16777216.
     */
    public static ThemeColors newDefault() {
        ThemeColors themeColors = new ThemeColors();
        themeColors.setTextColor(Color.parseColor("#000000"));
        themeColors.setIconColor(Color.parseColor("#00b46c"));
        themeColors.setDeleteColor(Color.parseColor("#DA5B52"));
        themeColors.setAccentColor(Color.parseColor("#DA5B52"));
        themeColors.setToolbarColor(Color.parseColor("#00b46c"));
        themeColors.setToolbarTextColor(Color.parseColor("#ffffff"));
        themeColors.setBackgroundColor(Color.parseColor("#ffffff"));
        return themeColors;
    }


    public int getAccentColor() {
        return accentColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getDeleteColor() {
        return deleteColor;
    }

    public int getIconColor() {
        return iconColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getToolbarColor() {
        return toolbarColor;
    }

    public int getToolbarTextColor() {
        return toolbarTextColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDeleteColor(int deleteColor) {
        this.deleteColor = deleteColor;
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setToolbarColor(int toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public void setToolbarTextColor(int toolbarTextColor) {
        this.toolbarTextColor = toolbarTextColor;
    }

}
