package com.veldemex.recoveryhungertweaks.proxy;

/**
 * Interface for Forge proxies to separate client/server functionality.
 */
public interface IProxy {

    /**
     * Called during the pre-initialization phase (client and server).
     */
    void preInit();

    /**
     * Called during the initialization phase (client and server).
     */
    void init();

    /**
     * Called during the post-initialization phase (client and server).
     */
    void postInit();
}
