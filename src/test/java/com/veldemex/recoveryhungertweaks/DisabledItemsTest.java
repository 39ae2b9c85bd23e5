/*
 * Loads the mod on the client with disableItems switched on and checks that the whole items
 * feature stays off: no kit item is registered, no key is bound, and the three kit messages sent
 * afterwards change nothing on the server or on the client.
 */
package com.veldemex.recoveryhungertweaks;

import static org.junit.Assert.*;

import com.veldemex.recoveryhungertweaks.config.ModConfig;
import com.veldemex.recoveryhungertweaks.network.MessageOpenHealthBox;
import com.veldemex.recoveryhungertweaks.network.MessageUseHealthKit;
import com.veldemex.recoveryhungertweaks.network.MessageWithdrawKits;
import com.veldemex.recoveryhungertweaks.network.PacketHandler;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class DisabledItemsTest {

	@Test
	public void disableItemsTurnsOffItemsKeysScreenAndMessages() throws Exception {
		// Set before Host.start because items and keys are set up while the mod loads; it is left
		// set, since each test class runs in its own JVM.
		ModConfig.items.disableItems = true;
		Host.start(Side.CLIENT);
		assertNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("recoveryhungertweaks:primitive_health_kit")));
		assertTrue(KeyBinding.BOUND.isEmpty());

		EntityPlayerMP player = Host.join();
		player.func_70606_j(10.0F);
		// The box is given one kit of each tier and the player is below full health, so any
		// message that did act would show in the counts or in kit regeneration.
		Host.box(player).setAllKitCounts(new int[] { 1, 1, 1 });
		PacketHandler.INSTANCE.sendToServer(new MessageOpenHealthBox());
		PacketHandler.INSTANCE.sendToServer(new MessageUseHealthKit());
		PacketHandler.INSTANCE.sendToServer(new MessageWithdrawKits(1, 0));
		assertNull(player.field_71070_bA);
		assertNull(Minecraft.func_71410_x().field_71462_r);
		assertArrayEquals(new int[] { 1, 1, 1 }, Host.box(player).getAllKitCounts());
		assertFalse(Host.state(player).isKitRegen());
	}
}
