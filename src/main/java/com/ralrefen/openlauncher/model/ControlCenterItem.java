package com.ralrefen.openlauncher.model;

/**
 * A row of the control_center table: one configurable control-centre tile (id 1 flashlight ...
 * 20 rotation), whether it is shown (status 1) and its place among the shown ones.
 */
public class ControlCenterItem {
    private final int id;
    private final String name;
    private int status;
    private int position;

    public ControlCenterItem(int id, int status, int position, String name) {
        this.id = id;
        this.status = status;
        this.position = position;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
