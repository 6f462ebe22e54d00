/*
 * Lists four container kinds, and ordinal() follows declaration order, from Dock at 0 to Folder at
 * 3.
 */
package unnamed;

public enum ContainerType {
    Dock,
    Desktop,
    SlideMenu,
    Folder,
}
