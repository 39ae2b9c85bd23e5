/*
 * Server-to-client message that copies the health box's three kit counts and its cooldown into the
 * local player's capability. On the wire it is four ints: the counts for tiers 0, 1 and 2, then
 * the cooldown. On arrival the client handler defers the update to the client main thread and
 * skips it if there is no local player or capability yet.
 */
package com.veldemex.recoveryhungertweaks.network;

import com.veldemex.recoveryhungertweaks.capability.healthbox.HealthBoxProvider;
import com.veldemex.recoveryhungertweaks.capability.healthbox.IHealthBoxCapability;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MessageSyncHealthBox implements IMessage {
    /**
     * Indexed by tier 0 to 2; when sent it may be null or shorter, in which case the missing slots
     * go out as 0.
     */
    private int[] kitCounts;
    private int cooldown;

    public MessageSyncHealthBox() {}

    public MessageSyncHealthBox(int[] kitCounts, int cooldown) {
        this.kitCounts = kitCounts;
        this.cooldown = cooldown;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Always allocates exactly three slots, matching the three count ints toBytes writes
        // whatever the sender's array length.
        kitCounts = new int[3];
        for (int i = 0; i < 3; i++) {
            kitCounts[i] = buf.readInt();
        }
        cooldown = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        for (int i = 0; i < 3; i++) {
            // Pads null or short arrays with 0, so the reader always finds four ints; entries past
            // index 2 are not sent.
            buf.writeInt(kitCounts != null && i < kitCounts.length ? kitCounts[i] : 0);
        }
        buf.writeInt(cooldown);
    }

    public static class Handler implements IMessageHandler<MessageSyncHealthBox, IMessage> {
        @Override
        public IMessage onMessage(MessageSyncHealthBox message, MessageContext ctx) {
            // Acts only on the client side; the @SideOnly ClientHandler keeps the client-only
            // Minecraft class out of this handler's body.
            if (ctx.side == Side.CLIENT) {
                ClientHandler.handle(message);
            }
            return null;
        }
    }

    @SideOnly(Side.CLIENT)
    private static class ClientHandler {
        private static void handle(MessageSyncHealthBox message) {
            // Deferred to the client main thread instead of changing the capability from the
            // network thread.
            Minecraft.func_71410_x().func_152344_a(() -> {
                if (Minecraft.func_71410_x().field_71439_g != null) {
                    IHealthBoxCapability cap = Minecraft.func_71410_x().field_71439_g.getCapability(HealthBoxProvider.HEALTH_BOX_CAPABILITY, null);
                    if (cap != null) {
                        cap.setAllKitCounts(message.kitCounts);
                        cap.setCooldown(message.cooldown);
                    }
                }
            });
        }
    }
}
