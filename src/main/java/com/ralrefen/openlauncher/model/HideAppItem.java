/*
 * Pairs an item with a default and a current ItemState, both starting equal. changeToVisible turns
 * a Gone default into Visible and otherwise restores the default, while setCurrentState can set
 * any state and leaves the default unchanged.
 */
package com.ralrefen.openlauncher.model;

import unnamed.ItemState;

public class HideAppItem {
    public HideAppItem(Item item, ItemState defaultState) {
        this.item = item;
        this.defaultState = defaultState;
        this.currentState = defaultState;
    }

    /**
     * The id is used as an index into ItemState.values(), so it must be a valid ordinal, or the
     * array access throws.
     */
    public HideAppItem(Item item, int defaultStateId) {
        this.item = item;
        this.defaultState = ItemState.values()[defaultStateId];
        this.currentState = ItemState.values()[defaultStateId];
    }

    private Item item;
    private ItemState defaultState;
    private ItemState currentState;

    public void changeToVisible() {
        if (defaultState == ItemState.Gone) {
            currentState = ItemState.Visible;
        } else {
            currentState = defaultState;
        }
    }

    public ItemState getCurrentState() {
        return currentState;
    }

    public ItemState getDefaultState() {
        return defaultState;
    }

    public Item getItem() {
        return item;
    }

    public void setCurrentState(ItemState currentState) {
        this.currentState = currentState;
    }
}
