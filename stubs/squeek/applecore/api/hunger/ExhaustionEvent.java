// Stand-in for AppleCore's ExhaustionEvent: ExhaustionAddition is posted by FoodStats.func_75113_a.
package squeek.applecore.api.hunger;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExhaustionEvent extends Event {
	public final EntityPlayer player;

	public ExhaustionEvent(EntityPlayer player) { this.player = player; }

	public static class ExhaustionAddition extends ExhaustionEvent {
		public float deltaExhaustion;

		public ExhaustionAddition(EntityPlayer player, float deltaExhaustion) {
			super(player);
			this.deltaExhaustion = deltaExhaustion;
		}
	}
}
