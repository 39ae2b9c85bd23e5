/*
 * Loads the mod as a dedicated server and checks that the server proxy is chosen, that no key
 * bindings or item models are set up, and that items and the Health Box capability still exist.
 */
package com.veldemex.recoveryhungertweaks;

import static org.junit.Assert.*;

import com.veldemex.recoveryhungertweaks.client.Keybinds;
import com.veldemex.recoveryhungertweaks.proxy.ServerProxy;

import org.junit.Test;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class ServerSideLoadingTest {

	@Test
	public void dedicatedServerLoadsWithoutClientParts() throws Exception {
		Host.start(Side.SERVER);
		assertTrue(RecoveryAndHungerTweaksMod.proxy instanceof ServerProxy);
		// The key binding field stays null because the client side never runs.
		assertNull(Keybinds.openHealthBox);
		assertTrue(KeyBinding.BOUND.isEmpty());
		assertTrue(ModelLoader.MODELS.isEmpty());
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("recoveryhungertweaks:health_kit_regen")));
		assertNotNull(Host.box(Host.join()));
	}
}
