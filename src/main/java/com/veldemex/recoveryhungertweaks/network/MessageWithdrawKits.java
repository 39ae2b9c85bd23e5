/*
 * Client request to move up to a given number of kits of one tier out of the health box into the
 * player's inventory as an item stack. The server handler checks for a tier from 0 to 2, a
 * positive amount and some stock. It caps the amount at both the stored count and 64, maps the
 * tier to the matching registered item and tries to add the stack. The stored count drops only by
 * what the add took, and the new counts are then synced to the client.
 */
package com.veldemex.recoveryhungertweaks.network;

import com.veldemex.recoveryhungertweaks.capability.healthbox.HealthBoxProvider;
import com.veldemex.recoveryhungertweaks.capability.healthbox.IHealthBoxCapability;
import com.veldemex.recoveryhungertweaks.config.ModConfig;
import com.veldemex.recoveryhungertweaks.registry.ItemRegistry;
import com.veldemex.recoveryhungertweaks.util.DebugLog;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageWithdrawKits implements IMessage {
    private int amount;
    private int tier;

    public MessageWithdrawKits() {}

    public MessageWithdrawKits(int amount, int tier) {
        this.amount = amount;
        this.tier = tier;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Read in the same order toBytes writes them: amount first, then tier.
        amount = buf.readInt();
        tier = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(amount);
        buf.writeInt(tier);
    }

    public static class Handler implements IMessageHandler<MessageWithdrawKits, IMessage> {
        @Override
        public IMessage onMessage(MessageWithdrawKits message, MessageContext ctx) {
            if (ModConfig.items.disableItems) return null;
            
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            IThreadListener mainThread = (WorldServer) player.field_70170_p;
            mainThread.func_152344_a(() -> {
                IHealthBoxCapability cap = player.getCapability(HealthBoxProvider.HEALTH_BOX_CAPABILITY, null);
                // The tier range checks come before getKitCount, so it is never called with an
                // out-of-range tier. After this guard the amount is capped: a request of 100 with
                // 30 stored withdraws 30, and with 200 stored it withdraws 64.
                if (cap == null || message.tier < 0 || message.tier > 2 || cap.getKitCount(message.tier) <= 0
                        || message.amount <= 0) return;
                
                // Calculate actual amount to withdraw
                int toWithdraw = Math.min(message.amount, cap.getKitCount(message.tier));
                
                // Limit to 64 per request
                toWithdraw = Math.min(toWithdraw, 64);
                
                // Determine which item to give based on tier
                Item itemToGive = ItemRegistry.healthKitRegen;
                // The tier is already known to be 0 to 2 here: 0 and 1 map to the primitive and
                // standard kits, and 2 keeps the regen default.
                if (message.tier == 0) {
                    itemToGive = ItemRegistry.healthKitPrimitive;
                } else if (message.tier == 1) {
                    itemToGive = ItemRegistry.healthKitStandard;
                }
                
                // Give items to player
                ItemStack stack = new ItemStack(itemToGive, toWithdraw);
                // The box count is lowered only after the add call; a true result subtracts the
                // whole toWithdraw.
                if (player.field_71071_by.func_70441_a(stack)) {
                    // Only remove from capability if item was successfully added to inventory
                    cap.setKitCount(message.tier, cap.getKitCount(message.tier) - toWithdraw);
                    DebugLog.log("Player {} withdrew {} kits of tier {}. New total: {}", player.func_70005_c_(), toWithdraw, message.tier, cap.getKitCount(message.tier));
                    PacketHandler.INSTANCE.sendTo(new MessageSyncHealthBox(cap.getAllKitCounts(), cap.getCooldown()), player);
                } else if (stack.func_190916_E() < toWithdraw) {
                    // Partial add (some items were added to inventory)
                    int withdrawnAmount = toWithdraw - stack.func_190916_E();
                    // Subtracts only the difference between the requested amount and the stack's
                    // func_190916_E afterwards: toWithdraw 64 with 24 left subtracts 40. When
                    // nothing was added, neither branch runs and no resync is sent.
                    cap.setKitCount(message.tier, cap.getKitCount(message.tier) - withdrawnAmount);
                    DebugLog.log("Player {} partially withdrew {} kits of tier {}. New total: {}", player.func_70005_c_(), withdrawnAmount, message.tier, cap.getKitCount(message.tier));
                    PacketHandler.INSTANCE.sendTo(new MessageSyncHealthBox(cap.getAllKitCounts(), cap.getCooldown()), player);
                }
            });
            return null;
        }
    }
}
