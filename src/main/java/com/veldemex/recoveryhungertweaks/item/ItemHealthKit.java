/*
 * Defines a tiered health kit item. When a player uses it and func_110143_aJ is below
 * func_110138_aP, it flags the player's recovery-state capability for kit regeneration, sets the
 * tier and interval, and uses up one item. The tooltip works out a per-second heal rate from the
 * kit's config, which is read through a supplier on each call, so current values are shown. The
 * static applyHealthKitEffect makes the same state changes without an item stack, takes the
 * interval from the per-tier config fields, and reports whether it applied. Both paths choose the
 * action bar name key by tier: 0 and 1 each have their own key, and any other tier gets the regen
 * key.
 */
package com.veldemex.recoveryhungertweaks.item;

import com.veldemex.recoveryhungertweaks.capability.IRecoveryState;
import com.veldemex.recoveryhungertweaks.capability.RecoveryStateProvider;
import com.veldemex.recoveryhungertweaks.config.ModConfig;
import com.veldemex.recoveryhungertweaks.util.DebugLog;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemHealthKit extends ItemBase implements IHealthKit {
    /**
     * Read fresh on every tooltip and use rather than cached, so both see the config values
     * current at that moment.
     */
    private final Supplier<ModConfig.ItemsCategory.HealthKit> configSupplier;
    /**
     * Tier number written into the recovery state; 0 and 1 choose specific name keys in
     * func_77659_a, and any other value falls back to the regen key.
     */
    private final int kitTier;

    public ItemHealthKit(String name, Supplier<ModConfig.ItemsCategory.HealthKit> configSupplier, int kitTier) {
        super(name);
        this.configSupplier = configSupplier;
        this.kitTier = kitTier;
        func_77625_d(16);
    }

    @Override
    public int getKitTier() {
        return this.kitTier;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        ModConfig.ItemsCategory.HealthKit cfg = configSupplier.get();
        
        // Base regen tooltip (static or percent)
        if (cfg.usePercent) {
            // Heal per second as a percentage: the amount per trigger, times 100, times triggers
            // per second at 20 ticks per second. Example: percentAmount 0.05 with delayBetween 40
            // gives 0.05*100*(20/40) = 2.5. Math.max treats a delay of 0 or less as 1 tick, so
            // there is no division by zero.
            double percentPerSecond = cfg.percentAmount * 100.0 * (20.0 / Math.max(1, cfg.delayBetween));
            String percent = String.format("%.1f", percentPerSecond); // one decimal
            tooltip.add(TextFormatting.GRAY + 
                new TextComponentTranslation("tooltip.recoveryhungertweaks.health_kit.heal_percent", percent).func_150254_d());
        } else {
            // Same rate formula without the percent scaling; for example, staticAmount 1 with
            // delayBetween 10 shows 2.0.
            double staticPerSecond = cfg.staticAmount * (20.0 / Math.max(1, cfg.delayBetween));
            String staticAmt = String.format("%.1f", staticPerSecond);
            tooltip.add(TextFormatting.GRAY + 
                new TextComponentTranslation("tooltip.recoveryhungertweaks.health_kit.heal_static", staticAmt).func_150254_d());
        }
        
        tooltip.add(TextFormatting.GRAY + 
            new TextComponentTranslation("tooltip.recoveryhungertweaks.health_kit.duration").func_150254_d());
        tooltip.add(TextFormatting.RED + 
            new TextComponentTranslation("tooltip.recoveryhungertweaks.health_kit.cancel").func_150254_d());
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        
        // Check if player can use the health kit (not at full health)
        boolean canApply = playerIn.func_110143_aJ() < playerIn.func_110138_aP();
        // canApply holds only while func_110143_aJ is strictly below func_110138_aP; otherwise
        // PASS is returned and neither state nor stack changes.
        if (canApply) {
            // State changes and the stack decrement happen only when worldIn.field_72995_K is
            // false; when it is true, SUCCESS is still returned with nothing changed.
            if (!worldIn.field_72995_K) {
                IRecoveryState state = playerIn.getCapability(RecoveryStateProvider.RECOVERY_STATE_CAPABILITY, null);
                if (state != null) {
                    state.setKitRegen(true);
                    state.setKitTier(kitTier);
                    // The interval comes from this item's own config entry, whereas
                    // applyHealthKitEffect chooses it from the tier.
                    state.setIntervalTicks(configSupplier.get().delayBetween);
                    DebugLog.log("Player {} used health kit from hand. Tier: {}, IntervalTicks: {}", playerIn.func_70005_c_(), kitTier, configSupplier.get().delayBetween);
                    
                    // Send action bar message with the kit's name
                    String itemName = "item.recoveryhungertweaks.health_kit_regen.name"; // default for other tiers
                    if (kitTier == 0) {
                        itemName = "item.recoveryhungertweaks.primitive_health_kit.name";
                    } else if (kitTier == 1) {
                        itemName = "item.recoveryhungertweaks.standard_health_kit.name";
                    }
                    playerIn.func_146105_b(new TextComponentTranslation("healthkit.useHealthKit", 
                        new TextComponentTranslation(itemName)), true);
                }
                // The stack shrinks by one only when player.field_71075_bZ.field_75098_d is false.
                if (!playerIn.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                }
            }
            return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
        } else {
            return new ActionResult<>(EnumActionResult.PASS, itemstack);
        }
    }
    
    /**
     * Applies the health kit effect to a player without requiring an ItemStack.
     * Used when consuming a health kit from the GUI.
     */
    public static boolean applyHealthKitEffect(EntityPlayer player, int tier) {
        // Returns true only when canApply holds and the recovery capability exists;
        // MessageUseHealthKit relies on a false result to leave its stored kit count and cooldown
        // untouched.
        boolean canApply = player.func_110143_aJ() < player.func_110138_aP();
        if (canApply) {
            IRecoveryState state = player.getCapability(RecoveryStateProvider.RECOVERY_STATE_CAPABILITY, null);
            if (state != null) {
                state.setKitRegen(true);
                state.setKitTier(tier);
                
                // Set interval based on tier and send action bar message
                String itemName = "item.recoveryhungertweaks.health_kit_regen.name"; // default for other tiers
                // The tier chooses both the interval source and the name key: 0 is primitive, 1 is
                // standard, and anything else uses the regen config with the default key.
                if (tier == 0) {
                    state.setIntervalTicks(ModConfig.items.primitive.delayBetween);
                    itemName = "item.recoveryhungertweaks.primitive_health_kit.name";
                } else if (tier == 1) {
                    state.setIntervalTicks(ModConfig.items.standard.delayBetween);
                    itemName = "item.recoveryhungertweaks.standard_health_kit.name";
                } else {
                    state.setIntervalTicks(ModConfig.items.regen.delayBetween);
                }
                // Logs the interval read back from the state after it has been set.
                DebugLog.log("Player {} used health kit from GUI. Tier: {}, IntervalTicks: {}", player.func_70005_c_(), tier, state.getIntervalTicks());
                
                // Send action bar message with the kit's name
                player.func_146105_b(new TextComponentTranslation("healthkit.useHealthKit", 
                    new TextComponentTranslation(itemName)), true);
                return true;
            }
        }
        return false;
    }
}
