package com.veldemex.recoveryhungertweaks.registry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Creative tab for Recovery and Hunger Tweaks items.
 */
public class RecoveryHungerTweaksTab extends CreativeTabs {

    /**
     * ItemRegistry puts every item into this tab, so the instance must exist before any item is
     * built.
     */
    public static final RecoveryHungerTweaksTab INSTANCE = new RecoveryHungerTweaksTab();

    public RecoveryHungerTweaksTab() {
        super("recoveryhungertweaks");
    }

    /**
     * The null check runs whenever this is called, so the tab still works when items were never
     * created.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public ItemStack func_78016_d() {
        // Icon is the Health Kit Regen by default.
        // If the item is not registered (e.g. items disabled), return an apple instead.
        if (ItemRegistry.healthKitRegen == null) {
            return new ItemStack(Items.field_151034_e);
        }
        return new ItemStack(ItemRegistry.healthKitRegen);
    }
}
