package com.veldemex.recoveryhungertweaks.proxy;

import com.veldemex.recoveryhungertweaks.client.Keybinds;

/**
 * Client-side proxy for Recovery and Hunger Tweaks.
 * Initializes client-only features like key bindings.
 */
public class ClientProxy implements IProxy {

    @Override
    public void preInit() {
        // Only this proxy sets up key bindings; its init and postInit do nothing.
        Keybinds.init();
    }

    @Override
    public void init() {
    }

    @Override
    public void postInit() {
    }
}
