/*
 * Stand-in for codes.side.andcolorpicker.model.IntegerHSLColor from andColorPicker
 * (codes.side:andcolorpicker), which no registry here serves: an HSL colour in whole numbers
 * (hue 0..360, saturation and lightness 0..100), as the hue seek bar reports it to the app.
 */
package codes.side.andcolorpicker.model;

public class IntegerHSLColor implements Color {
    private int h;
    private int s = 100;
    private int l = 50;

    public int getIntH() {
        return h;
    }

    public int getIntS() {
        return s;
    }

    public int getIntL() {
        return l;
    }

    public void setIntH(int value) {
        h = Math.max(0, Math.min(360, value));
    }

    public void setIntS(int value) {
        s = Math.max(0, Math.min(100, value));
    }

    public void setIntL(int value) {
        l = Math.max(0, Math.min(100, value));
    }

    @Override
    public String toString() {
        return "IntegerHSLColor(h=" + h + ", s=" + s + ", l=" + l + ")";
    }
}
