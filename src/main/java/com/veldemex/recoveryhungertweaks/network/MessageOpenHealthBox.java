/*
 * Client-to-server request with no payload that opens the health box GUI for the sending player.
 * The handler ignores the request when items are disabled in config. Otherwise it schedules
 * openGui on the server main thread, because Forge message handlers run on the network thread; the
 * player's coordinates are truncated to ints for that call.
 */
package com.veldemex.recoveryhungertweaks.network;

import com.veldemex.recoveryhungertweaks.RecoveryAndHungerTweaksMod;
import com.veldemex.recoveryhungertweaks.config.ModConfig;
import com.veldemex.recoveryhungertweaks.gui.GuiHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageOpenHealthBox implements IMessage {
    public MessageOpenHealthBox() {}

    /**
     * There are no fields, so nothing is read or written; the message type alone carries the
     * request.
     */
    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    public static class Handler implements IMessageHandler<MessageOpenHealthBox, IMessage> {
        @Override
        public IMessage onMessage(MessageOpenHealthBox message, MessageContext ctx) {
            if (ModConfig.items.disableItems) return null;
            
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Casting the player's world to WorldServer gives the scheduler used to reach the main
            // thread.
            IThreadListener mainThread = (WorldServer) player.field_70170_p;
            mainThread.func_152344_a(() -> {
                player.openGui(RecoveryAndHungerTweaksMod.instance, GuiHandler.HEALTH_BOX, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
            });
            return null;
        }
    }
}
