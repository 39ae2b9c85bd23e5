package com.veldemex.recoveryhungertweaks.proxy;

/**
 * Server-side proxy for Recovery and Hunger Tweaks.
 * Client-only features (key bindings) are left out; nothing is server-only.
 */
public class ServerProxy implements IProxy {

    @Override
    public void preInit() {
    }

    @Override
    public void init() {
    }

    @Override
    public void postInit() {
    }
}
