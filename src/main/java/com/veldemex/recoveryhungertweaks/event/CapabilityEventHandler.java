/*
 * Attaches the recovery-state and health-box capabilities to every player entity, carries their
 * data over when Forge clones a player, and pushes health-box data to players joining a world on
 * the server. On a clone, all four recovery fields are copied only when the clone is not from a
 * death. Kit counts are always copied, and the health-box cooldown is copied or set to 0 depending
 * on death. The join packet sends the kit counts and the current cooldown to that player.
 */
package com.veldemex.recoveryhungertweaks.event;

import com.veldemex.recoveryhungertweaks.capability.IRecoveryState;
import com.veldemex.recoveryhungertweaks.capability.RecoveryStateProvider;
import com.veldemex.recoveryhungertweaks.capability.healthbox.HealthBoxProvider;
import com.veldemex.recoveryhungertweaks.capability.healthbox.IHealthBoxCapability;
import com.veldemex.recoveryhungertweaks.network.MessageSyncHealthBox;
import com.veldemex.recoveryhungertweaks.network.PacketHandler;
import com.veldemex.recoveryhungertweaks.util.DebugLog;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Attaches the Recovery State and Health Box Capabilities to all players and syncs clones over death/dimension changes.
 */
@Mod.EventBusSubscriber(modid = "recoveryhungertweaks")
public class CapabilityEventHandler {

    /**
     * These keys identify each capability on the entity, so each key must stay distinct within the
     * mod.
     */
    private static final ResourceLocation RECOVERY_STATE_CAP = 
            new ResourceLocation("recoveryhungertweaks", "recovery_state");
    private static final ResourceLocation HEALTH_BOX_CAP = 
            new ResourceLocation("recoveryhungertweaks", "health_box");

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only player entities get the capabilities, so other entities return null from the
        // getCapability calls.
        if (event.getObject() instanceof EntityPlayer) {
            event.addCapability(RECOVERY_STATE_CAP, new RecoveryStateProvider());
            event.addCapability(HEALTH_BOX_CAP, new HealthBoxProvider());
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // The original holds the old data; the clone is the new entity whose capabilities start
        // fresh.
        EntityPlayer original = event.getOriginal();
        EntityPlayer clone = event.getEntityPlayer();

        // 1. RecoveryState Sync
        IRecoveryState originalState = original.getCapability(RecoveryStateProvider.RECOVERY_STATE_CAPABILITY, null);
        IRecoveryState cloneState = clone.getCapability(RecoveryStateProvider.RECOVERY_STATE_CAPABILITY, null);

        // Delay, interval, kit regen flag and kit tier are all copied, so a kit regeneration in
        // progress keeps running after a dimension change.
        if (!event.isWasDeath() && originalState != null && cloneState != null) {
            // Transferred only when the clone is not caused by death (preserve combat state context)
            cloneState.setDelayTicks(originalState.getDelayTicks());
            cloneState.setIntervalTicks(originalState.getIntervalTicks());
            cloneState.setKitRegen(originalState.isKitRegen());
            cloneState.setKitTier(originalState.getKitTier());
            DebugLog.log("Cloned RecoveryState capability for player {} across dimension.", clone.func_70005_c_());
        } else if (event.isWasDeath()) {
            if (cloneState != null) {
                // Fresh start on death is handled by default capability values.
                DebugLog.log("Player {} died. RecoveryState reset to defaults.", clone.func_70005_c_());
            }
        }

        // 2. HealthBox Sync
        IHealthBoxCapability originalHealthBox = original.getCapability(HealthBoxProvider.HEALTH_BOX_CAPABILITY, null);
        IHealthBoxCapability cloneHealthBox = clone.getCapability(HealthBoxProvider.HEALTH_BOX_CAPABILITY, null);

        // Kit counts survive both death and dimension changes.
        if (originalHealthBox != null && cloneHealthBox != null) {
            // Keep all kits on death or respawn
            cloneHealthBox.setAllKitCounts(originalHealthBox.getAllKitCounts());
            if (event.isWasDeath()) {
                // Reset cooldown on death
                cloneHealthBox.setCooldown(0);
                DebugLog.log("Player {} died. HealthBox cooldown reset.", clone.func_70005_c_());
            } else {
                cloneHealthBox.setCooldown(originalHealthBox.getCooldown());
                DebugLog.log("Cloned HealthBox capability for player {}.", clone.func_70005_c_());
            }
        }
    }

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // The packet goes only to EntityPlayerMP instances and only when field_72995_K is false on
        // the world.
        if (!event.getWorld().field_72995_K && event.getEntity() instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) event.getEntity();
            // Sync health box state to newly joined player
            IHealthBoxCapability cap = player.getCapability(HealthBoxProvider.HEALTH_BOX_CAPABILITY, null);
            if (cap != null) {
                // Only a snapshot is sent here; the cooldown then counts down on the server each
                // tick in the recovery tick handler.
                PacketHandler.INSTANCE.sendTo(
                    new MessageSyncHealthBox(cap.getAllKitCounts(), cap.getCooldown()), player);
            }
        }
    }
}
