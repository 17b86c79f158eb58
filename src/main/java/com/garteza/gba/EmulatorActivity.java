package com.garteza.gba;

/**
 * The same emulator screen.
 */
public abstract class EmulatorActivity extends com.drarevio.EmulatorActivity {
}
