/*
 * Builds the health-box container: one deposit slot sits above the player's 27 main-inventory
 * slots and 9 hotbar slots. A health kit placed in the deposit slot is turned, server-side, into a
 * count on the player's health-box capability, and the slot is emptied. After each deposit, the
 * kit counts and the cooldown are sent to that player. Shift-clicking moves a stack from the
 * deposit slot into the inventory, or moves health kits from the inventory into the deposit slot,
 * where the same conversion applies.
 */
package com.veldemex.recoveryhungertweaks.gui;

import com.veldemex.recoveryhungertweaks.capability.healthbox.HealthBoxProvider;
import com.veldemex.recoveryhungertweaks.capability.healthbox.IHealthBoxCapability;
import com.veldemex.recoveryhungertweaks.item.IHealthKit;
import com.veldemex.recoveryhungertweaks.network.MessageSyncHealthBox;
import com.veldemex.recoveryhungertweaks.network.PacketHandler;
import com.veldemex.recoveryhungertweaks.util.DebugLog;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerHealthBox extends Container {

    private final EntityPlayer player;
    private final IHealthBoxCapability cap;
    private final IInventory depositInventory;

    public ContainerHealthBox(EntityPlayer player) {
        this.player = player;
        // This may be null when the player lacks the capability. Deposits are then not counted,
        // but the slot is still cleared.
        this.cap = player.getCapability(HealthBoxProvider.HEALTH_BOX_CAPABILITY, null);

        // Kits placed in the deposit slot are added to the stored counts and the slot is always cleared
        this.depositInventory = new InventoryBasic("Deposit", false, 1) {
            @Override
            public void func_70299_a(int index, ItemStack stack) {
                // Counting needs a non-empty kit stack, the capability, and the server side. The
                // server-side requirement also keeps the EntityPlayerMP cast below valid.
                if (!stack.func_190926_b() && (stack.func_77973_b() instanceof IHealthKit) && cap != null && !player.field_70170_p.field_72995_K) {
                    int tier = ((IHealthKit)stack.func_77973_b()).getKitTier();
                    // Only tiers 0 to 2 are stored. For example, depositing 5 tier-1 kits when 3
                    // are already stored leaves tier 1 holding 8.
                    if (tier >= 0 && tier <= 2) {
                        cap.setKitCount(tier, cap.getKitCount(tier) + stack.func_190916_E());
                        DebugLog.log("Player {} deposited {} kits of tier {}. New total: {}", player.func_70005_c_(), stack.func_190916_E(), tier, cap.getKitCount(tier));
                        // Sends every count plus the cooldown after each deposit, so the client's
                        // view stays in step with the capability.
                        PacketHandler.INSTANCE.sendTo(new MessageSyncHealthBox(cap.getAllKitCounts(), cap.getCooldown()), (EntityPlayerMP) player);
                    }
                }
                super.func_70299_a(index, ItemStack.field_190927_a);
            }
        };
        // This is container slot 0, the deposit slot. It accepts only health kits, up to 64 per
        // stack.
        this.func_75146_a(new Slot(depositInventory, 0, 80, 25) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return stack.func_77973_b() instanceof IHealthKit;
            }

            @Override
            public int func_75219_a() {
                return 64;
            }
        });

        // Container slots 1 to 27 map to player inventory indices 9 to 35. For y=1 and x=2, the
        // index is 2+9+9=20, drawn at (44, 131).
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.func_75146_a(new Slot(player.field_71071_by, x + y * 9 + 9, 8 + x * 18, 113 + y * 18));
            }
        }
        // Container slots 28 to 36 map to hotbar indices 0 to 8, drawn in one row at y=171.
        for (int x = 0; x < 9; ++x) {
            this.func_75146_a(new Slot(player.field_71071_by, x, 8 + x * 18, 171));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        // This always returns true, so no reach or validity check ever closes the container.
        return true;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack slotStack = slot.func_75211_c();
            itemstack = slotStack.func_77946_l();

            // From slot 0, the stack merges into slots 1 to 36 (the end bound 37 is exclusive). It
            // fills from the end, so the hotbar is tried first.
            if (index == 0) {
                if (!this.func_75135_a(slotStack, 1, 37, true)) {
                    return ItemStack.field_190927_a;
                }
            } else {
                // From the inventory, only kits move, and only into slot 0. Anything else returns
                // empty and stays where it is.
                if (slotStack.func_77973_b() instanceof IHealthKit) {
                    if (!this.func_75135_a(slotStack, 0, 1, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else {
                    return ItemStack.field_190927_a;
                }
            }

            if (slotStack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved. Returning empty then tells the caller to
            // stop retrying the shift-click.
            if (slotStack.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(playerIn, slotStack);
        }

        // Returns the copy taken before the move, which still holds the original count.
        return itemstack;
    }
}
