/*
 * Client-only input hook for the health box. init creates and registers two key bindings, H to
 * open the box and J to use a health kit, unless items are disabled in the config. On each key
 * input event, every binding that has a pending press sends its matching message to the server. No
 * box or kit logic runs here.
 */
package com.veldemex.recoveryhungertweaks.client;

import com.veldemex.recoveryhungertweaks.Tags;
import com.veldemex.recoveryhungertweaks.config.ModConfig;
import com.veldemex.recoveryhungertweaks.network.MessageOpenHealthBox;
import com.veldemex.recoveryhungertweaks.network.MessageUseHealthKit;
import com.veldemex.recoveryhungertweaks.network.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@Mod.EventBusSubscriber(modid = Tags.MOD_ID, value = Side.CLIENT)
@SideOnly(Side.CLIENT)
public class Keybinds {

    public static KeyBinding openHealthBox;
    public static KeyBinding useHealthKit;

    public static void init() {
        // With items disabled no bindings are created, so both fields stay null.
        if (ModConfig.items.disableItems) {
            return;
        }
        openHealthBox = new KeyBinding("key.open_health_box", Keyboard.KEY_H, "key.categories.recoveryhungertweaks");
        useHealthKit = new KeyBinding("key.use_health_kit", Keyboard.KEY_J, "key.categories.recoveryhungertweaks");

        ClientRegistry.registerKeyBinding(openHealthBox);
        ClientRegistry.registerKeyBinding(useHealthKit);
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent event) {
        // The config is checked again because it can differ from the value seen when init ran.
        if (ModConfig.items.disableItems) return;
        // With no client player, for example on the title screen, there is no server to message.
        if (Minecraft.func_71410_x().field_71439_g == null) return;
        // Guards against init having returned early or not having run.
        if (openHealthBox == null || useHealthKit == null) return;

        // Each call consumes one queued press, so one key press sends one packet. Both keys are
        // checked, so both can send in the same event.
        if (openHealthBox.func_151468_f()) {
            PacketHandler.INSTANCE.sendToServer(new MessageOpenHealthBox());
        }

        if (useHealthKit.func_151468_f()) {
            PacketHandler.INSTANCE.sendToServer(new MessageUseHealthKit());
        }
    }
}
