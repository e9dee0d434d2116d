package com.jalvivel.foundation.keybroad;

/**
 * Hears the keyboard height measured by KeyboardHeightProvider.
 */
public interface KeyboardHeightObserver {

    /**
     * @param height      the keyboard height in pixels, 0 when the keyboard is hidden
     * @param orientation the activity's orientation, Configuration.ORIENTATION_*
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
