// MPAndroidChart stand-in (com.github.mikephil.charting): a chart entry, a value with an attached object.
package com.github.mikephil.charting.data;

public class Entry extends z4.h_2 {

    public Entry(float y, Object data) {
        super(y, data);
    }
}
