// Stand-in for Minecraft's EntityPlayer: inventory, food, game mode flags, and the chat and action bar it was shown.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;
	private final FoodStats foodStats = new FoodStats(this);
	private final String name;
	/** Spectator mode, a plain flag here. */
	public boolean spectator;
	/** What the player was shown in chat and on the action bar, in order. */
	public final List<ITextComponent> chat = new ArrayList<>();
	public final List<ITextComponent> actionBar = new ArrayList<>();

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	public String func_70005_c_() { return name; }

	public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

	public boolean func_175149_v() { return spectator; }

	public FoodStats func_71024_bL() { return foodStats; }

	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70301_a(field_71071_by.field_70461_c) : ItemStack.field_190927_a;
	}

	@Override
	public void func_145747_a(ITextComponent message) { chat.add(message); }

	public void func_146105_b(ITextComponent message, boolean toActionBar) {
		(toActionBar ? actionBar : chat).add(message);
	}
}
