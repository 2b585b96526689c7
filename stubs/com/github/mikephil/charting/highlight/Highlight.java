// MPAndroidChart stand-in (com.github.mikephil.charting): a highlighted value; the stand-in never makes one.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
