// The start: does the host's part (loads the mod as a single-player client, joins a player, posts the game's
// events and input) and prints what the player would see. The mod's own classes do all the work.


import org.lwjgl.input.Keyboard;

import com.veldemex.recoveryhungertweaks.RecoveryAndHungerTweaksMod;
import com.veldemex.recoveryhungertweaks.potion.PotionRegistry;
import com.veldemex.recoveryhungertweaks.registry.ItemRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import squeek.applecore.api.food.FoodEvent;
import squeek.applecore.api.food.FoodValues;

/**
 * Nothing below works until main has joined a player, since tick, press and show all read this
 * field.
 */
public class SinglePlayerSession {
	private static EntityPlayerMP player;
	/**
	 * These count how many chat and action bar messages have been printed, so each show prints
	 * only the ones added since the last call.
	 */
	private static int shownChat, shownActionBar;

	public static void main(String[] args) throws Exception {
		Loader.load(RecoveryAndHungerTweaksMod.class, Side.CLIENT);
		MinecraftServer server = Loader.startServer();
		player = server.join("Steve");
		player.opLevel = 4; // single-player world with cheats on
		show("Steve joins the world");

		// With no absorption, all 6 damage comes off health: 20 becomes 14.
		player.func_70097_a(new DamageSource("fall"), 6.0F);
		show("Steve falls and takes 6 damage");
		// Splitting the wait into 199 ticks and then 1 prints the state on both sides of tick 200.
		tick(199);
		show("199 ticks later");
		tick(1);
		show("tick 200: the recovery delay is over");
		tick(30);
		player.func_71024_bL().func_75113_a(1.0F);
		show("30 ticks more, Steve sprints a while (1.0 exhaustion)");

		// The event is posted straight onto the bus with 4 hunger and a 0.3 saturation modifier,
		// so it reaches any FoodEaten subscriber.
		MinecraftForge.EVENT_BUS.post(new FoodEvent.FoodEaten(player, new FoodValues(4, 0.3F)));
		player.func_71024_bL().func_75113_a(1.0F);
		show("Steve eats bread (4 hunger) and sprints again");

		// Slot 0 is also the held slot, because field_70461_c starts at 0, so the right-click
		// below finds these 3 kits in the main hand.
		player.field_71071_by.func_70299_a(0, new ItemStack(ItemRegistry.healthKitPrimitive, 3));
		// The item's right-click is called directly, and its ActionResult is dropped.
		ItemRegistry.healthKitPrimitive.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		tick(40);
		show("Steve right-clicks a Primitive Health Kit, 40 ticks pass");

		press(Keyboard.KEY_H);
		show("Steve presses H");

		// This step needs field_71070_bA to have been set by an earlier step: when it is null this
		// line throws, and without a slot 0 the list lookup fails.
		player.field_71070_bA.func_75139_a(0).func_75215_d(player.field_71071_by.func_70301_a(0));
		show("Steve puts his 2 kits in the Health Box slot");

		press(Keyboard.KEY_J);
		show("Steve presses J");

		// Replies the command sends to the player go into player.chat, which the next show prints.
		server.func_71187_D().func_71556_a(player, "/rht info");
		show("Steve runs /rht info");
	}

	private static void tick(int ticks) {
		// Each tick is one END-phase PlayerTickEvent and nothing else, so tick(199) posts exactly
		// 199 events.
		for (int i = 0; i < ticks; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	private static void press(int key) {
		// The binding is marked pressed before the event is posted, so a handler that checks its
		// binding during the event sees the press.
		KeyBinding.func_74507_a(key);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}

	private static void show(String step) {
		System.out.println("== " + step);
		System.out.printf("   health %.1f / %.1f, food %d, exhaustion %.1f%n", player.func_110143_aJ(), player.func_110138_aP(),
				player.func_71024_bL().func_75116_a(), player.func_71024_bL().field_75126_c);
		// The duration printed is the one the effect was created with, since nothing shown here
		// counts it down.
		PotionEffect satiated = player.func_70660_b(PotionRegistry.SATIATED);
		if (satiated != null) System.out.println("   effect: Satiated for " + satiated.func_76459_b() + " ticks");
		// The saved index moves past every message it prints, so old messages never print twice.
		for (; shownChat < player.chat.size(); shownChat++) System.out.println("   chat: " + text(player.chat.get(shownChat)));
		for (; shownActionBar < player.actionBar.size(); shownActionBar++) System.out.println("   action bar: " + text(player.actionBar.get(shownActionBar)));
		Minecraft mc = Minecraft.func_71410_x();
		// When a screen is open, the font's record is cleared, the screen is drawn once at mouse
		// position 0,0, and every string it drew is printed.
		if (mc.field_71462_r != null) {
			mc.field_71466_p.drawn.clear();
			mc.field_71462_r.func_73863_a(0, 0, 0.0F);
			System.out.println("   screen " + mc.field_71462_r.getClass().getSimpleName() + ": " + mc.field_71466_p.drawn);
		}
	}

	private static String text(ITextComponent component) {
		return component.func_150254_d();
	}
}
