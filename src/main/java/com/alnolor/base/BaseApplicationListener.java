package com.alnolor.base;

/**
 * Told when a load of the server config has ended, whether or not it succeeded.
 */
public interface BaseApplicationListener {
    void onDoneLoadData();
}
