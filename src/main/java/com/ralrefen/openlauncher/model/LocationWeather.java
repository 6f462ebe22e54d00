package com.ralrefen.openlauncher.model;

import java.io.Serializable;

/**
 * A weather location, one row of the launcher database's location table (id, name, latitude,
 * longitude, address). Id "1" is the default location, which follows the device location.
 */
public class LocationWeather implements Serializable {
    private String id;
    private String name;
    private String latitude;
    private String longitude;
    private String address;

    public LocationWeather(String id, String name, String latitude, String longitude, String address) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    /**
     * The default location before the device has given one: New York.
     */
    public LocationWeather(String id) {
        this(id, "New York", "40.7143", "-74.006", "New York US");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
