/*
 * Single callback shared by both pickers; type tells which one answered.
 */
package app.picker;

/**
 * Receives a picker's choice: type 2 is the unit system, 3 the time format; label is what to show.
 */
public interface PickerListener {
    void onPicked(int type, String label);
}
