/*
 * Stand-in for codes.side.andcolorpicker.model.Color from andColorPicker (codes.side:andcolorpicker),
 * which no registry here serves. It is the type of colour the picker seek bars report; the only
 * kind the app uses is IntegerHSLColor.
 */
package codes.side.andcolorpicker.model;

public interface Color {
}
