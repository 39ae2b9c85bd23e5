// Stand-in for AppleCore's HealthRegenEvent: posted when a player would regenerate; cancelling stops it.
package squeek.applecore.api.hunger;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class HealthRegenEvent extends Event {
	public final EntityPlayer player;

	public HealthRegenEvent(EntityPlayer player) { this.player = player; }

	/**
	 * Has no deltaHealth or deltaExhaustion fields, which AppleCore's Regen lets handlers change.
	 */
	@Cancelable
	public static class Regen extends HealthRegenEvent {
		public Regen(EntityPlayer player) { super(player); }
	}

	@Cancelable
	public static class SaturatedRegen extends HealthRegenEvent {
		public SaturatedRegen(EntityPlayer player) { super(player); }
	}

	@Cancelable
	public static class PeacefulRegen extends HealthRegenEvent {
		public PeacefulRegen(EntityPlayer player) { super(player); }
	}
}
