package unnamed;

/** Hears the camera mode picked in the ModulePicker, by its position. */
public interface ModuleSelectedListener {
    void selectModule(int position);
}
