package unnamed;

/**
 * A choice by its index (the theme detail's apply options).
 */
public interface IndexClickListener {
    void onClick(int index);
}
