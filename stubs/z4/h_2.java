// MPAndroidChart stand-in: the obfuscated entry base type that app.format.ValueFormatter.formatInContext takes.
// It holds an entry's value and attached object; com.github.mikephil.charting.data.Entry extends it, so
// every entry can be passed where the code names z4.h_2.
package z4;

public class h_2 {

    public float y;
    public Object data;

    public h_2(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }
}
