// Stand-in for AppleCore's FoodEvent.FoodEaten: posted after a player eats.
package squeek.applecore.api.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FoodEvent extends Event {
	/**
	 * Lacks AppleCore's food, hungerAdded and saturationAdded fields.
	 */
	public static class FoodEaten extends FoodEvent {
		public final EntityPlayer player;
		public final FoodValues foodValues;

		public FoodEaten(EntityPlayer player, FoodValues foodValues) {
			this.player = player;
			this.foodValues = foodValues;
		}
	}
}
