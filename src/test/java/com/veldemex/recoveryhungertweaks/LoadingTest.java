/*
 * Loads the mod on the client and checks that its parts are wired up end to end: both capabilities
 * on a joined player, each of the eight items with its inventory model, the Satiated potion and
 * its translation key, the kit key binding, H opening the box's container and screen, and the
 * command on the server.
 */
package com.veldemex.recoveryhungertweaks;

import static org.junit.Assert.*;

import com.veldemex.recoveryhungertweaks.client.Keybinds;
import com.veldemex.recoveryhungertweaks.gui.ContainerHealthBox;
import com.veldemex.recoveryhungertweaks.gui.GuiHealthBox;
import com.veldemex.recoveryhungertweaks.potion.PotionRegistry;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class LoadingTest {

	@Test
	public void clientLoadRegistersEverythingAndTheServerGetsTheCommand() throws Exception {
		Host.start(Side.CLIENT);
		EntityPlayerMP player = Host.join();
		assertNotNull(Host.state(player));
		assertNotNull(Host.box(player));

		String[] items = { "primitive_health_kit", "standard_health_kit", "health_kit_regen", "wood_fiber_bandage",
				"plant_ointment", "cloth_bandage", "refined_ointment", "medical_tools" };
		for (String name : items) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("recoveryhungertweaks", name));
			assertNotNull(name, item);
			// Each item's model location is its registry name followed by the inventory variant.
			assertEquals("recoveryhungertweaks:" + name + "#inventory", ModelLoader.MODELS.get(item).toString());
		}
		// The registry must hold the same instance that PotionRegistry exposes, not a second copy.
		assertSame(PotionRegistry.SATIATED, ForgeRegistries.POTIONS.getValue(new ResourceLocation("recoveryhungertweaks:satiated")));
		assertEquals("effect.recoveryhungertweaks.satiated", PotionRegistry.SATIATED.func_76393_a());
		assertTrue(KeyBinding.BOUND.contains(Keybinds.useHealthKit));

		// H goes through the key binding, the packet channel and the GUI handler
		Host.press(Keyboard.KEY_H);
		assertTrue(player.field_71070_bA instanceof ContainerHealthBox);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiHealthBox);

		// The command asks a player for permission level 2; the first chat line of info is its
		// header.
		player.opLevel = 2;
		Host.server.func_71187_D().func_71556_a(player, "/recoverytweaks info");
		assertEquals("=== Recovery & Hunger Tweaks Info ===", player.chat.get(0).func_150260_c());
	}
}
