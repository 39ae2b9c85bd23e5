/*
 * Client request to use one kit from the player's health box, either of a given tier or, with tier
 * -1, the highest tier that has any stock. The server handler runs on the main thread and refuses
 * while the box cooldown is above zero. It then checks the tier and count and calls
 * ItemHealthKit.applyHealthKitEffect. Only when that reports success does it lower the count, set
 * a 20-tick cooldown and send a MessageSyncHealthBox, so the client's view matches.
 */
package com.veldemex.recoveryhungertweaks.network;

import com.veldemex.recoveryhungertweaks.capability.healthbox.HealthBoxProvider;
import com.veldemex.recoveryhungertweaks.capability.healthbox.IHealthBoxCapability;
import com.veldemex.recoveryhungertweaks.config.ModConfig;
import com.veldemex.recoveryhungertweaks.item.ItemHealthKit;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageUseHealthKit implements IMessage {
    /**
     * Set after each successful use; while it is positive, further use requests are ignored.
     */
    private static final int COOLDOWN_TICKS = 20; // 1 second
    private int tier;

    public MessageUseHealthKit() {
        this.tier = -1; // -1 means use the best available kit
    }

    public MessageUseHealthKit(int tier) {
        this.tier = tier;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        tier = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(tier);
    }

    public static class Handler implements IMessageHandler<MessageUseHealthKit, IMessage> {
        @Override
        public IMessage onMessage(MessageUseHealthKit message, MessageContext ctx) {
            if (ModConfig.items.disableItems) return null;
            
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            IThreadListener mainThread = (WorldServer) player.field_70170_p;
            mainThread.func_152344_a(() -> {
                IHealthBoxCapability cap = player.getCapability(HealthBoxProvider.HEALTH_BOX_CAPABILITY, null);
                // A missing capability or an active cooldown drops the request silently, with no
                // resync.
                if (cap == null || cap.getCooldown() > 0) return;
                
                // Determine which kit to use
                int tierToUse = message.tier;
                // Scanning from 2 down means counts {3, 0, 5} choose tier 2 and {3, 0, 0} choose
                // tier 0; when every count is zero, tierToUse stays -1 and the range check below
                // rejects it.
                if (tierToUse == -1) {
                    // Use first available kit (Regen > Standard > Primitive)
                    for (int i = 2; i >= 0; i--) {
                        if (cap.getKitCount(i) > 0) {
                            tierToUse = i;
                            break;
                        }
                    }
                }
                
                // Validate tier and count
                if (tierToUse < 0 || tierToUse > 2 || cap.getKitCount(tierToUse) <= 0) {
                    return;
                }
                
                // Use the kit
                boolean used = ItemHealthKit.applyHealthKitEffect(player, tierToUse);
                // applyHealthKitEffect returns false when the player's func_110143_aJ is not below
                // func_110138_aP or the recovery capability is absent; in that case no kit and no
                // cooldown are spent and no sync is sent.
                if (used) {
                    cap.setKitCount(tierToUse, cap.getKitCount(tierToUse) - 1);
                    cap.setCooldown(COOLDOWN_TICKS);
                    // Resync with client
                    PacketHandler.INSTANCE.sendTo(new MessageSyncHealthBox(cap.getAllKitCounts(), cap.getCooldown()), player);
                }
            });
            return null;
        }
    }
}
