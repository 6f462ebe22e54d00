package com.ralrefen.openlauncher.model;

/**
 * A contact found by the home search: name, phone number and photo thumbnail URI (may be null).
 */
public class ContactItem {
    private final String name;
    private final String phoneNumber;
    private final String uriThumbnail;

    public ContactItem(String name, String phoneNumber, String uriThumbnail) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.uriThumbnail = uriThumbnail;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUriThumbnail() {
        return uriThumbnail;
    }
}
