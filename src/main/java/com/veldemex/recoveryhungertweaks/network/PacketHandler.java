/*
 * Creates the mod's single network channel and registers its four message types, each with its
 * handler and the side that receives it. IDs come from an incrementing counter, so the order of
 * registration fixes each message's ID. init must therefore run once, in the same order on client
 * and server, before any message is sent.
 */
package com.veldemex.recoveryhungertweaks.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("recoveryhungertweaks");
    private static int packetId = 0;

    public static void init() {
        INSTANCE.registerMessage(MessageSyncHealthBox.Handler.class, MessageSyncHealthBox.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(MessageUseHealthKit.Handler.class, MessageUseHealthKit.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(MessageOpenHealthBox.Handler.class, MessageOpenHealthBox.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(MessageWithdrawKits.Handler.class, MessageWithdrawKits.class, packetId++, Side.SERVER);
    }
}
